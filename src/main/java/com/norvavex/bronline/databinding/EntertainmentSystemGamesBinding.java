/*
 * Inflates the games list layout and wraps its root ConstraintLayout together with the
 * RecyclerView found inside it, throwing a NullPointerException that names the missing resource
 * when the list cannot be found.
 */
package com.norvavex.bronline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class EntertainmentSystemGamesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listWithGames;

    private EntertainmentSystemGamesBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView listWithGames) {
        this.rootView = rootView;
        this.listWithGames = listWithGames;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EntertainmentSystemGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // the caller must add getRoot() to a view hierarchy.
        View root = inflater.inflate(LayoutIds.entertainment_system_games_layout, null, false);
        int id = ViewIds.list_with_games;
        RecyclerView listWithGames = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (listWithGames == null) {
            // Turns the numeric id into its resource name so the message says which view was
            // absent.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new EntertainmentSystemGamesBinding((ConstraintLayout) root, listWithGames);
    }
}
