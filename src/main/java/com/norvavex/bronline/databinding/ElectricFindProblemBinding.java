/*
 * Binds layout electric_find_problem to typed fields. inflate builds the view tree, and bind
 * resolves seven required children by id, so a layout missing any of them fails at once rather
 * than leaving a null field. Every lookup goes through find, which throws NullPointerException
 * naming the absent resource. getRoot returns the FrameLayout at the top of the tree.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;

/** View binding of layout/electric_find_problem.xml (written by hand: this build makes no binding classes). */
public final class ElectricFindProblemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivFindProblemFuseGrayOne;

    @NonNull
    public final FrameLayout blockFindProblemElementTwo;

    @NonNull
    public final AppCompatImageView ivFindProblemVoltagePointRedOne;

    @NonNull
    public final FrameLayout blockFindProblemProbeRed;

    @NonNull
    public final TextView tvFindProblemHint;

    @NonNull
    public final Button btnFindProblemNext;

    @NonNull
    public final AppCompatImageView ivFindProblemHand;

    private ElectricFindProblemBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivFindProblemFuseGrayOne, @NonNull FrameLayout blockFindProblemElementTwo,
            @NonNull AppCompatImageView ivFindProblemVoltagePointRedOne, @NonNull FrameLayout blockFindProblemProbeRed,
            @NonNull TextView tvFindProblemHint, @NonNull Button btnFindProblemNext,
            @NonNull AppCompatImageView ivFindProblemHand) {
        this.rootView = rootView;
        this.ivFindProblemFuseGrayOne = ivFindProblemFuseGrayOne;
        this.blockFindProblemElementTwo = blockFindProblemElementTwo;
        this.ivFindProblemVoltagePointRedOne = ivFindProblemVoltagePointRedOne;
        this.blockFindProblemProbeRed = blockFindProblemProbeRed;
        this.tvFindProblemHint = tvFindProblemHint;
        this.btnFindProblemNext = btnFindProblemNext;
        this.ivFindProblemHand = ivFindProblemHand;
    }

    /**
     * The layout is inflated with attachToParent false and added afterwards, so parent still
     * supplies layout params. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static ElectricFindProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.electric_find_problem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ElectricFindProblemBinding bind(@NonNull View view) {
        // The root is cast to FrameLayout first, so any other root type throws ClassCastException
        // before a child is looked up. The children are then found in the order the constructor
        // takes them.
        return new ElectricFindProblemBinding((FrameLayout) view,
                find(view, R.id.ivFindProblemFuseGrayOne),
                find(view, R.id.blockFindProblemElementTwo),
                find(view, R.id.ivFindProblemVoltagePointRedOne),
                find(view, R.id.blockFindProblemProbeRed),
                find(view, R.id.tvFindProblemHint),
                find(view, R.id.btnFindProblemNext),
                find(view, R.id.ivFindProblemHand));
    }

    /**
     * T is inferred from the constructor parameter at each call site. A view of the wrong class
     * under an id therefore fails with ClassCastException in bind, while an absent id throws here.
     */
    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the int id back into its resource name, so the message says
            // which view is missing.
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
