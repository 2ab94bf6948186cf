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
 * The view binding of one notice of the older notification list (layout old_notification), with
 * the views `OldNotificationAdapter` binds.
 */
public final class OldNotificationBinding implements ViewBinding {

    private final View rootView;

    public final AppCompatButton btOldNotificationApply;

    public final ProgressBar pbOldNotificationTimer;

    public final TextView tvOldNotificationBody;

    public final TextView tvOldNotificationRubles;

    private OldNotificationBinding(View rootView) {
        this.rootView = rootView;
        this.btOldNotificationApply = rootView.findViewById(R.id.bt_old_notification_apply);
        this.pbOldNotificationTimer = rootView.findViewById(R.id.pb_old_notification_timer);
        this.tvOldNotificationBody = rootView.findViewById(R.id.tv_old_notification_body);
        this.tvOldNotificationRubles = rootView.findViewById(R.id.tv_old_notification_rubles);
    }

    /** Inflates a notice with [parent]'s layout params, not attached: the list attaches it. */
    public static OldNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new OldNotificationBinding(inflater.inflate(R.layout.old_notification, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
