/*
 * Returns a boxed drawable resource ID chosen by the flag fixed at construction: the white
 * correct-check icon when checked, the shop icon when not.
 */
package com.norvavex.bronline.game.ui.widget.block;

import app.res.DrawableRes;

import kotlin.jvm.functions.Function0;

public final class CheckIconSupplier implements Function0 {
    public final boolean $isChecked;

    public CheckIconSupplier(boolean isChecked) {
        this.$isChecked = isChecked;
    }

    @Override
    public final Object invoke() {
        if (this.$isChecked) {
            return Integer.valueOf(DrawableRes.ic_check_correct_white);
        }
        return Integer.valueOf(DrawableRes.ic_shop);
    }
}
