/*
 * Inflates a list item layout and binds its root LinearLayout with two TextViews, a title and a
 * value, which are looked up one after the other. If a lookup fails, inflate throws a
 * NullPointerException naming the id that was searched last.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class FamiliesTopPresentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView presentTitle;

    @NonNull
    public final TextView presentValue;

    private FamiliesTopPresentItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView presentTitle, @NonNull TextView presentValue) {
        this.rootView = rootView;
        this.presentTitle = presentTitle;
        this.presentValue = presentValue;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FamiliesTopPresentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
        // The parent may be null and only shapes the layout params; attachToRoot is false, so the
        // caller attaches the view.
        View root = inflater.inflate(LayoutIds.families_top_present_item, parent, false);
        int id = ViewIds.present_title;
        TextView presentTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (presentTitle != null) {
            // Reusing id means a missing value view is reported as present_value, not
            // present_title.
            id = ViewIds.present_value;
            TextView presentValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (presentValue != null) {
                return new FamiliesTopPresentItemBinding((LinearLayout) root, presentTitle, presentValue);
            }
        }
        // Reached only after a null lookup; id still holds the failing view's id, for example
        // present_title if the first search missed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
