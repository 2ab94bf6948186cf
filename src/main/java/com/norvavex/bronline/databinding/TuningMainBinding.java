/*
 * Binds layout tuning_main: a FrameLayout root that holds the tuningMainContent FrameLayout and
 * the tuningMainLoading ProgressBar. inflate inflates it against an optional parent without
 * attaching it. bind casts the root to FrameLayout, and the constructor resolves the two ids once.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning_main.xml (written by hand: this build makes no binding classes). */
public final class TuningMainBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout tuningMainContent;

    @NonNull
    public final ProgressBar tuningMainLoading;

    private TuningMainBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.tuningMainContent = rootView.findViewById(R.id.tuningMainContent);
        this.tuningMainLoading = rootView.findViewById(R.id.tuningMainLoading);
    }

    @NonNull
    public static TuningMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The view is not attached here; parent, when non-null, only supplies LayoutParams.
        return bind(inflater.inflate(R.layout.tuning_main, parent, false));
    }

    @NonNull
    public static TuningMainBinding bind(@NonNull View view) {
        // The root must be a FrameLayout, unlike the LinearLayout roots of the other tuning
        // bindings, or the cast throws ClassCastException.
        return new TuningMainBinding((FrameLayout) view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
