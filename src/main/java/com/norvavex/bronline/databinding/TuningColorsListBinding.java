/*
 * Binds layout tuning_colors_list: a colours RecyclerView, a SeekBar, a TextView for its value, a
 * price title, a price Button and a back Button under a LinearLayout root. inflate inflates the
 * layout against an optional parent without attaching it and passes the root to bind. bind casts
 * the root, and the constructor then resolves each of the six ids once.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning_colors_list.xml (written by hand: this build makes no binding classes). */
public final class TuningColorsListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tuningColorsList;

    @NonNull
    public final SeekBar tuningSeekbarColor;

    @NonNull
    public final TextView valueTransparencyColor;

    @NonNull
    public final TextView titlePriceBlockColor;

    @NonNull
    public final Button tuningPriceColor;

    @NonNull
    public final Button backToSubmenuColor;

    private TuningColorsListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each findViewById searches the whole tree under the root and returns the first match, so
        // each id must be unique within this layout.
        this.tuningColorsList = rootView.findViewById(R.id.tuningColorsList);
        this.tuningSeekbarColor = rootView.findViewById(R.id.tuningSeekbarColor);
        this.valueTransparencyColor = rootView.findViewById(R.id.valueTransparencyColor);
        this.titlePriceBlockColor = rootView.findViewById(R.id.titlePriceBlockColor);
        this.tuningPriceColor = rootView.findViewById(R.id.tuningPriceColor);
        this.backToSubmenuColor = rootView.findViewById(R.id.backToSubmenuColor);
    }

    @NonNull
    public static TuningColorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The view is not attached here; with a null parent, the root has no XML LayoutParams
        // until the caller adds it.
        return bind(inflater.inflate(R.layout.tuning_colors_list, parent, false));
    }

    @NonNull
    public static TuningColorsListBinding bind(@NonNull View view) {
        // The cast needs a LinearLayout root; otherwise it throws ClassCastException.
        return new TuningColorsListBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
