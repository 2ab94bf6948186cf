/*
 * Shows the text-input dialog over a transparent scrim: it owns the answer text as saveable state,
 * works out whether the left button can be pressed and what top padding the title gets, and passes
 * all of it to DialogContent.
 */
package app.ui.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import com.norvavex.bronline.game.ui.widget.other.drawScrim

/**
 * The length must be greater than this, so when enabled is false the left button needs at least 6
 * characters; 5 is not enough.
 */
private const val MIN_LENGTH_FOR_ANSWER = 5
private const val BLOCK_WIDTH_PERCENT = 0.6f

@Composable
fun InputDialog(
    modifier: Modifier = Modifier,
    titleText: String,
    hintText: String,
    buttonLeftText: String,
    buttonRightText: String,
    validationChars: CharArray,
    enabled: Boolean,
    onLeftClick: (String) -> Unit,
    onRightClick: () -> Unit,
    onExtraClick: (() -> Unit)? = null,
    ) {

    // rememberSaveable keeps the typed answer across configuration changes such as rotation, so
    // the text is not lost when the activity is recreated.
    val inputState = rememberSaveable { mutableStateOf("") }

    val shape  = RoundedCornerShape(dimensionResource(id = DimenIds._9sdp))
    // Re-evaluated on each recomposition that inputState triggers, so the button turns clickable
    // as soon as the sixth character is stored.
    val leftButtonEnabled = enabled ||  inputState.value.length > MIN_LENGTH_FOR_ANSWER
    val topPadding = if (onExtraClick != null) dimensionResource(id = DimenIds.zero_dp)
    else dimensionResource(id = DimenIds._8sdp)
    drawScrim(
        color = Color.Transparent,
        content = {
            DialogContent(
                shape = shape,
                onExtraClick = onExtraClick,
                title = titleText,
                topPadding = topPadding,
                inputState = inputState,
                allowedChars = validationChars,
                enabled = enabled,
                hint = hintText,
                buttonLeftText = buttonLeftText,
                leftButtonEnabled = leftButtonEnabled,
                onLeftClick = onLeftClick,
                buttonRightText = buttonRightText,
                onRightClick = onRightClick
            )
        }

    )

}
