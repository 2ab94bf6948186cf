/*
 * Inflates layout search_player with no parent and keeps its root and its player-search field, a
 * CustomEditTextWithBackPressEvent that the constructor finds once. The layout and id references
 * resolve through app.res.R.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norvavex.bronline.game.common.CustomEditTextWithBackPressEvent;

import app.res.R;

/** The views of the fraction screen with its player search (layout search_player). */
public final class SearchPlayerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomEditTextWithBackPressEvent editTextSearchPlayer;

    private SearchPlayerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.editTextSearchPlayer = rootView.findViewById(R.id.editTextSearchPlayer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its XML until a caller adds it to
        // a container.
        return new SearchPlayerBinding(inflater.inflate(R.layout.search_player, null, false));
    }
}
