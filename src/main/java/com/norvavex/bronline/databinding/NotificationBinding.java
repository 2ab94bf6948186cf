/*
 * Holds the views of one notification item: the apply button, the timer ProgressBar, the message
 * TextView and the apply-button view. The constructor finds each of them once, so callers can
 * reach them without searching the tree again. The only way to build one is inflate, which
 * inflates layout notification against a parent.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * The view binding of one notice of the notification list (layout notification).
 */
public final class NotificationBinding implements ViewBinding {

    private final View rootView;

    public final AppCompatButton btNotificationApply;

    public final ProgressBar pbNotificationTimer;

    public final TextView tvNotification;

    public final View viewNotificationApplyButton;

    private NotificationBinding(View rootView) {
        this.rootView = rootView;
        // The lookups run once, here; views added to or replaced in the tree later are not
        // reflected in these final fields.
        this.btNotificationApply = rootView.findViewById(R.id.bt_notification_apply);
        this.pbNotificationTimer = rootView.findViewById(R.id.pb_notification_timer);
        this.tvNotification = rootView.findViewById(R.id.tv_notification);
        this.viewNotificationApplyButton = rootView.findViewById(R.id.view_notification_apply_button);
    }

    /** Inflates a notice with [parent]'s layout params, not attached: the list attaches it. */
    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NotificationBinding(inflater.inflate(R.layout.notification, parent, false));
    }

    @Override
    public View getRoot() {
        // Returns the same view the constructor received, the root of the inflated layout.
        return rootView;
    }
}
