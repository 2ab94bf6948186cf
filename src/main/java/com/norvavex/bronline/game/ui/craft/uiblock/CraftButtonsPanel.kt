/*
 * Draws a fixed-size box holding the craft, stash and progress buttons and animates them when the
 * current WorkMode or the progress highlight flag changes. Two transitions drive everything. The
 * one keyed on currentScreen yields a per-button weight of 0 or 1 and a per-button horizontal
 * distance. The one keyed on showProgressSelectedColor cross-fades the shared background color and
 * gradient. Each frame's animated values are read here and handed to CraftBlockButton, and each
 * button's click is forwarded to its own callback.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.game.core.extension.consume
import app.model.WorkMode
import res.R

/**
 * Duration in milliseconds given to every tween below, so color, weight and distance changes all
 * finish together.
 */
private const val ANIM_TIME = 200

@Composable
fun drawCraftButtons(
    modifier: Modifier,
    currentScreen: WorkMode,
    craftText: String?,
    stashText: String?,
    progressText: String?,
    showProgressSelectedColor: Boolean,
    craftButtonEnable: Boolean,
    stashButtonEnable: Boolean,
    onButtonCraftClick: () -> Unit,
    onButtonStashClick: () -> Unit,
    onButtonProgressClick: () -> Unit
) {
    val screenTransition = updateTransition(currentScreen, label = String.consume())
    val progressColorTransition = updateTransition(showProgressSelectedColor, label = String.consume())

    // Black when the progress highlight is on and white otherwise, shared by all three buttons.
    val buttonBackgroundColorByState = progressColorTransition.animateColor(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { selected ->
        if (selected) colorResource(R.color.black) else colorResource(R.color.white)
    }

    val gradientStart = progressColorTransition.animateColor(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { selected ->
        if (selected) colorResource(R.color.white) else colorResource(R.color.gray_blue)
    }

    val gradientEnd = progressColorTransition.animateColor(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { selected ->
        if (selected) colorResource(R.color.white) else colorResource(R.color.black_gray_blue_2)
    }

    // The brush is rebuilt on every recomposition from the current animated endpoints. When
    // selected, both ends are white, so the gradient is flat.
    val gradientBackground = Brush.horizontalGradient(listOf(gradientStart.value, gradientEnd.value))

    // Each mode gives 1f to exactly one button and 0f to the other two. Midway from CRAFT to
    // STASH, craft reads about 0.5f and stash about 0.5f.
    val craftButtonWeightByState = screenTransition.animateFloat(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        when (screen) {
            WorkMode.CRAFT -> 1f
            WorkMode.STASH, WorkMode.PROGRESS -> 0f
        }
    }

    val stashButtonWeightByState = screenTransition.animateFloat(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        when (screen) {
            WorkMode.CRAFT, WorkMode.PROGRESS -> 0f
            WorkMode.STASH -> 1f
        }
    }

    val progressButtonWeightByState = screenTransition.animateFloat(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        when (screen) {
            WorkMode.CRAFT, WorkMode.STASH -> 0f
            WorkMode.PROGRESS -> 1f
        }
    }

    // Buttons are only shifted while the progress colors are shown
    val craftButtonSlideOutDistanceByState = screenTransition.animateDp(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        if (showProgressSelectedColor) {
            // The craft button moves by 46wdp whenever another mode is current.
            when (screen) {
                WorkMode.CRAFT -> 0.dp
                WorkMode.STASH, WorkMode.PROGRESS -> dimensionResource(R.dimen._46wdp)
            }
        } else {
            0.dp
        }
    }

    val stashButtonSlideOutDistanceByState = screenTransition.animateDp(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        if (showProgressSelectedColor) {
            when (screen) {
                WorkMode.CRAFT -> dimensionResource(R.dimen._46wdp)
                WorkMode.STASH -> 0.dp
                // In PROGRESS the stash button moves twice as far as craft does, so the targets
                // are craft 46wdp, stash 92wdp and progress 0.
                WorkMode.PROGRESS -> dimensionResource(R.dimen._92wdp)
            }
        } else {
            0.dp
        }
    }

    val progressButtonSlideOutDistanceByState = screenTransition.animateDp(
        transitionSpec = { tween(ANIM_TIME) },
        label = String.consume()
    ) { screen ->
        if (showProgressSelectedColor) {
            when (screen) {
                // Progress sits at 92wdp in both other modes, matching the stash distance it gets
                // in PROGRESS.
                WorkMode.CRAFT, WorkMode.STASH -> dimensionResource(R.dimen._92wdp)
                WorkMode.PROGRESS -> 0.dp
            }
        } else {
            // With the highlight off, every distance targets zero, so all buttons share the box's
            // start edge.
            0.dp
        }
    }

    // Every button uses the same shape and border instances.
    val buttonShape = RoundedCornerShape(dimensionResource(R.dimen._3wdp))
    // The border is transparent, so it has width but no visible color.
    val buttonBorder = BorderStroke(dimensionResource(R.dimen._05wdp), Color.Transparent)

    // All children align to CenterStart inside a fixed 130wdp by 37wdp box. Any horizontal
    // separation comes only from the distance values passed to each button.
    Box(
        modifier = modifier
            .width(dimensionResource(R.dimen._130wdp))
            .height(dimensionResource(R.dimen._37wdp)),
        contentAlignment = Alignment.CenterStart
    ) {
        // The animated weight float is converted with .dp, so a weight of 1f arrives as 1.dp.
        CraftBlockButton(
            currentScreen,
            WorkMode.CRAFT,
            showProgressSelectedColor,
            craftButtonEnable,
            craftButtonWeightByState.value.dp,
            craftButtonSlideOutDistanceByState.value,
            gradientBackground,
            buttonShape,
            buttonBorder,
            painterResource(R.drawable.ic_craft),
            buttonBackgroundColorByState.value,
            craftText,
            { onButtonCraftClick() }
        )

        CraftBlockButton(
            currentScreen,
            WorkMode.STASH,
            showProgressSelectedColor,
            stashButtonEnable,
            stashButtonWeightByState.value.dp,
            stashButtonSlideOutDistanceByState.value,
            gradientBackground,
            buttonShape,
            buttonBorder,
            painterResource(R.drawable.ic_stash),
            buttonBackgroundColorByState.value,
            stashText,
            { onButtonStashClick() }
        )

        // The enable argument here is the constant false, unlike craft and stash, which take
        // caller flags.
        CraftBlockButton(
            currentScreen,
            WorkMode.PROGRESS,
            showProgressSelectedColor,
            false,
            progressButtonWeightByState.value.dp,
            progressButtonSlideOutDistanceByState.value,
            gradientBackground,
            buttonShape,
            buttonBorder,
            painterResource(R.drawable.ic_progress),
            buttonBackgroundColorByState.value,
            progressText,
            { onButtonProgressClick() }
        )
    }
}
