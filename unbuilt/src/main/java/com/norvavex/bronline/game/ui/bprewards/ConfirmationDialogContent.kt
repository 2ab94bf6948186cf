package com.norvavex.bronline.game.ui.bprewards

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import app.res.ColorRes
import app.res.StringRes
import text.TextValue

// Строит контент диалога подтверждения.
class ConfirmationDialogContent(
    val onConfirmClick: () -> Unit,
    val onDismissClick: () -> Unit,
    val isDismissible: Boolean,
    val contentParams: TextValue,
    val title: String,
    val dialogState: MutableState<Bitmap?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dialog heading always comes from the common confirmation string, upper-cased. The
        // title property is not used as the heading.
        val textConfirmation = stringResource(id = StringRes.common_confirmation).uppercase()
        TwoButtonDialog(
            backgroundColorRes = ColorRes.total_black_70,
            title = textConfirmation,
            onConfirm = { onConfirmClick() },
            onDismiss = { onDismissClick() }
        ) {
            // The property title is passed as note and isDismissible as isSpray. Renaming either
            // side must keep this mapping.
            BpRewardsConfirmContent(
                annotatedMessage = contentParams,
                isSpray = isDismissible,
                note = title,
                imageState = dialogState
            )
        }
    }
}
