/*
 * Draws small icons or builds an array, depending on an int chosen at construction. Selectors 0
 * and 1, and any value outside 0 to 2, are composable bodies that draw the "Filled.Remove" vector,
 * a plus drawable or a rounded close drawable. Selector 2 instead takes a scope and a d1_2 value
 * and returns an array built from that value's three fields.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import app.callbacks.j1_2;

import com.norvavex.bronline.game.ui.marketplace.uiblock.MarketplaceProductCardLambdas;

import d3.a1_2;

import icons.CloseIconLambdas;

import java.util.ArrayList;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

import z1.d1_2;
import z1.h1_2;

public final class CatchStreamerIconLambda implements kotlin.jvm.functions.Function2 {
    public final int $$switch_0;

    public CatchStreamerIconLambda(int i) {
        this.$$switch_0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
        switch (this.$$switch_0) {
            case 0: {
                g1.m_2 composer = (g1.m_2) obj;
                int iIntValue = (Integer) obj2;
                // If composer.D returns false the drawing is skipped and composer.w runs; case 1
                // and the default follow the same pattern.
                if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
                    f2.d_2 removeIcon = b1.c_2.a;
                    // The vector is built only once. The result is stored in b1.c_2.a and later
                    // calls reuse it, so a path edit shows only if it runs before the first build
                    // in a process.
                    if (removeIcon == null) {
                        f2.d_2.a_2 builder = new f2.d_2.a_2("Filled.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = f2.n_2.a;
                        h1_2 fill = new h1_2(z1.f0_2.b);
                        // The path list gets six elements, starting at 19, 13 and ending with
                        // f2.g_2.b_2.c; the capacity of 32 is only an initial size.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new f2.g_2.f_2(19.0F, 13.0F));
                        arrayList.add(new f2.g_2.d_2(5.0F));
                        arrayList.add(new f2.g_2.r_2(-2.0F));
                        arrayList.add(new f2.g_2.l_2(14.0F));
                        arrayList.add(new f2.g_2.r_2(2.0F));
                        arrayList.add(f2.g_2.b_2.c);
                        f2.d_2.a_2.a(builder, arrayList, fill);
                        removeIcon = builder.b();
                        b1.c_2.a = removeIcon;
                    }
                    // The modifier combines the _19sdp dimension, the black color resource and a
                    // value built from the _3sdp dimension; z1.f0_2.e is passed alongside.
                    d1.z_2.b(removeIcon,
                            androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.g_2.o(companion,
                            p3.q_2.c(composer, DimenIds._19sdp)), y2.a_2.a(composer, ColorRes.black),
                            o0.f_2.a(p3.q_2.c(composer, DimenIds._3sdp))), z1.f0_2.e, composer, 3120);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g1.m_2 composer2 = (g1.m_2) obj;
                int iIntValue2 = (Integer) obj2;
                // Reading INSTANCE initializes the holder object.
                MarketplaceProductCardLambdas lambdas = MarketplaceProductCardLambdas.INSTANCE;
                if (composer2.D(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The plus drawable gets a modifier from the _8wdp dimension, with 1.0F passed
                    // to g_2.e.
                    j1_2.a(y2.c_2.a(DrawableRes.ic_plus, composer2, 0),
                            androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.c(companion,
                            p3.q_2.c(composer2, DimenIds._8wdp)), 1.0F), null, null, 0.0F, null, composer2, 48, 120);
                } else {
                    composer2.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Entries keep the field order a, b, c. The first two are wrapped as z1.f0_2 and
                // y1.b_2 and converted through a1_2.a with a1_2.p and a1_2.r, while c is stored as
                // is.
                Object[] saved = new Object[3];
                p1.p_2 scope = (p1.p_2) obj;
                d1_2 shadow = (d1_2) obj2;
                long color = shadow.a;
                saved[0] = a1_2.a(new z1.f0_2(color), a1_2.p, scope);
                long offset = shadow.b;
                saved[1] = a1_2.a(new y1.b_2(offset), a1_2.r, scope);
                saved[2] = shadow.c;
                return br.m_2.a(saved);
            }
            // Any selector other than 0, 1 or 2, negatives included, lands here and draws the
            // rounded close drawable.
            default: {
                g1.m_2 composer4 = (g1.m_2) obj;
                int iIntValue4 = (Integer) obj2;
                // Reading INSTANCE initializes the holder object.
                CloseIconLambdas lambdas = CloseIconLambdas.INSTANCE;
                if (composer4.D(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    d1.z_2.a(y2.c_2.a(DrawableRes.ic_close_rounded, composer4, 0), null, null, z1.f0_2.e, composer4, 3120, 4);
                } else {
                    composer4.w();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
