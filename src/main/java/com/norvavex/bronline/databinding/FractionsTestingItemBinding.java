/*
 * Binds one answer row of layout fractions_testing_item, holding its root and a single answer
 * TextView found once by id. inflate takes a parent for layout params and attaches the row only on
 * request.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The views of a fraction test's answer row (layout fractions_testing_item). */
public final class FractionsTestingItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewAnswer;

    private FractionsTestingItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.textViewAnswer = rootView.findViewById(R.id.textViewAnswer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only while attachToParent is false, because addView is called on it
     * otherwise.
     */
    @NonNull
    public static FractionsTestingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fractions_testing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FractionsTestingItemBinding(root);
    }
}
