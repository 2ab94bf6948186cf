/*
 * Lays out the cancel-crafting control: a full-width column, centred both ways, with a fixed
 * spacer above a gray-blue text button. The button's label comes from string resources, and a tap
 * calls onMainButtonClick.
 */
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
import app.ui.buttons.showTextButton
import androidx.compose.ui.res.dimensionResource as toDp
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringRes
import androidx.compose.ui.res.stringResource

@Composable
fun CraftCancelButton(
    onMainButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This empty box only adds vertical space, pushing the button down by _46wdp.
        Box(modifier = Modifier.height(toDp(DimenIds._46wdp)))
        // The button keeps a fixed _195wdp by _30wdp size and does not stretch to the column's
        // full width.
        showTextButton(
            modifier = Modifier
                .width(toDp(DimenIds._195wdp))
                .height(toDp(DimenIds._30wdp)),
            backgroundColorRes = ColorRes.gray_blue,
            textButton = stringResource(StringRes.craft_crafting_control_cancel_creation),
            onButtonClick = onMainButtonClick
        )
    }
}
