/*
 * A Function0 whose result is chosen by kind. Kind 0 loads the crown drawable through k4.b_2 with
 * the application context. Kind 1 returns an.g_2.i applied to Boolean.FALSE. Any other kind
 * returns t_2.b.
 */
package com.norvavex.bronline.game.gui.inventory.adapters;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.DrawableRes;
import ip.t_2;

public final class InvCrownLazySupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public InvCrownLazySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke evaluates its branch again.
        switch (kind) {
            case 0:
                return k4.b_2.getDrawable(
                    JNIActivity.getContext(),
                    DrawableRes.ic_crown
                );
            case 1:
                return an.g_2.i(Boolean.FALSE);
            default:
                return t_2.b;
        }
    }
}
