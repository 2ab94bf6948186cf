package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** A surface of one [color] holding [content]: the tutorial's dimming layer. */
@Composable
fun ColoredSurface(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    Box(modifier = modifier.background(color)) { content() }
}

/** A box drawn over [brush]; [stops] are not read (the brush comes built with its colours). */
@Composable
fun BoxBackground(
    modifier: Modifier,
    brush: Brush,
    stops: FloatArray,
    contentAlignment: Alignment,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.background(brush), contentAlignment = contentAlignment) { content() }
}

/** The top row of tutorial hints: above the ALL button, from [margin] before its start. */
fun AllButtonTopConstraints(
    btnAllRef: ConstrainedLayoutReference,
    margin: Dp
): ConstrainScope.() -> Unit = {
    bottom.linkTo(btnAllRef.top)
    start.linkTo(btnAllRef.start, margin = -margin)
}

/** A label of the reward shop's buttons: the string [textId] at [fontSizeText]. */
@Composable
fun BpRewardsLabel(modifier: Modifier, textId: Int, fontSizeText: TextUnit) {
    Text(text = stringResource(textId), modifier = modifier, style = TextStyle(color = Color.White, fontSize = fontSizeText))
}
