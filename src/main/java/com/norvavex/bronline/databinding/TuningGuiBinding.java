/*
 * Binds layout tuning_gui: the car-title and player-money TextViews, a close Button, the
 * tuningMenu RecyclerView and the tuningSubmenu FrameLayout. inflate inflates it with no parent,
 * and bind casts the root to LinearLayout. The constructor then resolves the five ids once.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.norvavex.bronline.R;

/** View binding of layout/tuning_gui.xml (written by hand: this build makes no binding classes). */
public final class TuningGuiBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleThisCar;

    @NonNull
    public final TextView valuePlayersMoney;

    @NonNull
    public final Button tuningClose;

    @NonNull
    public final RecyclerView tuningMenu;

    /**
     * A FrameLayout container that this binding never fills; callers add or swap child views in
     * it.
     */
    @NonNull
    public final FrameLayout tuningSubmenu;

    private TuningGuiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleThisCar = rootView.findViewById(R.id.titleThisCar);
        this.valuePlayersMoney = rootView.findViewById(R.id.valuePlayersMoney);
        this.tuningClose = rootView.findViewById(R.id.tuningClose);
        this.tuningMenu = rootView.findViewById(R.id.tuningMenu);
        this.tuningSubmenu = rootView.findViewById(R.id.tuningSubmenu);
    }

    @NonNull
    public static TuningGuiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML until a caller adds it to
        // a container.
        return bind(inflater.inflate(R.layout.tuning_gui, null, false));
    }

    @NonNull
    public static TuningGuiBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new TuningGuiBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
