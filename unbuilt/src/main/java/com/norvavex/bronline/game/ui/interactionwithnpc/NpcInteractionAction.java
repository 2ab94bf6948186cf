/*
 * Runs one of two deferred actions chosen by kind, reading four untyped slots whose meaning
 * depends on that kind. Kind 0 passes the model's button key to onSelect when the enabled state
 * holds true, and otherwise calls pressState.t(0L). Any other kind does several things in order:
 * it swaps changeList and slotTable into the composer and its writer, clears the composer's
 * offsets and entries, calls composer.g0 with three fields of reference, and then puts the saved
 * values back.
 */
package com.norvavex.bronline.game.ui.interactionwithnpc;

import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel;

import kotlin.Unit;

import g1.f4_2;
import g1.k2_2;
import g1.m3_2;
import g1.o_2;
import g1.p1_2;
import g1.s1_2;
import g1.t1_2;

import kotlin.jvm.functions.Function1;

import v.w_2;

public final class NpcInteractionAction implements kotlin.jvm.functions.Function0 {
    /**
     * A value of 0 takes the button path, and any other value, such as 1 or -3, takes the composer
     * path.
     */
    public final int kind;
    /**
     * invoke casts each slot to a type set by kind, so objects that do not fit kind throw
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NpcInteractionAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function1 onSelect = (Function1) first;
                InteractionWithNpcButtonModel model = (InteractionWithNpcButtonModel) second;
                f4_2 enabledState = (t1_2) third;
                s1_2 pressState = (s1_2) fourth;
                // A null value here passes the cast but throws NullPointerException on
                // booleanValue.
                if (((Boolean) enabledState.getValue()).booleanValue()) {
                    onSelect.invoke(model.getButtonKey());
                } else {
                    pressState.t(0L);
                }
                return Unit.INSTANCE;
            default:
                // Applies the change list against the given slot table, then restores the previous composer and writer state
                o_2 composer = (o_2) first;
                h1.a_2 changeList = (h1.a_2) second;
                m3_2 slotTable = (m3_2) third;
                p1_2 reference = (p1_2) fourth;
                h1.b_2 writer = composer.M;
                h1.a_2 previousChangeList = writer.b;
                // If g0 throws, the inner catch restores writer.e, the middle catch restores G, o
                // and v_3, and the finally restores writer.b. Every saved field is therefore back
                // before the exception leaves.
                try {
                    writer.b = changeList;
                    m3_2 previousSlotTable = composer.G;
                    int[] previousOffsets = composer.o;
                    w_2<k2_2> previousEntries = composer.v_3;
                    try {
                        composer.o = null;
                        composer.v_3 = null;
                        composer.G = slotTable;
                        boolean previousFlag = writer.e;
                        try {
                            writer.e = false;
                            composer.g0(reference.a, reference.g, reference.b);
                            writer.e = previousFlag;
                            Unit unit = Unit.INSTANCE;
                            composer.G = previousSlotTable;
                            composer.o = previousOffsets;
                            composer.v_3 = previousEntries;
                            return Unit.INSTANCE;
                        } catch (Throwable th) {
                            writer.e = previousFlag;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        composer.G = previousSlotTable;
                        composer.o = previousOffsets;
                        composer.v_3 = previousEntries;
                        throw th2;
                    }
                } finally {
                    writer.b = previousChangeList;
                }
        }
    }
}
