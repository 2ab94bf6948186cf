package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.Composable
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import com.norvavex.bronline.game.ui.craft.uiblock.CraftScrollOrLoaderContent
import java.util.Locale
import app.res.StringRes
import tasks.ProvideTaskContent

@Composable
private fun HolidayGameSearchDialog(
    onDismiss: () -> Unit,
    subtitle: kotlin.String
) {
    // Upper-cased with Locale.ROOT so the title does not change with the device locale, for
    // example Turkish dotted i.
    TwoButtonDialog(
        title = ProvideTaskContent(stringResource = StringRes.holiday_events_game_search_title).uppercase(
            Locale.ROOT
        ),
        cancelText = ProvideTaskContent(stringResource = StringRes.common_cancel),
        onDismiss = { onDismiss() },
        content = {
            CraftScrollOrLoaderContent(
                text = subtitle,
                maxLines = 1

            )
        }
    )
}
