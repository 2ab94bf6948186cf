/*
 * Binds layout tuning_collapse: the selector LinearLayout, the back-to-submenu Button and the
 * price TextView under a LinearLayout root. inflate builds the view against an optional parent
 * without attaching it and passes it to bind. bind casts the root, and the constructor resolves
 * the three ids once.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning_collapse.xml (written by hand: this build makes no binding classes). */
public final class TuningCollapseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tuningCollapseSelector;

    @NonNull
    public final Button backToSubmenuCollapse;

    @NonNull
    public final TextView tuningPriceCollapse;

    private TuningCollapseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tuningCollapseSelector = rootView.findViewById(R.id.tuningCollapseSelector);
        this.backToSubmenuCollapse = rootView.findViewById(R.id.backToSubmenuCollapse);
        this.tuningPriceCollapse = rootView.findViewById(R.id.tuningPriceCollapse);
    }

    @NonNull
    public static TuningCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The view is not attached here, so the caller adds getRoot() where it should show; with a
        // null parent it also has no XML LayoutParams.
        return bind(inflater.inflate(R.layout.tuning_collapse, parent, false));
    }

    @NonNull
    public static TuningCollapseBinding bind(@NonNull View view) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new TuningCollapseBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
