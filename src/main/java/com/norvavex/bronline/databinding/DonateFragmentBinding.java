/*
 * Inflates the donate fragment layout and keeps its FrameLayout root, the item list, the back
 * button and the page indicator as fields; lookups are plain findViewById, so an absent id leaves
 * its field null.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;
import com.norvavex.bronline.game.gui.donate.ui.DonatePageIndicator;

/**
 * Binding of layout/donate_fragment: the donate catalogue's list, its page indicator and its back
 * button.
 */
public final class DonateFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView donateItems;
    public final Button donateButtonBack;
    public final DonatePageIndicator rvIndicator;

    private DonateFragmentBinding(FrameLayout rootView, RecyclerView donateItems, Button donateButtonBack,
                                  DonatePageIndicator rvIndicator) {
        this.rootView = rootView;
        this.donateItems = donateItems;
        this.donateButtonBack = donateButtonBack;
        this.rvIndicator = rvIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout parameters for the root; the view is not attached, so the
     * caller adds or returns getRoot() itself.
     */
    public static DonateFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.donate_fragment, parent, false);
        // The cast fails if the layout's root is not a FrameLayout.
        return new DonateFragmentBinding((FrameLayout) root, root.findViewById(R.id.donate_items),
                root.findViewById(R.id.donate_button_back), root.findViewById(R.id.rv_indicator));
    }
}
