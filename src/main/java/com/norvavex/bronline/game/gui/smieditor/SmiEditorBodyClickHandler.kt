/*
 * Handles clicks in the editor body grid, where the item's column picks the action. A first-column
 * tick selects the row and loads the second column. A second-column tick loads the third column
 * from both indexes, and a third-column click loads the fourth. Unticks clear or reset columns.
 * Loads run on Dispatchers.IO and write view model state after this method returns. Last, the
 * clicked column becomes the selected position, and the item's ad text is stored there, or null
 * when the item is unticked.
 */
package com.norvavex.bronline.game.gui.smieditor

import com.norvavex.bronline.game.gui.smieditor.adapters.SmiEditorBodyAdapter
import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmiEditorBodyClickHandler(
    private val editor: GUISmiEditor
) : SmiEditorBodyAdapter.OnBodyItemClickListener {

    override fun onBodyItemClick(dataSmiInfoAll: SmiEditorBodyObj, position: Int) {

        // Ends any edit run, so the next smi tick advances the selected position again.
        editor.isEditing = false

        when (dataSmiInfoAll.column) {

            0 -> {
                if (!dataSmiInfoAll.isChecked) {
                    editor.setSelectedIndex(-1)
                    editor.clearFirstColumn()
                } else {
                    editor.resetColumns()
                    editor.setSelectedIndex(position)
                    editor.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        editor.viewModel.secondColumn.value =
                            editor.viewModel.getSmiListByIndex(position)
                    }
                }
            }

            1 -> {
                if (dataSmiInfoAll.isChecked) {
                    editor.setActiveColumn(0)
                    editor.prepareColumns()
                    editor.viewModel.viewModelScope.launch(Dispatchers.IO) {
                        editor.viewModel.thirdColumn.value =
                            editor.viewModel.getThirdColumn(
                                dataSmiInfoAll.index,
                                editor.viewModel.secondColumn.value?.index
                            )
                    }
                    // This can run before the launched load has written thirdColumn, so it may
                    // still see the earlier third column.
                    editor.refreshColumns()
                } else {
                    editor.resetColumns()
                }
            }

            2 -> {
                editor.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    editor.viewModel.fourthColumn.value =
                        editor.viewModel.getFourthColumn(dataSmiInfoAll)
                }
            }
        }

        dataSmiInfoAll.column?.let {
            editor.selectedPosition = it
        }

        val textToSend = if (dataSmiInfoAll.isChecked)
            dataSmiInfoAll.textForAd
        else null

        editor.viewModel.updateSmi(editor.selectedPosition, textToSend)
    }
}
