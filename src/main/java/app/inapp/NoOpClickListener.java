/*
 * Supplies a click listener whose onClick does nothing.
 */
package app.inapp;

import android.view.View;

    /** No-op click listener. */
    public final class NoOpClickListener implements View.OnClickListener {
        @Override public final void onClick(View v) {}
    }
