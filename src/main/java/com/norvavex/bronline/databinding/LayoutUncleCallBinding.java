package com.norvavex.bronline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/layout_uncle_call.xml, included by tutorial_hints.xml; no view of it is bound. */
public final class LayoutUncleCallBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutUncleCallBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUncleCallBinding bind(@NonNull View rootView) {
        return new LayoutUncleCallBinding(rootView);
    }
}
