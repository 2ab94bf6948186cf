/*
 * Click handler for one message button. It launches the button's action unless the action resolves
 * to dismiss, records a p_ic event, then hides the message with reason VIEW_CLICK.
 */
package app.inapp;

import android.view.View;

import actions.ActionLauncher;

import events.NullableIntUtils;

import java.util.HashMap;

public final class ButtonClickListener implements View.OnClickListener {
    public final DisplayRequest action;
    public final HashMap params;
    public final int position;
    public final InAppMessageController owner;

    public ButtonClickListener(InAppMessageController owner, DisplayRequest action, HashMap params, int position) {
        this.owner = owner;
        this.action = action;
        this.params = params;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String clickAction = com.google.firebase.crashlytics.internal.send.a_2.b(this.action.type);
        // The comparison ignores case, so Dismiss or DISMISS also skip the launch, but they are
        // still recorded as the click action.
        if (!"dismiss".equalsIgnoreCase(clickAction)) {
            ActionLauncher.launch(this.owner.activity, this.owner.sender, this.action.messageId, this.params,
                    com.google.firebase.crashlytics.internal.send.a_2.b(this.action.type), this.action.payload);
        }
        HashMap<String, Object> args = NullableIntUtils.newEventParams(this.owner.currentMessage);
        // A position of -1 means the click has no button position, so the p parameter is left out.
        if (this.position != -1) {
            args.put("p", this.position);
        }
        args.put("ca", clickAction);
        // currentMessage must be non-null by this point, since both the event parameters and this
        // check read it.
        if (this.owner.currentMessage.shownAt != 0) {
            args.put("tv", this.owner.currentMessage.shownAt);
        }
        NullableIntUtils.trackEvent(this.owner.analytics, "p_ic", System.currentTimeMillis(), args);
        this.owner.hide(DismissReason.VIEW_CLICK);
    }
}
