/*
 * Binds layout tuning_diagnostics: the menuBlockDiagnostics RecyclerView and the back-to-submenu
 * Button under a LinearLayout root. inflate inflates the layout against an optional parent without
 * attaching it. bind casts the root, and the constructor resolves both ids once.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning_diagnostics.xml (written by hand: this build makes no binding classes). */
public final class TuningDiagnosticsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView menuBlockDiagnostics;

    @NonNull
    public final Button backToSubmenuDiagnostics;

    private TuningDiagnosticsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.menuBlockDiagnostics = rootView.findViewById(R.id.menuBlockDiagnostics);
        this.backToSubmenuDiagnostics = rootView.findViewById(R.id.backToSubmenuDiagnostics);
    }

    @NonNull
    public static TuningDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The caller attaches getRoot(); parent, when given, only provides LayoutParams.
        return bind(inflater.inflate(R.layout.tuning_diagnostics, parent, false));
    }

    @NonNull
    public static TuningDiagnosticsBinding bind(@NonNull View view) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new TuningDiagnosticsBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
