/*
 * Binds one row of layout fractions_shop_item: an image and title and price texts, looked up once
 * on the inflated row. The three-argument inflate lets a container supply layout params while the
 * caller decides whether to attach.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** A fraction store item's views (layout fractions_shop_item). */
public final class FractionsShopItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewBoxImage;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Lookups run once, so a row view that is reused keeps these same three child references.
     */
    private FractionsShopItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imageViewBoxImage = rootView.findViewById(R.id.imageViewBoxImage);
        this.textViewTitle = rootView.findViewById(R.id.textViewTitle);
        this.textViewPrice = rootView.findViewById(R.id.textViewPrice);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is passed to inflate only for its layout params. The view is added by hand when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static FractionsShopItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fractions_shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FractionsShopItemBinding(root);
    }
}
