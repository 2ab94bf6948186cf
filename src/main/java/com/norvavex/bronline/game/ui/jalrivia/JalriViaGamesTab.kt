package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.buttons.showCloseButton
import app.ui.buttons.showTextButton
import app.ui.tabs.TabType
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import com.norvavex.bronline.game.gui.jalrivia.CancelGameSearchCoroutine
import com.norvavex.bronline.game.gui.jalrivia.ChooseScreenClickCoroutine
import com.norvavex.bronline.game.gui.jalrivia.CloseClickCoroutine
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import com.norvavex.bronline.game.gui.jalrivia.gameClickUpdate

/**
 * The holiday events screen's content: its mini-game list (`GameListSection`), with the event's tab buttons (each asks the engine for its block) and a close that tells
 * the engine, and on the rating tab the event's rating. The screen's whole layout, `JalriViaScreenComposeLayout`, is not in the tree.
 * While the engine reports the games' queue ("m"), the tree's game search dialog covers it with the
 * queue text; its cancel leaves the queue (inferred: the tree shows no other holder of that text).
 */
@Composable
fun JalriViaGamesTab() {
    val viewModel: JalriViaViewModel = viewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Box {
        Column {
            showCloseButton(Modifier) { viewModel.CloseClickCoroutine() }
            Row {
                state.buttons.forEach { tab ->
                    showTextButton(Modifier.height(dimensionResource(R.dimen._36wdp)), textButton = tab.name) { viewModel.ChooseScreenClickCoroutine(tab) }
                }
            }
            // The rating tab shows the rating in place of the games, so the 228wdp rating block fits.
            ShowIf(state.currentTab != TabType.RATING) {
                GameListSection(
                    titleRes = state.buttonText,
                    listOfGames = state.games,
                    selectedColor = colorResource(R.color.yellow).value,
                    onGameClick = { viewModel.gameClickUpdate(it) },
                    onPlayClick = viewModel::onPlayClick,
                )
            }
            // The rating tab's body (the fields `JalriViaContent` hands its rating block): the event's
            // places, a tap shows the place's prize (`DispatchingLambda` kind 0), refresh asks the engine.
            ShowIf(state.currentTab == TabType.RATING) {
                showRatingList(state.myRatingPlace, state.ratingPlaces, null, viewModel::onRefreshRatingClick, viewModel::showItem)
            }
        }
        ShowIf(state.isShowTextInQueue) {
            HolidayGameSearchDialog(onDismiss = { viewModel.CancelGameSearchCoroutine() }, subtitle = state.textInQueue)
        }
    }
}
