package com.norvavex.bronline.game.ui.craft.uiblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.showTextButton
import dimens.toDp
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import strings.stringResource

/**
 * Centers a fixed-size cancel button in a full-width column, below a fixed empty gap.
 */
@Composable
fun CraftCancelButton(
    onMainButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This empty box only pushes the button down by a fixed height.
        Box(modifier = Modifier.height(toDp(DimenIds._46wdp)))
        // The click goes straight to onMainButtonClick, with nothing wrapped around it.
        showTextButton(
            modifier = Modifier
                .width(toDp(DimenIds._195wdp))
                .height(toDp(DimenIds._30wdp)),
            color = ColorRes.gray_blue,
            text = stringResource(StringRes.craft_crafting_control_cancel_creation),
            onClick = onMainButtonClick
        )
    }
}
