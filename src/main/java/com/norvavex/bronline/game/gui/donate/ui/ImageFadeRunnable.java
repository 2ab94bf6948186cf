/*
 * Runnable whose work is chosen by kind: kind 0 sets a bitmap on an ImageView and animates the
 * view's alpha to 1 over 300 ms, and any other kind does nothing.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ImageFadeRunnable implements Runnable {
    public final int kind;
    /**
     * Held as Object so one class can serve several kinds; run casts the view and bitmap according
     * to kind.
     */
    public final Object imageView;
    public final Object bitmap;

    public ImageFadeRunnable(int kind, Object imageView, Object bitmap) {
        this.kind = kind;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) this.imageView;
                Bitmap bitmap = (Bitmap) this.bitmap;
                // Exceptions from setting the image or starting the animation are sent to
                // Crashlytics instead of propagating on the UI thread.
                try {
                    imageView.setImageBitmap(bitmap);
                    imageView.animate().alpha(1.0f).setDuration(300L);
                    break;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    break;
                }
            // The other kind was AppMetrica's own (its id-sync internals), which the library holds.
            default:
                break;
        }
    }
}
