/*
 * Holds the root of layout family_owner and its two text views, found once by id when inflate
 * builds the binding. The root is inflated with no parent, so it has no parent layout params until
 * it is added to a container.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The views of the family owner's screen (layout family_owner). */
public final class FamilyOwnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView familyOwnerGroup;

    @NonNull
    public final TextView familyOwnerName;

    /**
     * findViewById searches the whole inflated tree once, and no null check follows, so an absent
     * id leaves its field null.
     */
    private FamilyOwnerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.familyOwnerGroup = rootView.findViewById(R.id.family_owner_group);
        this.familyOwnerName = rootView.findViewById(R.id.family_owner_name);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return new FamilyOwnerBinding(inflater.inflate(R.layout.family_owner, null, false));
    }
}
