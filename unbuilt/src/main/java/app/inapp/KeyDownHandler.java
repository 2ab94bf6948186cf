/*
 * Key listener that consumes the back key on release while a message is shown, dismissing it with
 * reason NAVIGATE. Every other key, and the back press itself, returns false so normal handling
 * continues.
 */
package app.inapp;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDownHandler implements View.OnKeyListener {
    public final InAppMessageController owner;

    public KeyDownHandler(InAppMessageController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (this.owner.currentMessage != null) {
                this.owner.dismiss(this.owner.currentMessage.type, owner.currentMessage.text, DismissReason.NAVIGATE);
                return true;
            }
        }
        return false;
    }
}
