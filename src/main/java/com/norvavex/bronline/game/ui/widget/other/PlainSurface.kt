@file:JvmName("PlainSurface")

package com.norvavex.bronline.game.ui.widget.other

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A surface with no look of its own: only what [modifier] gives it (size, background). */
@Composable
fun Content(modifier: Modifier) {
    Box(modifier)
}
