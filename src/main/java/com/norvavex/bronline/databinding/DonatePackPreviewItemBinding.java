/*
 * Inflates a list item layout and resolves its single required text view into a typed holder.
 * inflate is the only way to build an instance, and it throws a NullPointerException naming the
 * missing resource when the text view is absent. Both getRootLayout and getRoot return the same
 * FrameLayout root.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DonatePackPreviewItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    private DonatePackPreviewItemBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.textView = textView;
    }

    @NonNull
    public static DonatePackPreviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Passing false for attachToRoot means the parent only supplies layout params, so the
        // caller must add the returned root itself.
        View view = layoutInflater.inflate(LayoutIds.donate_pack_preview_item_new, viewGroup, false);
        int textViewId = ViewIds.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, textViewId);
        if (textView != null) {
            // The cast requires the layout's root element to be a FrameLayout.
            return new DonatePackPreviewItemBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewId)));
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
