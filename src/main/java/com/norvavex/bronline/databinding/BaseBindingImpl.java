/*
 * Holds the notification list's RecyclerView and a view-model slot for subclasses, and builds the
 * concrete NotificationListBinding from a fresh inflate of the notification_list layout.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvavex.bronline.R;
import com.norvavex.bronline.launcher.viewmodel.NotificationViewModel;

/**
 * The data-binding base of the notification list layout: its list view and its view model
 * variable (vm, id 2).
 */
public abstract class BaseBindingImpl extends ViewDataBinding {

    public final RecyclerView notificationList;

    protected NotificationViewModel mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected BaseBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView notificationList) {
        super(bindingComponent, root, localFieldCount);
        this.notificationList = notificationList;
    }

    /**
     * Inflated with no parent and no binding component, so the root is not attached and its
     * layout_* attributes are not applied; the caller adds the view to its container.
     */
    public static NotificationListBinding inflate(LayoutInflater inflater) {
        return new NotificationListBinding(null, inflater.inflate(R.layout.notification_list, null, false));
    }
}
