/*
 * Handles a click on an old-style notification row by passing four values to the adapter's
 * onButtonClick callback. The values are 1, the notification's id, its subtype, and the item index
 * read from the view holder. The index is read when the click happens, not when the listener is
 * built.
 */
package com.norvavex.bronline.game.gui.notification.adapters;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import app.notification2.NotificationObj;

public final class ShowItemClickListener implements View.OnClickListener {
    public final OldNotificationAdapter oldNotificationAdapter;
    public final NotificationObj notificationObj;
    public final OldNotificationAdapter.OldNotificationViewHolder viewHolder;

    public ShowItemClickListener(OldNotificationAdapter oldNotificationAdapter, NotificationObj notificationObj, OldNotificationAdapter.OldNotificationViewHolder oldNotificationViewHolder) {
        this.oldNotificationAdapter = oldNotificationAdapter;
        this.notificationObj = notificationObj;
        this.viewHolder = oldNotificationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function4<Integer, Integer, Integer, Integer, Unit> onButtonClick = this.oldNotificationAdapter.getOnButtonClick();
        // The leading 1 is the only argument that differs from HideItemClickListener, which passes
        // 0 through the same callback with the same remaining arguments.
        Integer integer = 1;
        NotificationObj notification = this.notificationObj;
        onButtonClick.invoke(integer, notification.getNotificationId(), notification.getSubtype(), this.viewHolder.getItemIndex());
    }
}
