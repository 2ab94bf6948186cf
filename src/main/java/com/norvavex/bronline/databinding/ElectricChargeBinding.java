/*
 * Gives typed access to the electric charge layout: a FrameLayout root with a listening progress
 * bar, a hand image, an attach text button and two plain views named for its animation. inflate
 * builds the tree and passes it to bind, which checks every id and throws if one is absent, so
 * each field of a built binding is set.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;
import com.norvavex.bronline.game.gui.electric.view.ProgressBarWithListener;

/** View binding of layout/electric_charge.xml (written by hand: this build makes no binding classes). */
public final class ElectricChargeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBarWithListener pbRaiseCharge;

    @NonNull
    public final AppCompatImageView ivRaiseChargeHand;

    @NonNull
    public final TextView btnRaiseChargeAttach;

    /**
     * Declared as plain View, so any view type under these ids binds; callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View btnRaiseChargeAttachAnimationOne;

    @NonNull
    public final View btnRaiseChargeAttachAnimationTwo;

    /**
     * Private, reached only from bind after every child has been found.
     */
    private ElectricChargeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBarWithListener pbRaiseCharge,
            @NonNull AppCompatImageView ivRaiseChargeHand, @NonNull TextView btnRaiseChargeAttach,
            @NonNull View btnRaiseChargeAttachAnimationOne, @NonNull View btnRaiseChargeAttachAnimationTwo) {
        this.rootView = rootView;
        this.pbRaiseCharge = pbRaiseCharge;
        this.ivRaiseChargeHand = ivRaiseChargeHand;
        this.btnRaiseChargeAttach = btnRaiseChargeAttach;
        this.btnRaiseChargeAttachAnimationOne = btnRaiseChargeAttachAnimationOne;
        this.btnRaiseChargeAttachAnimationTwo = btnRaiseChargeAttachAnimationTwo;
    }

    /**
     * attachToParent true requires a non-null parent, since the view is inflated detached and then
     * added with addView.
     */
    @NonNull
    public static ElectricChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.electric_charge, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ElectricChargeBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout fails the cast; a pbRaiseCharge view that is not a
        // ProgressBarWithListener fails where find's result is passed to the constructor.
        return new ElectricChargeBinding((FrameLayout) view,
                find(view, R.id.pbRaiseCharge),
                find(view, R.id.ivRaiseChargeHand),
                find(view, R.id.btnRaiseChargeAttach),
                find(view, R.id.btnRaiseChargeAttachAnimationOne),
                find(view, R.id.btnRaiseChargeAttachAnimationTwo));
    }

    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        // The message names the absent id's resource, so a layout that drops one of the five views
        // fails at bind time with a pointer to it.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
