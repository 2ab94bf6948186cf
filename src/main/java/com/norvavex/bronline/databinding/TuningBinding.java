/*
 * Binds layout tuning: a title and a cost TextView plus the boxCardInvisible view under a
 * LinearLayout root. inflate inflates it against a parent without attaching it. bind then casts
 * the root, and the constructor finds the three views by id.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning.xml (written by hand: this build makes no binding classes). */
public final class TuningBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView boxTitle;

    @NonNull
    public final TextView boxCost;

    @NonNull
    public final View boxCardInvisible;

    private TuningBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.boxTitle = rootView.findViewById(R.id.boxTitle);
        this.boxCost = rootView.findViewById(R.id.boxCost);
        this.boxCardInvisible = rootView.findViewById(R.id.boxCardInvisible);
    }

    @NonNull
    public static TuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent may be null and only supplies LayoutParams; the view is never attached here, so
        // the caller must add getRoot() itself.
        return bind(inflater.inflate(R.layout.tuning, parent, false));
    }

    @NonNull
    public static TuningBinding bind(@NonNull View view) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new TuningBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
