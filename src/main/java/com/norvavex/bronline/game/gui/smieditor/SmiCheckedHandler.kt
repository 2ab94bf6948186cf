/*
 * Reacts to a tick in the smi list. The first tick after editing was switched off advances the
 * editor's selected position by one. Each tick then stores the item's name at that position in the
 * view model, or null when the item is unticked.
 */
package com.norvavex.bronline.game.gui.smieditor

import android.util.Log
import com.norvavex.bronline.game.gui.smieditor.adapters.SmiListAdapter
import com.norvavex.bronline.game.gui.smieditor.data.SmiInfo

class SmiCheckedHandler(
    private val editor: GUISmiEditor
) : SmiListAdapter.OnSmiCheckedListener {

    override fun onSmiChecked(smiInfo: SmiInfo) {

        if (!editor.isEditing) {
            editor.isEditing = true
            editor.selectedPosition++
        }

        if (smiInfo.isChecked) {
            editor.viewModel.updateSmi(
                editor.selectedPosition,
                smiInfo.name
            )
        } else {
            editor.viewModel.updateSmi(editor.selectedPosition, null)
        }

        Log.v("SMI_EDITOR", smiInfo.name ?: "")
    }
}
