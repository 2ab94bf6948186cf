package com.norvavex.bronline.game.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Content of the exit button in the menu header
@Composable
internal fun MenuExitButtonContent() {
    // contentDescription is null, so accessibility services read no label for this icon.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}
