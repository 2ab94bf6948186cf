/*
 * Click listener that plays the dialog's click animation on the tapped view and then runs a
 * ShowAnimationCallback for the dialog when the animation ends.
 */
package com.norvavex.bronline.game.common;

import app.callbacks.ShowAnimationCallback;

import android.view.View;

import com.norvavex.bronline.game.core.extension.AnimationExtensionsKt;

public final class ShowAnimationClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public ShowAnimationClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The end action is set before the animation starts so that it is in place when the
        // animation finishes.
        AnimationExtensionsKt.setAnimationEndAction(
                dialog.getClickAnimation(),
                new ShowAnimationCallback(dialog, 2)
        );
        view.startAnimation(dialog.getClickAnimation());
    }
}
