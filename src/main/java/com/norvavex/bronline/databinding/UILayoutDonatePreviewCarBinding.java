/*
 * Binds the donate car-preview layout: inflate builds the root view, and the constructor looks up
 * each child view by its id once, so callers read the public fields instead of searching the view
 * tree again.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/donate_preview_car: the car's picture and colours, the car preview's name, its
 * four specs (bar and text), the struck-through base price and the buy button.
 */
public final class UILayoutDonatePreviewCarBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated layout's top view, which inflate leaves unattached
     * to any parent.
     */
    private final View rootView;
    public final ImageView donateCarPreviewImage;
    public final RecyclerView donateCarPreviewColors;
    public final TextView donateCarPreviewName;
    public final ProgressBar progressMax;
    public final TextView textMax;
    public final ProgressBar progress0100;
    public final TextView text0100;
    public final ProgressBar progressCapacity;
    public final TextView textCapacity;
    public final ProgressBar progressTrunk;
    public final TextView textTrunk;
    public final TextView priceStroked;
    public final Button button;

    /**
     * Each lookup uses findViewById, which returns null when the layout has no view with that id;
     * nothing here checks the results, so a missing view shows up as a null field.
     */
    private UILayoutDonatePreviewCarBinding(View root) {
        rootView = root;
        donateCarPreviewImage = root.findViewById(R.id.donate_car_preview_image);
        donateCarPreviewColors = root.findViewById(R.id.donate_car_preview_colors);
        donateCarPreviewName = root.findViewById(R.id.donate_car_preview_name);
        progressMax = root.findViewById(R.id.progress_max);
        textMax = root.findViewById(R.id.text_max);
        progress0100 = root.findViewById(R.id.progress_0100);
        text0100 = root.findViewById(R.id.text_0100);
        progressCapacity = root.findViewById(R.id.progress_capacity);
        textCapacity = root.findViewById(R.id.text_capacity);
        progressTrunk = root.findViewById(R.id.progress_trunk);
        textTrunk = root.findViewById(R.id.text_trunk);
        priceStroked = root.findViewById(R.id.price_stroked);
        // The buy button's field name differs from its id, donate_preview_buy.
        button = root.findViewById(R.id.donate_preview_buy);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot set to false, parent only supplies layout params, so the caller must add
     * getRoot() to a container itself.
     */
    public static UILayoutDonatePreviewCarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new UILayoutDonatePreviewCarBinding(inflater.inflate(R.layout.donate_preview_car, parent, false));
    }
}
