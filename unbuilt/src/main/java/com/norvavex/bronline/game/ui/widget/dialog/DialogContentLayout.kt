/*
 * Builds a dialog content area: a Box that fills its parent, anchored top-start, wraps a
 * ConstraintLayout. DialogContentLambda receives that layout's scope plus all nineteen stored
 * values in declaration order. The values cover paddings, a title and subtitle with their styles,
 * two button callbacks, and the button's size, text, font and style.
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
 * Content block lambda
 */
class DialogContentLayout(
    val startPadding: Float,
    val topPadding: Float,
    val endPadding: Float,
    val bottomPadding: Float,
    val titleStyle: a0_2,
    val headerContent: @Composable () -> Unit,
    val title: String,
    val titleFont: q1_2,
    val onFirstButtonClick: () -> Unit,
    val onSecondButtonClick: () -> Unit,
    val buttonWidth: Float,
    val buttonHeight: Float,
    val buttonText: String,
    val buttonFont: q1_2,
    val buttonStyle: a0_2,
    val showCloseButton: Boolean,
    val subtitle: String,
    val spacing: Float,
    val subtitleStyle: a0_2
) : Function2<Composer?, Int, Unit> {
    /**
     * Each invocation rebuilds the Box and ConstraintLayout from the stored values, and nothing is
     * cached between calls.
     */
    @Composable
    override fun invoke(c: Composer?, changed: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout {
                // The order must match DialogContentLambda exactly. Seven Floats (the paddings,
                // button size and spacing), three a0_2 values, two q1_2 values and three Strings
                // are interleaved, so a swap within one type still compiles but passes the wrong
                // value.
                DialogContentLambda(
                    this,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding,
                    titleStyle,
                    headerContent,
                    title,
                    titleFont,
                    onFirstButtonClick,
                    onSecondButtonClick,
                    buttonWidth,
                    buttonHeight,
                    buttonText,
                    buttonFont,
                    buttonStyle,
                    showCloseButton,
                    subtitle,
                    spacing,
                    subtitleStyle
                )
            }
        }
    }
}
