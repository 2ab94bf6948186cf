/*
 * Wraps caller-supplied tutorial content in a padded, rounded, tinted card and pins a small close
 * button to the card's top-right corner. The caller owns dismissState. Tapping the button writes
 * false into it, so any code reading that state sees the hint as dismissed. The close icon is the
 * shared firstLambda from TutorialLambdas.
 */
package com.norvavex.bronline.game.ui.tutorial

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import res.R

/**
 * Bundles the hint body with the dismiss flag it shares with its host. Each invoke call composes
 * the same content and writes to the same state.
 */
internal class TutorialAnimatedContent(
    val content: @Composable () -> Unit,
    val dismissState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Padding comes before background in the chain, so the 5sdp top gap stays transparent and
        // only the area below it is tinted.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._5sdp))
                .background(
                    colorResource(id = R.color.black_gray_blue_60),
                    RoundedCornerShape(dimensionResource(id = R.dimen._3sdp)),
                )
        ) {
            content()
            // Declared after content() in the Box, so the button draws on top of the content's
            // top-right corner instead of being covered by it.
            ClickAnimateBlock(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._15sdp))
                    .align(Alignment.TopEnd),
                onClick = { dismissState.value = false },
                content = TutorialLambdas.firstLambda,
            )
        }
    }
}
