/*
 * Binds the loading_gasman layout by returning its FrameLayout root and the TextView for the
 * loading percentage. Both inflate overloads lead to bind, which looks up the one required child.
 * If that child is not found, bind throws a NullPointerException that names the id, so callers get
 * either a full binding or an exception.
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

/** View binding of layout/loading_gasman.xml (written by hand: this build makes no binding classes). */
public final class LoadingGasmanBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewLoadingPercents;

    private LoadingGasmanBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewLoadingPercents) {
        this.rootView = rootView;
        this.textViewLoadingPercents = textViewLoadingPercents;
    }

    @NonNull
    public static LoadingGasmanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no LayoutParams from its XML until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingGasmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns the inflated root; passing true would
        // return parent, and bind would then search the wrong view.
        View view = inflater.inflate(R.layout.loading_gasman, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoadingGasmanBinding bind(@NonNull View view) {
        int id = R.id.textViewLoadingPercents;
        TextView textViewLoadingPercents = ViewBindings.findChildViewById(view, id);
        if (textViewLoadingPercents == null) {
            // getResourceName gives the full name, for example package:id/textViewLoadingPercents,
            // so the message shows which child the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast needs the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new LoadingGasmanBinding((FrameLayout) view, textViewLoadingPercents);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
