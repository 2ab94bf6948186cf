/*
 * Two behaviors, chosen by classId: a composable body that builds a modifier from two dimension
 * resources and an alignment and calls d1.x_2.a with a Function0 action, or a callback that takes
 * a Set and forwards it to uo.c_2.j if any element qualifies. The check stops at the first
 * qualifying element, so j runs at most once per call. An i1.e_2 set is scanned through its packed
 * slot arrays; any other set is iterated.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import kotlin.Unit;

import g1.m_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.res.DimenIds;

import q1.w_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v.q0_2;

/**
 * classId picks the behavior: 0 draws with captured as an Function0 action. Any other value treats
 * captured as a uo.c_2 and inspects a set.
 */
public final class SelectionHandler implements Function2 {
    public final int classId;
    public final Object captured;

    public SelectionHandler(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s1.e_2 alignment;
        switch (this.classId) {
            case 0:
                Function0 action = (Function0) this.captured;
                m_2 composer = (m_2) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    float dimension = p3.q_2.c(composer, DimenIds._30wdp);
                    androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.d_2.a_2.a, dimension), p3.q_2.c(composer, DimenIds._21wdp));
                    alignment = s1.c_2.a_2.c;
                    androidx.compose.ui.d_2 aligned = androidx.compose.foundation.layout.c_2.a.a(sized, alignment);
                    ComposableSingletons3.INSTANCE.getClass();
                    // The action goes first, the aligned modifier second and
                    // ComposableSingletons3.getLambda3() fifth.
                    d1.x_2.a(action, aligned, false, null, ComposableSingletons3.getLambda3(), composer, 196608);
                    break;
                } else {
                    composer.w();
                    break;
                }
            default:
                uo.y_2 flowCollector = (uo.c_2) this.captured;
                Set set = (Set) obj;
                q1.f_2 snapshot = (q1.f_2) obj2;
                if (!(set instanceof i1.e_2)) {
                    Iterable iterable = (Iterable) set;
                    // A Collection that reports empty is skipped without iterating; any other
                    // Iterable is walked.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            // An element qualifies when it is not a w_2 or its A(4) returns true;
                            // the first one found triggers j(set) and ends the loop.
                            if (!(element instanceof w_2) || ((w_2) element).A(4)) {
                                flowCollector.j(set);
                                break;
                            }
                        }
                    }
                } else {
                    // Walk the occupied slots of the packed hash set
                    q0_2 scatterSet = ((i1.e_2) set).a;
                    Object[] elements = scatterSet.b;
                    long[] metadata = scatterSet.a;
                    // metadata holds one word per group of eight slots; with fewer than two words
                    // lastIndex is negative and nothing is scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        scan: for (int group = 0; group <= lastIndex; group++) {
                            long word = metadata[group];
                            // If masking yields exactly the constant, the whole group is skipped;
                            // otherwise its slots are checked one byte at a time.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the last:
                                // with lastIndex 1, group 0 gives ~(-1) = 0, so 8; group 1 gives
                                // ~0 = -1, whose top bit makes 7.
                                int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot holds an element only when the low byte of word is
                                    // below 128; the element index is group * 8 + slot, so group
                                    // 1, slot 2 reads elements[10].
                                    if ((255 & word) < 128) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof w_2) || ((w_2) element).A(4)) {
                                            flowCollector.j(set);
                                            break scan;
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has 7 slots, so this break exits right after
                                // scanning it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
