/*
 * Wraps a two-button confirmation dialog in a class that can be invoked as a composable. Its
 * stored callbacks and parameters are mapped onto the dialog buttons and the message content.
 */
package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import app.res.ColorRes
import app.res.StringRes
import androidx.compose.ui.text.AnnotatedString as TextValue

// Строит контент диалога подтверждения.
class ConfirmationDialogContent(
    val onConfirmClick: () -> Unit,
    val onDismissClick: () -> Unit,
    val isDismissible: Boolean,
    val contentParams: TextValue,
    val title: String,
    val dialogState: MutableState<Bitmap?>
) {
    @Composable
    operator fun invoke() {
        // The title is the uppercased string resource.
        val textConfirmation = stringResource(id = StringRes.common_confirmation).uppercase()
        // The first button confirms and the second dismisses.
        TwoButtonDialog(
            scrimColor = ColorRes.total_black_70,
            dialogTitle = textConfirmation,
            onFirstButtonClick = { onConfirmClick() },
            onSecondButtonClick = { onDismissClick() }
        ) {
            // The confirm content is constructed and invoked at once. isDismissible is passed as
            // isSpray and title is passed as note.
            BpRewardsConfirmContent(
                annotatedMessage = contentParams,
                isSpray = isDismissible,
                note = title,
                imageState = dialogState
            )()
        }
    }
}
