/*
 * Binds layout inventory_gui: a LinearLayout root with close and two action buttons plus slot and
 * item RecyclerViews. inflate casts the detached root, and the constructor finds all five children
 * once by id.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/inventory_gui.xml (written by hand: this build makes no binding classes). */
public final class InventoryGuiBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button inventoryClose;

    @NonNull
    public final Button inventoryActionPutOn;

    @NonNull
    public final Button inventoryActionEvent;

    @NonNull
    public final RecyclerView inventorySlots;

    @NonNull
    public final RecyclerView inventoryItems;

    /**
     * Each lookup searches the whole tree and is not null-checked, so an absent id leaves that
     * field null.
     */
    private InventoryGuiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.inventoryClose = rootView.findViewById(R.id.inventoryClose);
        this.inventoryActionPutOn = rootView.findViewById(R.id.inventoryActionPutOn);
        this.inventoryActionEvent = rootView.findViewById(R.id.inventoryActionEvent);
        this.inventorySlots = rootView.findViewById(R.id.inventorySlots);
        this.inventoryItems = rootView.findViewById(R.id.inventoryItems);
    }

    /**
     * The cast needs the layout root to be a LinearLayout. There is no parent overload, so the
     * caller attaches the root itself.
     */
    @NonNull
    public static InventoryGuiBinding inflate(@NonNull LayoutInflater inflater) {
        return new InventoryGuiBinding((LinearLayout) inflater.inflate(R.layout.inventory_gui, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
