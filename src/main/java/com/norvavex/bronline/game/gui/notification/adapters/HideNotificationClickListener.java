/*
 * On click, calls the adapter's onButtonClick callback with 0, the notification's id and subtype,
 * and the last index of the adapter's notification list. That list is read at click time.
 */
package com.norvavex.bronline.game.gui.notification.adapters;

import android.view.View;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import app.notification2.NotificationObj;

public final class HideNotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter notificationAdapter;
    public final NotificationObj notificationObj;

    public HideNotificationClickListener(NotificationAdapter notificationAdapter, NotificationObj notificationObj) {
        this.notificationAdapter = notificationAdapter;
        this.notificationObj = notificationObj;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter adapter = this.notificationAdapter;
        Function4<Integer, Integer, Integer, Integer, Unit> onButtonClick = adapter.getOnButtonClick();
        Integer integer = 0;
        NotificationObj notification = this.notificationObj;
        // getLastIndex yields the list size minus one. With three notifications it passes 2, and
        // with an empty list it passes -1, so the clicked item's own position is never sent.
        onButtonClick.invoke(integer, notification.getNotificationId(), notification.getSubtype(), CollectionsKt.getLastIndex(NotificationAdapter.getNotifications(adapter)));
    }
}
