/*
 * Starts the host's dismiss animation when the close button is clicked, passing 1, "center" and
 * the cross-button reason.
 */
package app.inapp;

import android.view.View;

    /** Dismisses the in-app message from its close button. */
    public final class CloseClickListener implements View.OnClickListener {
        public final InAppMessageController host;
        public CloseClickListener(InAppMessageController host) { this.host = host; }
        @Override public final void onClick(View v) {
            host.animateDismiss(1, "center", DismissReason.CROSS_BUTTON);
        }
    }
