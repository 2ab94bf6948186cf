/*
 * View binding for the players_list layout, written by hand. inflate builds the layout, and the
 * constructor looks up each child view by id once and keeps it in a final field. GUIPlayersList
 * reads these fields to wire the search box, the clear icon and the RecyclerView.
 */
package com.norvavex.bronline.game.gui.playerslist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.R;

/** The players list's views (layout players_list). */
public final class PlayersListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText searchView;

    @NonNull
    public final View iconSearchView;

    @NonNull
    public final View iconClearSearchText;

    @NonNull
    public final TextView playersListValuePlayers;

    @NonNull
    public final RecyclerView playersList;

    private PlayersListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.searchView = rootView.findViewById(R.id.search_view);
        this.iconSearchView = rootView.findViewById(R.id.icon_search_view);
        this.iconClearSearchText = rootView.findViewById(R.id.icon_clear_search_text);
        this.playersListValuePlayers = rootView.findViewById(R.id.players_list_value_players);
        this.playersList = rootView.findViewById(R.id.players_list);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayersListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes from the XML
        // take effect only once a container adds the view.
        return new PlayersListBinding(inflater.inflate(R.layout.players_list, null, false));
    }
}
