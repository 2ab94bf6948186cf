package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import dd.CraftElement

/**
 * A block numbered [index] (target of the restart holder `BlockContentLambda`), coloured by
 * [BlockColorSupplier] from its [theme] and whether it is [selected]; a tap runs [onClick] while
 * [enabled]. Nothing is drawn unless [visible].
 */
@Composable
fun renderBlockContent(
    index: Int,
    theme: CraftElement,
    enabled: Boolean,
    selected: Boolean,
    visible: Boolean = true,
    onClick: () -> Unit,
) {
    if (!visible) return
    val colorRes = BlockColorSupplier(theme, selected).invoke() as Int
    ClickAnimateBlock(enabled = enabled, onClick = onClick) {
        Box(
            modifier = Modifier
                .background(colorResource(colorRes), RoundedCornerShape(dimensionResource(DimenIds._4wdp)))
                .padding(dimensionResource(DimenIds._4wdp)),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = index.toString(), style = MontserratTextStyles.bold12())
        }
    }
}
