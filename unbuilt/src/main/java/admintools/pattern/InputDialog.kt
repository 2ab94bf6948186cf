package admintools.pattern

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.game.ui.widget.other.drawScrim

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
    chars: CharArray?,
    maxLength: Int = MAX_LENGTH_FOR_TITLE,
    secondaryMaxLength: Int = 100,
    keyboardOptions: yl.f_2?,
    onButtonAddClick: (String) -> Unit,
    onButtonBackClick: () -> Unit,
) {
    // rememberSaveable runs its initializer only on first composition and restores the text after
    // configuration changes, so a later change to title does not reset the field.
    val textState = rememberSaveable { mutableStateOf(title) }
    val secondaryTextState = rememberSaveable { mutableStateOf(secondaryText) }
    // tertiaryText may be null, so this state can hold null.
    val tertiaryTextState = rememberSaveable { mutableStateOf(tertiaryText) }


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

    drawScrim(color = z1.f0_2.j_2) {
        // The content receives the state holders themselves, so its edits persist here across
        // recomposition.
        InputDialogContent(
            modifier = modifier,
            shape = shape,
            titleDialog = titleDialog,
            textState = textState,
            chars = chars,
            maxLength = maxLength,
            secondaryTextState = secondaryTextState,
            secondaryMaxLength = secondaryMaxLength,
            space = space,
            supportingNote = supportingNote,
            keyboardOptions = keyboardOptions,
            tertiaryTextState = tertiaryTextState,
            buttonLeftText = buttonLeftText,
            onButtonAddClick = onButtonAddClick,
            buttonRightText = buttonRightText,
            onButtonBackClick = onButtonBackClick
        )
    }

}

/**
 * Default cap for the first field; the secondary field defaults to 100.
 */
private const val MAX_LENGTH_FOR_TITLE = 30
