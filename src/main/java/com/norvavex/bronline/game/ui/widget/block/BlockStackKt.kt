/*
 * Stacks two caller-supplied composable slots in a column painted with one background brush. On
 * top is a full-width strip painted with the line brush, with the top block centred in it. Below
 * it, the figure sits in a box sized to its own content, centred horizontally by the column.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

@Composable
fun stackBlocks(
    modifier: Modifier = Modifier,
    lineColor: Brush,
    background: Brush,
    topBlock: @Composable () -> Unit,
    figure: @Composable () -> Unit
) {
    Column(
        modifier = modifier.background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Filling the width makes the line brush span the whole column, however narrow the top
        // block is.
        Box(
            Modifier
                .fillMaxWidth()
                .background(lineColor),
            contentAlignment = Alignment.Center
        ) {
            topBlock()
        }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopCenter
        ) {
            figure()
        }
    }
}
