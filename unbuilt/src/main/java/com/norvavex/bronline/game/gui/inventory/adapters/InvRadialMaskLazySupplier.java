/*
 * A Function0 that returns the radial mask drawable loaded through k4.b_2 when kind is 0, and
 * q_2.b for any other kind.
 */
package com.norvavex.bronline.game.gui.inventory.adapters;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.DrawableRes;
import ip.q_2;

public final class InvRadialMaskLazySupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public InvRadialMaskLazySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call reloads the drawable, because no result is kept between calls.
        switch (kind) {
            case 0:
                return k4.b_2.getDrawable(
                    JNIActivity.getContext(),
                    DrawableRes.ic_bg_radial_mask_cr8
                );
            default:
                return q_2.b;
        }
    }
}
