/*
 * Binds layout fragment_initialization to its single loadingText TextView. Both inflate overloads
 * end in bind, which throws NullPointerException naming the id when the view is absent, and casts
 * the root to FrameLayout.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;

/** View binding of layout/fragment_initialization.xml (written by hand: this build makes no binding classes). */
public final class FragmentInitializationBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView loadingText;

    private FragmentInitializationBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingText = loadingText;
    }

    /**
     * Shorthand with no parent and no attaching, so the root carries no parent layout params.
     */
    @NonNull
    public static FragmentInitializationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInitializationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_initialization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The id is kept in a variable so the failure message can name the resource that was looked
     * up.
     */
    @NonNull
    public static FragmentInitializationBinding bind(@NonNull View view) {
        int id;
        id = R.id.loadingText;
        TextView loadingText = ViewBindings.findChildViewById(view, id);
        if (loadingText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root other than FrameLayout throws ClassCastException here, after loadingText was
        // already found.
        return new FragmentInitializationBinding((FrameLayout) view, loadingText);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
