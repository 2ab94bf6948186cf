/*
 * Holds the root of layout fuel_fill and its five views: recommendation, price and current-value
 * texts, a RecyclerView list and a SeekBar. They are found once by id when inflate builds the
 * binding.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The fuel station's views (layout fuel_fill). */
public final class FuelFillBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView fflRecommendFuel;

    @NonNull
    public final RecyclerView fflFuelList;

    @NonNull
    public final TextView fflFuelPrice;

    @NonNull
    public final SeekBar fflFuelSeekbar;

    @NonNull
    public final TextView fflCurrentValueOfFuel;

    /**
     * All five lookups search the full inflated tree once. Each result is cast to its field's type
     * by generic inference, and none is null-checked, so an absent id leaves that field null.
     */
    private FuelFillBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fflRecommendFuel = rootView.findViewById(R.id.ffl_recommend_fuel);
        this.fflFuelList = rootView.findViewById(R.id.ffl_fuel_list);
        this.fflFuelPrice = rootView.findViewById(R.id.ffl_fuel_price);
        this.fflFuelSeekbar = rootView.findViewById(R.id.ffl_fuel_seekbar);
        this.fflCurrentValueOfFuel = rootView.findViewById(R.id.ffl_current_value_of_fuel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent and not attached, so the root gets layout params only when a caller
     * adds it.
     */
    @NonNull
    public static FuelFillBinding inflate(@NonNull LayoutInflater inflater) {
        return new FuelFillBinding(inflater.inflate(R.layout.fuel_fill, null, false));
    }
}
