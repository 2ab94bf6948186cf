/*
 * Binds layout trunk_or_closet by looking up the close Button and the slot, player and other-item
 * RecyclerViews. inflate creates the view without a parent and hands it to bind, which wraps the
 * root; the constructor then does the lookups. bind can also wrap a view inflated elsewhere if its
 * root is a LinearLayout.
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

/** View binding of layout/trunk_or_closet.xml (written by hand: this build makes no binding classes). */
public final class TrunkOrClosetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button trunkClose;

    @NonNull
    public final RecyclerView trunkSlotItems;

    @NonNull
    public final RecyclerView trunkPlayerItems;

    @NonNull
    public final RecyclerView trunkOtherItems;

    private TrunkOrClosetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.trunkClose = rootView.findViewById(R.id.trunkClose);
        this.trunkSlotItems = rootView.findViewById(R.id.trunkSlotItems);
        this.trunkPlayerItems = rootView.findViewById(R.id.trunkPlayerItems);
        this.trunkOtherItems = rootView.findViewById(R.id.trunkOtherItems);
    }

    @NonNull
    public static TrunkOrClosetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML until a caller adds it to
        // a container.
        return bind(inflater.inflate(R.layout.trunk_or_closet, null, false));
    }

    @NonNull
    public static TrunkOrClosetBinding bind(@NonNull View view) {
        // Any root other than a LinearLayout throws ClassCastException here, before any lookup
        // runs.
        return new TrunkOrClosetBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
