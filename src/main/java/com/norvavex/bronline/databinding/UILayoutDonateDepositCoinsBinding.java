/*
 * Binds layout donate_deposit_coins. inflate inflates it without a parent and finds the offers
 * RecyclerView, the value and email EditTexts and the Button by id. It then passes these views and
 * the LinearLayout root to the private constructor. inflate is the only way to build the binding.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.R;

/**
 * Binding of layout/donate_deposit_coins: the deposit pane's offers, its amount and e-mail fields and
 * its pay button.
 */
public final class UILayoutDonateDepositCoinsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerViewProposals;
    public final EditText value;
    public final EditText email;
    public final Button button;

    private UILayoutDonateDepositCoinsBinding(LinearLayout rootView, RecyclerView recyclerViewProposals,
                                              EditText value, EditText email, Button button) {
        this.rootView = rootView;
        this.recyclerViewProposals = recyclerViewProposals;
        this.value = value;
        this.email = email;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UILayoutDonateDepositCoinsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes give no LayoutParams until it is added
        // somewhere.
        View root = inflater.inflate(R.layout.donate_deposit_coins, null, false);
        // The root must be a LinearLayout, or the cast throws. Each generic findViewById result is
        // cast to its parameter's type, so a view of the wrong class under one of these ids fails
        // with ClassCastException.
        return new UILayoutDonateDepositCoinsBinding((LinearLayout) root, root.findViewById(R.id.recycler_view_proposals),
                root.findViewById(R.id.value), root.findViewById(R.id.email), root.findViewById(R.id.button));
    }
}
