/*
 * Gives typed, non-null access to the collect scheme layout: a LinearLayout root holding a time
 * text and ten bulb images, named as two rows of five. inflate builds the view tree and hands it
 * to bind; bind looks up every child by id and throws at once if one is absent, so any instance
 * has all eleven views. Nothing here changes the views; callers set text and images through the
 * public fields.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvavex.bronline.R;

/** View binding of layout/collect_scheme.xml (written by hand: this build makes no binding classes). */
public final class CollectSchemeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCollectSchemeTime;

    /**
     * The ten image fields pair SchemeOne and SchemeTwo with One to Five; each is bound in bind to
     * the id of the same name.
     */
    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeOneOne;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeOneTwo;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeOneThree;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeOneFour;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeOneFive;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeTwoOne;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeTwoTwo;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeTwoThree;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeTwoFour;

    @NonNull
    public final AppCompatImageView ivCollectSchemeBulbColorSchemeTwoFive;

    /**
     * Private: bind is the only way to create an instance, so the non-null checks in find always
     * run first.
     */
    private CollectSchemeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollectSchemeTime,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeOneOne,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeOneTwo,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeOneThree,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeOneFour,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeOneFive,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeTwoOne,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeTwoTwo,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeTwoThree,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeTwoFour,
            @NonNull AppCompatImageView ivCollectSchemeBulbColorSchemeTwoFive) {
        this.rootView = rootView;
        this.tvCollectSchemeTime = tvCollectSchemeTime;
        this.ivCollectSchemeBulbColorSchemeOneOne = ivCollectSchemeBulbColorSchemeOneOne;
        this.ivCollectSchemeBulbColorSchemeOneTwo = ivCollectSchemeBulbColorSchemeOneTwo;
        this.ivCollectSchemeBulbColorSchemeOneThree = ivCollectSchemeBulbColorSchemeOneThree;
        this.ivCollectSchemeBulbColorSchemeOneFour = ivCollectSchemeBulbColorSchemeOneFour;
        this.ivCollectSchemeBulbColorSchemeOneFive = ivCollectSchemeBulbColorSchemeOneFive;
        this.ivCollectSchemeBulbColorSchemeTwoOne = ivCollectSchemeBulbColorSchemeTwoOne;
        this.ivCollectSchemeBulbColorSchemeTwoTwo = ivCollectSchemeBulbColorSchemeTwoTwo;
        this.ivCollectSchemeBulbColorSchemeTwoThree = ivCollectSchemeBulbColorSchemeTwoThree;
        this.ivCollectSchemeBulbColorSchemeTwoFour = ivCollectSchemeBulbColorSchemeTwoFour;
        this.ivCollectSchemeBulbColorSchemeTwoFive = ivCollectSchemeBulbColorSchemeTwoFive;
    }

    /**
     * The parent is passed to inflate only so the root's layout_* attributes resolve against it;
     * attaching is done separately with addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static CollectSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.collect_scheme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CollectSchemeBinding bind(@NonNull View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Arguments are
        // matched by position, and ten of them share one type, so swapping two ids in this list
        // still compiles but binds the wrong bulbs.
        return new CollectSchemeBinding((LinearLayout) view,
                find(view, R.id.tvCollectSchemeTime),
                find(view, R.id.ivCollectSchemeBulbColorSchemeOneOne),
                find(view, R.id.ivCollectSchemeBulbColorSchemeOneTwo),
                find(view, R.id.ivCollectSchemeBulbColorSchemeOneThree),
                find(view, R.id.ivCollectSchemeBulbColorSchemeOneFour),
                find(view, R.id.ivCollectSchemeBulbColorSchemeOneFive),
                find(view, R.id.ivCollectSchemeBulbColorSchemeTwoOne),
                find(view, R.id.ivCollectSchemeBulbColorSchemeTwoTwo),
                find(view, R.id.ivCollectSchemeBulbColorSchemeTwoThree),
                find(view, R.id.ivCollectSchemeBulbColorSchemeTwoFour),
                find(view, R.id.ivCollectSchemeBulbColorSchemeTwoFive));
    }

    /**
     * T is inferred from the constructor parameter each result is passed to, so a child found
     * under an id but of another type fails with ClassCastException at that call, not inside this
     * method.
     */
    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        // An absent child is reported with the resource name of its id, in the form
        // package:id/tvCollectSchemeTime, which points straight at the layout entry that does not
        // match.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Returns the same LinearLayout that bind received, without a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
