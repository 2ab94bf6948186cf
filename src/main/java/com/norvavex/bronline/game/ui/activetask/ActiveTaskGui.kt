package com.norvavex.bronline.game.ui.activetask

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.activetask.ActiveTaskViewModel

/**
 * The active-task overlay's root: `ActiveTaskBlock` at the top end of the screen, open at first.
 * The block owns no action of its own; when the player folds it, the view model's one action
 * (button 1) tells the engine (inferred: the tree shows no caller of that action).
 */
@Composable
fun ActiveTaskGui() {
    val viewModel: ActiveTaskViewModel = viewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val isBlockOpen = remember { mutableStateOf(true) }

    LaunchedEffect(isBlockOpen.value) {
        if (!isBlockOpen.value) viewModel.onButtonClick(1)
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        ActiveTaskBlock(
            modifier = Modifier.width(260.dp),
            text = state.text,
            hintText = state.hintText,
            showTimer = state.showTimer,
            remainingSeconds = state.remainingSeconds,
            isBlockOpen = isBlockOpen
        )
    }
}
