/*
 * Defines top-level composable lambdas for small reusable pieces: a two-line hint, a corner marker
 * dot and a like icon. Each one is a value rather than a function, so all callers share a single
 * instance. Only redDot needs a BoxScope receiver, because that receiver is what allows it to
 * align itself inside its parent.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

/**
 * Stacks a bold9 title above a medium9 description in a Column, with no spacing or width set, so
 * it sizes to its text.
 */
val marketplaceSortHint: @Composable () -> Unit = {
    Column {
        Text(
            text = stringResource(R.string.marketplace_sort_hint),
            style = MontserratTextStyles.bold9(),
        )
        Text(
            text = stringResource(R.string.marketplace_sort_hint_description),
            style = MontserratTextStyles.medium9(),
        )
    }
}

// Red marker dot in the top end corner of the enclosing box
val redDot: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .offset(dimensionResource(R.dimen._7wdp), -dimensionResource(R.dimen._7wdp))
            .size(dimensionResource(R.dimen._14wdp))
            .background(colorResource(R.color.red), CircleShape)
            .align(Alignment.TopEnd)
    )
}

/**
 * The white tint replaces the drawable's own colours, the icon takes 65% of its parent's width,
 * and its null contentDescription marks it as decorative.
 */
val likeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_like),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(0.65f),
        tint = Color.White,
    )
}
