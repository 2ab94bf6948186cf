/*
 * Binds the value_item row: inflate looks up the picture and the text by id and builds the binding
 * only when both are found, so its fields are never null.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * The row of `app/ui/values/ValuesAdapter`: an example picture and a text.
 */
public final class ValueItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExample;

    @NonNull
    public final TextView tv;

    private ValueItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExample,
        @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivExample = ivExample;
        this.tv = tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(LayoutIds.value_item, parent, false);
        // id tracks the view being looked up, so a failure names the first missing one: if
        // iv_example is found but tv is not, id is ViewIds.tv when the message is built.
        int id = ViewIds.iv_example;
        ImageView ivExample = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivExample != null) {
            id = ViewIds.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(root, id);
            if (tv != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root throws
                // ClassCastException.
                return new ValueItemBinding((LinearLayout) root, ivExample, tv);
            }
        }
        // Reached when either lookup returns null; the missing id's resource name goes into the
        // NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
