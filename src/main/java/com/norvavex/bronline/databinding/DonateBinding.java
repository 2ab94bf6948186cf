/*
 * Inflates the donate layout with no parent and keeps its FrameLayout root and the input field.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/donate: the number field of the donate shop's item panel (`DonateListener`).
 */
public final class DonateBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText input;

    private DonateBinding(FrameLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout or the cast throws; an absent input id leaves the field null
     * rather than failing.
     */
    public static DonateBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.donate, null, false);
        return new DonateBinding((FrameLayout) root, root.findViewById(R.id.input));
    }
}
