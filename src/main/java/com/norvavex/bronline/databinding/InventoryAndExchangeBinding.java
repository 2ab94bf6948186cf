/*
 * Binds layout inventory_and_exchange: a LinearLayout root, a close button and two RecyclerViews
 * for inventory and offer items. inflate passes the detached tree to bind, which casts the root,
 * and the constructor then finds the three children by id.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/inventory_and_exchange.xml (written by hand: this build makes no binding classes). */
public final class InventoryAndExchangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button exchangeClose;

    @NonNull
    public final RecyclerView exchangeInventoryItems;

    @NonNull
    public final RecyclerView exchangeOfferItems;

    /**
     * The lookups happen once here, with no null check, so an absent id leaves its field null
     * rather than throwing.
     */
    private InventoryAndExchangeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.exchangeClose = rootView.findViewById(R.id.exchangeClose);
        this.exchangeInventoryItems = rootView.findViewById(R.id.exchangeInventoryItems);
        this.exchangeOfferItems = rootView.findViewById(R.id.exchangeOfferItems);
    }

    /**
     * Always inflates detached with no parent, so bind receives the layout's own root.
     */
    @NonNull
    public static InventoryAndExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.inventory_and_exchange, null, false));
    }

    /**
     * bind does no search of its own. It requires a LinearLayout root and throws
     * ClassCastException for any other type.
     */
    @NonNull
    public static InventoryAndExchangeBinding bind(@NonNull View view) {
        return new InventoryAndExchangeBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
