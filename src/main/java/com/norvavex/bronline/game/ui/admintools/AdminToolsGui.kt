package com.norvavex.bronline.game.ui.admintools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel
import com.norvavex.bronline.game.ui.admintools.adminpanel.PlayerInfoPanel

/**
 * The admin tools panel by its screen type: 1 the player's information (the tree's other panels,
 * `admintools/pattern`, wait in unbuilt/).
 */
@Composable
fun AdminToolsGui() {
    val viewModel: AdminToolsViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    when (state.screenType) {
        1 -> PlayerInfoPanel(
            playerInfoList = state.playerInfoList,
            onStatisticClick = { viewModel.sendTrackingPanelButton(STATISTIC_BUTTON) }
        )
    }
}

/** The statistic button's id on the tracking panel (chosen: the tree shows none). */
private const val STATISTIC_BUTTON = 1
