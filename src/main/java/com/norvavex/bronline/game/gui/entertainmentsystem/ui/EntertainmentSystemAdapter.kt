/*
 * Binds the game entries into rows of a RecyclerView, one row per entry, each showing the entry's
 * image, name, description, player count and an active marker. A tap on a row passes that entry's
 * id to the callback. The games list and the activity flags are stored separately. The games list
 * sets the row count, and the flags are looked up by row position. Either update redraws every
 * row.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavex.bronline.R
import model.GameEntry

/** The games list: each game's image, name, description and players; a tap picks the game. */
class EntertainmentSystemAdapter(private val onGameClick: (Int) -> Unit) :
    RecyclerView.Adapter<EntertainmentSystemAdapter.GameHolder>() {
    private var games: List<GameEntry> = emptyList()
    /**
     * Activity flags line up with the games by position. Only the value 1 marks a row, and a
     * missing entry counts as inactive.
     */
    private var active: List<Int> = emptyList()

    class GameHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun updateGames(games: List<GameEntry>) {
        this.games = games
        notifyDataSetChanged()
    }

    /** The games' activity flags ("pa"); an active game's row is marked. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateActive(active: List<Int>) {
        this.active = active
        notifyDataSetChanged()
    }

    /**
     * The adapter passes false for attaching to the parent because RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameHolder(LayoutInflater.from(parent.context).inflate(R.layout.entertainment_system_game_item, parent, false))

    /**
     * Only the games set the count, so extra activity flags are ignored.
     */
    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val game = games[position]
        val view = holder.itemView
        // Each lookup throws if the row layout lacks the id.
        view.findViewById<ImageView>(R.id.entertainment_game_image)!!.setImageResource(game.image_id)
        view.findViewById<TextView>(R.id.entertainment_game_name)!!.text = game.name
        view.findViewById<TextView>(R.id.entertainment_game_description)!!.text = game.context
        view.findViewById<TextView>(R.id.entertainment_game_players)!!.text =
            view.context.getString(R.string.entertainment_system_players, game.numPeopleInGame)
        // For example, with active [0, 1] and three games, only row 1 shows the marker, and row 2
        // gets null from getOrNull. INVISIBLE keeps the marker's space, so rows keep their layout.
        view.findViewById<View>(R.id.entertainment_game_active)!!.visibility =
            if (active.getOrNull(position) == 1) View.VISIBLE else View.INVISIBLE
        // The listener captures the entry's id rather than the row position.
        view.setOnClickListener { onGameClick(game.id) }
    }
}
