/*
 * Holds the root of layout fractions, its RecyclerView list and its close button, looked up once
 * when inflate builds the binding. The root is inflated without a parent, so it has no parent
 * layout params until it is attached.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The fraction store's views (layout fractions). */
public final class FractionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView fractionsShopList;

    @NonNull
    public final Button fractionsClose;

    /**
     * findViewById is generic, so each result is cast to its field's type here, and no null check
     * is made on either lookup.
     */
    private FractionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fractionsShopList = rootView.findViewById(R.id.fractions_shop_list);
        this.fractionsClose = rootView.findViewById(R.id.fractions_close);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FractionsBinding inflate(@NonNull LayoutInflater inflater) {
        return new FractionsBinding(inflater.inflate(R.layout.fractions, null, false));
    }
}
