/*
 * Receives a finished render from GameRender and shows the bitmap in the preview fragment's
 * ImageView on the UI thread, using ImageFadeRunnable kind 0 to set the image and fade it in.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norvavex.bronline.game.GameRender;

public final class DonateRenderListener implements GameRender.GameRenderListener {
    public final UILayoutDonatePreviewCar fragment;
    public final ImageView imageView;

    public DonateRenderListener(UILayoutDonatePreviewCar fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void OnRenderComplete(int skinId, Bitmap bitmap) {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then the rendered bitmap is
        // dropped without being shown.
        if (activity != null) {
            activity.runOnUiThread(new ImageFadeRunnable(0, imageView, bitmap));
        }
    }
}
