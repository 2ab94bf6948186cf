package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/donate_fragment: the donate catalogue's list and its back button.
 */
public final class DonateFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView donateItems;
    public final Button donateButtonBack;

    private DonateFragmentBinding(FrameLayout rootView, RecyclerView donateItems, Button donateButtonBack) {
        this.rootView = rootView;
        this.donateItems = donateItems;
        this.donateButtonBack = donateButtonBack;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DonateFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.donate_fragment, parent, false);
        return new DonateFragmentBinding((FrameLayout) root, root.findViewById(R.id.donate_items),
                root.findViewById(R.id.donate_button_back));
    }
}
