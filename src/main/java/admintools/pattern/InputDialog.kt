/*
 * Shows a text-entry dialog over a transparent scrim by holding three input strings in saved state
 * and passing them, with the caller's labels, limits and callbacks, to PatternInputContent. The
 * dialog itself chooses only the top spacing and the corner shape; submitting and going back are
 * handled through onButtonAddClick and onButtonBackClick.
 */
package admintools.pattern

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.graphics.Color
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import res.R

@Composable
internal fun InputDialog(
    modifier: Modifier = Modifier,
    titleDialog: String,
    title:String ="",
    secondaryText:String ="",
    tertiaryText:String?,
    supportingNote: String?,
    buttonLeftText: String,
    buttonRightText: String,
    chars: CharArray,
    maxLength: Int = MAX_LENGTH_FOR_TITLE,
    secondaryMaxLength: Int = 100,
    keyboardOptions: IntRange?,
    onButtonAddClick: (ATTemplateModel) -> Unit,
    onButtonBackClick: () -> Unit,
) {
    // rememberSaveable keeps typed text across recreation; the title argument only seeds the first
    // value, so later changes to it do not replace what was typed.
    val textState = rememberSaveable { mutableStateOf(title) }
    val secondaryTextState = rememberSaveable { mutableStateOf(secondaryText) }
    // A null tertiaryText starts the field as an empty string.
    val tertiaryTextState = rememberSaveable { mutableStateOf(tertiaryText.orEmpty()) }


    // Less top spacing when a supporting note is shown
    val space = when(supportingNote){
        null ->{
            dimensionResource(id = R.dimen._32sdp)
        }
        else ->{
            dimensionResource(id = R.dimen._9sdp)
        }
    }

    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._9sdp))

    drawScrim(color = Color.Transparent) {
        // Parameter names differ from this function's: chars goes to held, maxLength to left,
        // keyboardOptions to precision, space to weight, supportingNote to hint, buttonLeftText to
        // actionText and buttonRightText to supportingNote.
        PatternInputContent(
            modifier = modifier,
            shape = shape,
            title = titleDialog,
            textState = textState,
            held = chars,
            left = maxLength,
            secondaryTextState = secondaryTextState,
            secondaryMaxLength = secondaryMaxLength,
            weight = space,
            hint = supportingNote,
            precision = keyboardOptions,
            tertiaryTextState = tertiaryTextState,
            actionText = buttonLeftText,
            onSubmit = onButtonAddClick,
            supportingNote = buttonRightText,
            onAction = onButtonBackClick
        )
    }

}

/**
 * Default for maxLength, which is passed on as left.
 */
private const val MAX_LENGTH_FOR_TITLE = 30
