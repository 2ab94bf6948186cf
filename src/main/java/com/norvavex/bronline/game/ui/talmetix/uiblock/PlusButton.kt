package com.norvavex.bronline.game.ui.talmetix.uiblock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import res.R

/**
 * The round plus button over the pass's progress strip, moved up by [offsetY] (a negative value);
 * a press goes to [onClick]. Written from its caller, `drawPlusCounter`.
 */
@Composable
fun PlusButton(offsetY: Dp, onClick: () -> Unit) {
    ClickAnimateBlock(
        modifier = Modifier
            .offset(y = offsetY)
            .size(dimensionResource(R.dimen._20wdp)),
        onClick = onClick
    ) {
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._20wdp))
        )
    }
}
