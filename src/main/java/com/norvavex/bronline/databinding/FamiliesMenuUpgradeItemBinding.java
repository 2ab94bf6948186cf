/*
 * View binding for an upgrade row made of a ConstraintLayout root holding a title text view and a
 * value text view. inflate inflates the layout and looks up both children by ID. It returns a
 * binding only when both are found and throws otherwise.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FamiliesMenuUpgradeItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView upgradeTitle;

    public final TextView upgradeValue;

    private FamiliesMenuUpgradeItemBinding(ConstraintLayout rootView, TextView upgradeTitle, TextView upgradeValue) {
        this.rootView = rootView;
        this.upgradeTitle = upgradeTitle;
        this.upgradeValue = upgradeValue;
    }

    public static FamiliesMenuUpgradeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the root view itself.
        View view = layoutInflater.inflate(LayoutIds.families_menu_upgrade_item, viewGroup, false);
        // id always holds the most recent lookup, so the exception below names the child that was
        // not found.
        int id = ViewIds.upgrade_title;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ViewIds.upgrade_value;
            TextView valueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (valueView != null) {
                return new FamiliesMenuUpgradeItemBinding((ConstraintLayout) view, titleView, valueView);
            }
        }
        // Reached when either lookup returns null. Example: if upgrade_title exists but
        // upgrade_value does not, id holds upgrade_value and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }
}
