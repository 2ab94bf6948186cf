/*
 * Shows a collapsible tutorial panel: the caller's content sits above a fixed-height icon that
 * toggles it. The caller owns isBlockOpen. The same MutableState goes to both the content and the
 * icon's click handler, so they share one flag and stay in step.
 */
package com.norvavex.bronline.game.ui.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.core.extension.ShowIf

@Composable
fun TutorialBlock(
    modifier: Modifier,
    idOfTutorialIcon: Int,
    isBlockOpen: MutableState<Boolean>,
    content: @Composable (MutableState<Boolean>) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Weight 1f gives the content all height left over after the icon box. Enter and exit
        // slide by the full height (it) and grow or shrink against the bottom edge, so the panel
        // rises out of the icon and sinks back into it.
        AnimatedVisibility(
            visible = isBlockOpen.value,
            modifier = Modifier.weight(1f),
            enter = slideInVertically { it } + expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = slideOutVertically { it } + shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()
        ) {
            // Passing the state object rather than its value lets the content close or reopen the
            // panel by writing to it.
            content(isBlockOpen)
        }
        val startPadding = dimensionResource(id = R.dimen._2sdp)
        val endPadding = dimensionResource(id = R.dimen._3sdp)
        Box(
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding
                )
                .height(dimensionResource(id = R.dimen._19sdp)),
            contentAlignment = Alignment.Center
        ) {
            ShowIf(
                visible = !isBlockOpen.value,
                content = {}
            )
            // Each click negates the current value, so one tap opens a closed panel and the next
            // tap closes it again.
            ClickAnimateBlock(
                onClick = { isBlockOpen.value = !isBlockOpen.value }
            ) {
                Image(
                    painter = painterResource(id = idOfTutorialIcon),
                    contentDescription = null
                )
            }
        }
    }
}
