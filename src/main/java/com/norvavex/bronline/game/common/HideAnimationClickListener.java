/*
 * Click listener that plays the dialog's click animation on the tapped view and then runs a
 * HideAnimationCallback for the dialog when the animation ends.
 */
package com.norvavex.bronline.game.common;

import app.callbacks.HideAnimationCallback;

import android.view.View;

import com.norvavex.bronline.game.core.extension.AnimationExtensionsKt;

public final class HideAnimationClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public HideAnimationClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The end action is set before the animation starts so that it is in place when the
        // animation finishes.
        AnimationExtensionsKt.setAnimationEndAction(
                dialog.getClickAnimation(),
                new HideAnimationCallback(dialog, 1)
        );
        view.startAnimation(dialog.getClickAnimation());
    }
}
