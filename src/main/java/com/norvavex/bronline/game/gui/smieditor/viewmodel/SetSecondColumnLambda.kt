/*
 * Fills the editor's second column. Position 2 takes the second column entry and any other
 * position takes the first; its body is emitted and then its title is set.
 */
package com.norvavex.bronline.game.gui.smieditor.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

class SetSecondColumnLambda(
    private val currentPos: Int,
    private val viewModel: SmiEditorViewModel
) {

    suspend operator fun invoke() {
        try {
            when(currentPos) {
                2 -> {
                    // A null body skips the emit while the title still changes. A missing column
                    // entry throws, and the catch records it.
                    viewModel.columns()[1].body?.also {
                        viewModel.secondColumnFlow().emit(it)
                    }
                    viewModel.setSecondColumnTitle(viewModel.columns()[1].title)
                }

                else -> {
                    viewModel.columns()[0].body?.also {
                        viewModel.secondColumnFlow().emit(it)
                    }
                    viewModel.setSecondColumnTitle(viewModel.columns()[0].title)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
