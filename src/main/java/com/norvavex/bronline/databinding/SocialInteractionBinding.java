/*
 * Inflates layout social_interaction with no parent and keeps its root and the LinearLayout list
 * container. The constructor finds the container once by an id from app.res.R, and inflate is the
 * only way to create the binding.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The social interactions' views (layout social_interaction). */
public final class SocialInteractionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout socialInteractionList;

    private SocialInteractionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.socialInteractionList = rootView.findViewById(R.id.social_interaction_list);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML until a caller adds it to
        // a container.
        return new SocialInteractionBinding(inflater.inflate(R.layout.social_interaction, null, false));
    }
}
