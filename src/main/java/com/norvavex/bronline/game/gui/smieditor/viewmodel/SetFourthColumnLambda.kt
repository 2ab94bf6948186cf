/*
 * Fills the editor's fourth column for the selected entry. The entry's numeric type picks which
 * list to push into the view model's fourth-column flow, and then the column title is set. Errors
 * go to Crashlytics instead of to the caller.
 */
package com.norvavex.bronline.game.gui.smieditor.viewmodel

import com.norvavex.bronline.game.gui.smieditor.data.SmiEditorBodyObj
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SetFourthColumnLambda(
    private val currentObj: SmiEditorBodyObj,
    private val viewModel: SmiEditorViewModel
) {

    suspend operator fun invoke() {
        try {
            // A null type returns early. Types other than 0 to 5 match no branch, so nothing
            // changes.
            when(currentObj.type ?: return) {
                0 -> {
                    val list = viewModel.columnsState().value
                    // With fewer than two columns, type 0 emits nothing and keeps the title.
                    if(list.size > 1) {
                        list[1].body?.also {
                            viewModel.fourthColumnFlow().emit(it)
                        }
                        // Unlike types 1 to 5, the title comes from that column entry, not from
                        // the selected object.
                        viewModel.setFourthColumnTitle(list[1].title)
                    }
                }
                1 -> {
                    // A null list or category skips the emit, but the title is still set.
                    viewModel.currentSmiList()?.lowClass?.also {
                        viewModel.fourthColumnFlow().emit(it)
                    }
                    viewModel.setFourthColumnTitle(currentObj.title)
                }
                2 -> {
                    viewModel.currentSmiList()?.carMiddleClass?.also {
                        viewModel.fourthColumnFlow().emit(it)
                    }
                    viewModel.setFourthColumnTitle(currentObj.title)
                }
                3 -> {
                    viewModel.currentSmiList()?.carHighClass?.also {
                        viewModel.fourthColumnFlow().emit(it)
                    }
                    viewModel.setFourthColumnTitle(currentObj.title)
                }
                4 -> {
                    viewModel.currentSmiList()?.carUniqueClass?.also {
                        viewModel.fourthColumnFlow().emit(it)
                    }
                    viewModel.setFourthColumnTitle(currentObj.title)
                }
                5 -> {
                    viewModel.currentSmiList()?.carMotoClass?.also {
                        viewModel.fourthColumnFlow().emit(it)
                    }
                    viewModel.setFourthColumnTitle(currentObj.title)
                }
            }
        } catch (e: Exception) {
            // Exceptions, including ones from emit, are swallowed, and any update made before the
            // failure remains.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
