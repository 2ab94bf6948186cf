/*
 * Binds one inventory_item layout to its root, a cell TextView and an action view, looked up once
 * when inflate builds the binding.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/** View binding of layout/inventory_item.xml: a cell of the binding-based inventory list and its action corner. */
public final class InventoryItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView cell;
    @NonNull
    public final View action;

    private InventoryItemBinding(@NonNull View rootView, @NonNull TextView cell, @NonNull View action) {
        this.rootView = rootView;
        this.cell = cell;
        this.action = action;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater here. With it false, inflate returns the
        // inflated layout itself, which becomes rootView and is searched for both children.
        View root = inflater.inflate(R.layout.inventory_item, parent, attachToParent);
        return new InventoryItemBinding(root, root.findViewById(R.id.inventory_item_cell), root.findViewById(R.id.inventory_item_action));
    }
}
