/*
 * Handles system back. If a message is shown, it dismisses it with reason NAVIGATE; otherwise it
 * passes back to the owner's activity. With neither present, it does nothing.
 */
package app.inapp;

import android.window.OnBackInvokedCallback;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final InAppMessageController owner;

    public BackInvokedHandler(InAppMessageController owner) {
        this.owner = owner;
    }

    public final void onBackInvoked() {
        if (this.owner.currentMessage != null) {
            this.owner.dismiss(owner.currentMessage.type, owner.currentMessage.text, DismissReason.NAVIGATE);
        } else if (this.owner.activity != null) {
            this.owner.activity.onBackPressed();
        }
    }
}
