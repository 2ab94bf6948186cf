/*
 * Holds the root of layout family_screen and its header and menu text views, found once by id when
 * inflate builds the binding. The root is inflated with no parent, so it gets layout params only
 * when it is added to a container.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The views of the family screen (layout family_screen). */
public final class FamilyScreenBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView familyScreenHeader;

    @NonNull
    public final TextView familyScreenMenu;

    /**
     * Both lookups search the whole inflated tree once, and nothing checks the result, so an
     * absent id leaves its field null.
     */
    private FamilyScreenBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.familyScreenHeader = rootView.findViewById(R.id.family_screen_header);
        this.familyScreenMenu = rootView.findViewById(R.id.family_screen_menu);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return new FamilyScreenBinding(inflater.inflate(R.layout.family_screen, null, false));
    }
}
