/*
 * Calls the owner's val$a listener for third-party sharing settings with null, if one is set, then
 * clears it, so a repeated run notifies no one.
 */
package com.adjust.sdk;

public final class ThirdPartySharingReadNotifier implements Runnable {
    public final ActivityHandler$r owner;

    public ThirdPartySharingReadNotifier(ActivityHandler$r owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityHandler$r readTask = this.owner;
        OnThirdPartySharingSettingsReadListener listener = readTask.val$a.getOnThirdPartySharingSettingsReadListener();
        if (listener != null) {
            listener.onThirdPartySharingSettingsRead(null);
        }

        readTask.val$a.setOnThirdPartySharingSettingsReadListener(null);
    }
}
