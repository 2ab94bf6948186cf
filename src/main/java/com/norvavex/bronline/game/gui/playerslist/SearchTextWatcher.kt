package com.norvavex.bronline.game.gui.playerslist

import android.text.Editable
import android.text.TextWatcher
import com.norvavex.bronline.game.gui.playerslist.PlayersListBinding
import app.res.StringRes

// TextWatcher for the search field: swaps the search icon and the clear icon,
// resets the hint when the text is empty, and passes the text to the view model.
class SearchTextWatcher(private val fragment: GUIPlayersList) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text: String = s.toString()
        if (text.isEmpty()) {
            (this.fragment.binding as PlayersListBinding).apply {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE; INVISIBLE keeps the icon's space, so
                // the layout doesn't shift when they swap.
                iconSearchView.visibility = 0
                iconClearSearchText.visibility = 4
                searchView.setHint(StringRes.players_list_search_hint)
            }
        } else {
            (this.fragment.binding as PlayersListBinding).apply {
                iconSearchView.visibility = 4
                iconClearSearchText.visibility = 0
            }
        }
        // Runs for every change, including empty text, so clearing the field also resets the
        // search.
        this.fragment.viewModel.onSearchChanged(text)
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // no-op
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // no-op
    }
}
