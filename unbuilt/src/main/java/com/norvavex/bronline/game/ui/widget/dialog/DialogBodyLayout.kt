/*
 * Lays out a dialog body: a Box fills the parent, anchored top-start, and holds a
 * ConstraintLayout. Every stored value is passed through to DialogBodyContentLambda together with
 * that layout's scope. The class keeps no state beyond its constructor values.
 */
package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import d3.q1_2
import z1.a0_2

/**
 * Holds nineteen values that are passed on unchanged. They include four paddings, the title with
 * its style and font, two texts, the button size, an icon resource and tint, a loading flag, a
 * count, header content and three callbacks.
 */
class DialogBodyLayout(
    val startPadding: Float,
    val topPadding: Float,
    val endPadding: Float,
    val bottomPadding: Float,
    val titleStyle: a0_2,
    val headerContent: @Composable () -> Unit,
    val title: String,
    val titleFont: q1_2,
    val onCloseClick: () -> Unit,
    val primaryText: String,
    val secondaryText: String,
    val buttonWidth: Float,
    val buttonHeight: Float,
    val iconRes: Int,
    val iconTint: Int,
    val isLoading: Boolean,
    val onSecondaryClick: () -> Unit,
    val count: Int,
    val onItemClick: () -> Unit
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(c: Composer?, changed: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout {
                // Arguments are matched by position, and several neighbours share a type: the
                // Float paddings and button size, the three Strings, and the () -> Unit callbacks.
                // Reordering them here or in DialogBodyContentLambda would still compile but would
                // silently swap values.
                DialogBodyContentLambda(
                    this,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding,
                    titleStyle,
                    headerContent,
                    title,
                    titleFont,
                    onCloseClick,
                    primaryText,
                    secondaryText,
                    buttonWidth,
                    buttonHeight,
                    iconRes,
                    iconTint,
                    isLoading,
                    onSecondaryClick,
                    count,
                    onItemClick
                )
            }
        }
    }
}
