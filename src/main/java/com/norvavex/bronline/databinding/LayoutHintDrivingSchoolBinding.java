/*
 * Wraps the root of layout layout_hint_driving_school without looking up any child view, so it
 * only gives typed access to that root through getRoot.
 */
package com.norvavex.bronline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/layout_hint_driving_school.xml, included by tutorial_hints.xml; no view of it is bound. */
public final class LayoutHintDrivingSchoolBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutHintDrivingSchoolBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * bind does no lookup or cast and stores the given view as the root.
     */
    @NonNull
    public static LayoutHintDrivingSchoolBinding bind(@NonNull View rootView) {
        return new LayoutHintDrivingSchoolBinding(rootView);
    }
}
