/*
 * Wraps the sum-contacts layout: it holds its FrameLayout root and typed references to its three
 * sums, three contacts, three bulbs, the hint and the hand image. inflate builds the layout and
 * then calls bind. bind resolves every child by id through find, which throws as soon as one id is
 * absent, so a binding object always has every field set. ElectricFragment keeps one binding per
 * view, from onCreateView until onDestroyView.
 */
package com.norvavex.bronline.game.gui.electric.ui;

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

/**
 * View binding of layout/sum_contacts.xml (written by hand: this build makes no binding classes; in
 * the package where {@code SumContactsPositionAction} imports it).
 */
public final class SumContactsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSumContactsSumOne;

    @NonNull
    public final TextView tvSumContactsSumTwo;

    @NonNull
    public final TextView tvSumContactsSumThree;

    @NonNull
    public final TextView tvSumContactsContactOne;

    @NonNull
    public final TextView tvSumContactsContactTwo;

    @NonNull
    public final TextView tvSumContactsContactThree;

    @NonNull
    public final TextView ivSumContactsCircleOne;

    @NonNull
    public final TextView ivSumContactsCircleTwo;

    @NonNull
    public final TextView ivSumContactsCircleThree;

    @NonNull
    public final TextView tvSumContactsHint;

    /**
     * This is the only image among the fields. ElectricFragment moves it by animating its X and Y
     * properties.
     */
    @NonNull
    public final AppCompatImageView ivSumContactsHand;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind has
     * already checked each child against null.
     */
    private SumContactsBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvSumContactsSumOne,
            @NonNull TextView tvSumContactsSumTwo,
            @NonNull TextView tvSumContactsSumThree,
            @NonNull TextView tvSumContactsContactOne,
            @NonNull TextView tvSumContactsContactTwo,
            @NonNull TextView tvSumContactsContactThree,
            @NonNull TextView ivSumContactsCircleOne,
            @NonNull TextView ivSumContactsCircleTwo,
            @NonNull TextView ivSumContactsCircleThree,
            @NonNull TextView tvSumContactsHint,
            @NonNull AppCompatImageView ivSumContactsHand) {
        this.rootView = rootView;
        this.tvSumContactsSumOne = tvSumContactsSumOne;
        this.tvSumContactsSumTwo = tvSumContactsSumTwo;
        this.tvSumContactsSumThree = tvSumContactsSumThree;
        this.tvSumContactsContactOne = tvSumContactsContactOne;
        this.tvSumContactsContactTwo = tvSumContactsContactTwo;
        this.tvSumContactsContactThree = tvSumContactsContactThree;
        this.ivSumContactsCircleOne = ivSumContactsCircleOne;
        this.ivSumContactsCircleTwo = ivSumContactsCircleTwo;
        this.ivSumContactsCircleThree = ivSumContactsCircleThree;
        this.tvSumContactsHint = tvSumContactsHint;
        this.ivSumContactsHand = ivSumContactsHand;
    }

    @NonNull
    public static SumContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sum_contacts, parent, false);
        // Inflation always passes false, so the parent is used only for layout params. The view
        // joins the parent only here. Passing true with a null parent throws a
        // NullPointerException in addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SumContactsBinding bind(@NonNull View view) {
        // The root is cast rather than looked up, so a layout whose root is not a FrameLayout
        // fails here with a ClassCastException.
        return new SumContactsBinding((FrameLayout) view,
                find(view, R.id.tvSumContactsSumOne),
                find(view, R.id.tvSumContactsSumTwo),
                find(view, R.id.tvSumContactsSumThree),
                find(view, R.id.tvSumContactsContactOne),
                find(view, R.id.tvSumContactsContactTwo),
                find(view, R.id.tvSumContactsContactThree),
                find(view, R.id.ivSumContactsCircleOne),
                find(view, R.id.ivSumContactsCircleTwo),
                find(view, R.id.ivSumContactsCircleThree),
                find(view, R.id.tvSumContactsHint),
                find(view, R.id.ivSumContactsHand));
    }

    /**
     * T is inferred from the constructor parameter each result is passed to. If a view with the
     * right id has a different class, the mismatch shows up at that call in bind as a
     * ClassCastException.
     */
    private static <T extends View> T find(View view, int id) {
        // The lookup runs among the given view's descendants, so a second copy of an id elsewhere
        // in the window is never picked.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // The message names the missing view by its resource name (for example
            // "…:id/tvSumContactsHint"), not by the raw integer.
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
