/*
 * Implements ViewTreeObserver.OnPreDrawListener for a d_2 owner that is passed to the constructor.
 */
package app.ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public FabPreDrawListener(d_2 owner) {
    }

    @Override
    public final boolean onPreDraw() {
        throw null;
    }
}
