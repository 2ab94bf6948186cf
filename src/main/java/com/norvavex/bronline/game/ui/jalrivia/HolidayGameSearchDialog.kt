/*
 * Shows a search dialog whose title is the uppercased resource string and whose body shows the
 * subtitle on one line through CraftScrollOrLoaderContent; the cancel button calls onDismiss.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import java.util.Locale
import app.res.StringRes
import androidx.compose.ui.res.stringResource

@Composable
fun HolidayGameSearchDialog(
    onDismiss: () -> Unit,
    subtitle: kotlin.String
) {
    // Locale.ROOT keeps the uppercase result the same on every device locale.
    TwoButtonDialog(
        dialogTitle = stringResource(StringRes.holiday_events_game_search_title).uppercase(
            Locale.ROOT
        ),
        buttonCancelText = stringResource(StringRes.common_cancel),
        onSecondButtonClick = { onDismiss() },
        content = {
            CraftScrollOrLoaderContent(
                text = subtitle,
                maxLines = 1

            )
        }
    )
}
