/*
 * One callback class whose behaviour is chosen by kind. Kind 0 draws
 * TtclidStorageProvider.TutorialHintsPreview. Kind 1 saves both fields of an o3.m_2 and combines
 * the results through br.m_2.a. Kind 2 rewrites a map from holder entries and returns it, or null.
 * Any other kind draws the ic_close_rounded icon. The arguments are untyped, so each branch casts
 * obj and obj2 and throws ClassCastException on the wrong types.
 */
package com.norvavex.bronline.game.ui.tutorial;

import d3.a1_2;
import d3.b1_2;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import app.res.DimenIds;
import app.res.DrawableRes;

import app.talmetix.ui.TalmeTixPreviewLambdas;

import v.o0_2;

import z1.f0_2;

public final class TutorialSwitchContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public TutorialSwitchContent(int i) {
        // Sets kind to 0 whatever i is, so such an instance always takes the preview branch.
        this.kind = 0;
    }

    public TutorialSwitchContent(int i, byte b) {
        // kind comes from i; the byte only tells this constructor apart from the one-argument one.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                g1.m_2 composer = (g1.m_2) obj;
                ((Integer) obj2).intValue();
                TtclidStorageProvider.TutorialHintsPreview(composer, f5.j.d(1));
                return Unit.INSTANCE;
            case 1:
                b1_2 saver = a1_2.q;
                // Fields a and b of obj2 are each wrapped in p3.p_2 and passed through a1_2.a with
                // the same saver and obj, so the array holds the result for a first and for b
                // second.
                return br.m_2.a(new Object[]{a1_2.a(new p3.p_2(((o3.m_2) obj2).a), saver, (p1.p_2) obj), a1_2.a(new p3.p_2(((o3.m_2) obj2).b), saver, (p1.p_2) obj)});
            case 2:
                Map map = ((p1.g_2) obj2).a;
                Map map2 = map;
                // holders supplies parallel data by slot index: words in a, map keys in b and
                // p1.i_2 entries in c.
                o0_2 holders = ((p1.g_2) obj2).b;
                Object[] objArr = holders.b;
                Object[] objArr2 = holders.c;
                long[] jArr = holders.a;
                // The loop visits words 0 through length, so the final long of jArr is not read,
                // and an array shorter than two words processes nothing.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    while (true) {
                        long j = jArr[i3];
                        // A whole 8-slot word is skipped when this masked test equals the
                        // constant; otherwise its bytes are checked one by one.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i4 is 8 for every word before the last one visited and 7 for that
                            // last one. With i3 = 0 and length = 2, ~(-2) = 1 shifts to 0, giving
                            // 8; with i3 = length, ~0 = -1 shifts to 1, giving 7.
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                // Only a low byte below 128 marks a slot to handle; the slot index
                                // is word * 8 + byte position, so word 2, byte 3 gives 19.
                                if ((255 & j) < 128) {
                                    int i6 = (i3 << 3) + i5;
                                    Object obj3 = objArr[i6];
                                    Map<String, List<Object>> childValues = ((p1.i_2) objArr2[i6]).a();
                                    // An empty child map removes the key, so this pass leaves no
                                    // empty values under the keys it visits.
                                    if (childValues.isEmpty()) {
                                        map2.remove(obj3);
                                    } else {
                                        map2.put(obj3, childValues);
                                    }
                                }
                                // Shifting by 8 brings the next slot's byte into the low position.
                                j >>= 8;
                            }
                            // Only the last visited word has i4 = 7, so this break ends the loop
                            // there.
                            if (i4 != 8) {
                                break;
                            }
                        }
                        if (i3 == length) {
                            break;
                        }
                        i3++;
                    }
                }
                // map2 is the same object as field a of obj2, so the puts and removes above change
                // that object's map; an empty result gives null.
                return !map2.isEmpty() ? map2 : null;
            default:
                g1.m_2 composer2 = (g1.m_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                TalmeTixPreviewLambdas talmeTixPreviewLambdas = TalmeTixPreviewLambdas.INSTANCE;
                // The same composer.D gate as the other drawing branches applies; on false
                // composer2.w() runs, and Unit.INSTANCE is still returned.
                if (composer2.D(iIntValue & 1, (iIntValue & 3) != 2)) {
                    e2.c_2 painter = y2.c_2.a(DrawableRes.ic_close_rounded, composer2, 0);
                    d1.z_2.a(painter, null, androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer2, DimenIds._20wdp)), f0_2.e, composer2, 3120, 0);
                } else {
                    composer2.w();
                }
                return Unit.INSTANCE;
        }
    }
}
