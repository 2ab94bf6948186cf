/*
 * Draws a square start button with a gradient background, a bitmap inside and an optional alarm
 * badge. The background modifier is built once for each isEnabled value: the border is shown only
 * while the button is enabled. Clicks go through ClickAnimateBlock, which is gated by isVisible
 * and by the shared isEnabledState. isEnabled itself affects only the border and the default
 * alpha.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.res.ColorRes
import app.res.DimenIds as DimenRes
import app.res.DrawableRes

// Строит кнопку запуска; при count больше нуля поверх показывается значок будильника.
@Composable
fun BpRewardsStartButton(
    modifier: Modifier,
    dustBitmap: Bitmap?,
    isEnabled: Boolean,
    isEnabledState: MutableState<Boolean>,
    isVisible: Boolean,
    // Для заблокированного состояния делаем кнопку полупрозрачной.
    alpha: Float = if (isEnabled) 1f else HALF_ALPHA,
    count: Int,
    onStartBtnClick: () -> Unit,
) {
    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(id = ColorRes.gray_blue),
            colorResource(id = ColorRes.black_gray_blue_2)
        )
    )
    val shape = RoundedCornerShape(dimensionResource(id = DimenRes._3wdp))
    val borderStroke = BorderStroke(
        dimensionResource(id = DimenRes._2wdp),
        colorResource(id = ColorRes.darker_gray_blue)
    )
    // Модификатор фона пересчитывается только при смене isEnabled.
    val buttonModifier by remember(isEnabled) {
        // The block reads no snapshot state, so its value stays fixed until the remember key
        // isEnabled changes. The modifier, brush and shape captured at that moment are kept until
        // then.
        derivedStateOf {
            // Enabled means the gradient background plus a darker_gray_blue border two wdp wide,
            // both clipped to the rounded shape.
            if (isEnabled) {
                modifier.background(brush = backgroundBrush, shape = shape).border(border = borderStroke, shape = shape)
            } else {
                // Disabled keeps the same background and shape but draws no border.
                modifier.background(brush = backgroundBrush, shape = shape)
            }
        }
    }

    // Size is appended after the background and border, so both of them fill the 38-wdp square it
    // sets.
    Box(
        modifier = buttonModifier.size(dimensionResource(id = DimenRes._38wdp))
    ) {
        // Clickability follows isVisible rather than isEnabled. The same MutableState is also
        // passed on, so ClickAnimateBlock can read or change the state shared with its callers.
        ClickAnimateBlock(
                modifier = Modifier.fillMaxSize(),
                enabled = isVisible,
                enabledState = isEnabledState,
                isAnimated = true,
                onClick = { onStartBtnClick() }
        ) {
            // When no bitmap has loaded yet, nothing is drawn inside, but the area can still be
            // clicked.
            dustBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().alpha(alpha)
                )
            }
        }
        // For example, a count of 3 shows the badge and a count of 0 or less hides it. The badge
        // is drawn after the click block, so it sits on top at the top-end corner.
        if (count > 0) {
            Image(
                painter = painterResource(id = DrawableRes.ic_alarm),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(id = DimenRes._3wdp))
                    .size(dimensionResource(id = DimenRes._10wdp))
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * This alpha is the default used when isEnabled is false. A caller that passes alpha explicitly
 * overrides it in both states.
 */
private const val HALF_ALPHA = 0.5f
