/*
 * Function0 whose stored id picks what invoke returns: a new SendCloseScreenContinuation, a string
 * resource loaded through JNIActivity's context, the result of an.g_2.i(false), or the field
 * ip.w_2.b.
 */
package com.norvavex.bronline.game.common;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.StringRes;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;

    public SwitchSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new SendCloseScreenContinuation();
            case 1:
                return JNIActivity.getContext().getString(StringRes.inv_text_if_not_actual_for_item);
            case 2:
                return an.g_2.i(Boolean.FALSE);
            // Every id other than 0, 1 or 2, negative ones included, ends up here.
            default:
                return ip.w_2.b;
        }
    }
}
