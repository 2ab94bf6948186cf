/*
 * Shows a result dialog. A closable titled block sits underneath, and on top of it a pulsing area
 * holds a line with the purchased count, a rotated ticket image and a caption. The count is read
 * from holder.purchasedCount on each recomposition and inserted into an annotated string. Closing
 * only writes false into openDialog, so whatever reads that state must remove the screen.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState
import com.norvavex.bronline.game.ui.widget.block.TitledCloseBlock
import com.norvavex.bronline.game.ui.widget.other.drawPulseOverlay
import app.ui.theme.MontserratTextStyles
import viewext.CatchEventsTracker

@Composable
fun CatchStreamerResultScreen(
    modifier: Modifier = Modifier,
    openDialog: MutableState<Boolean>,
    holder: CatchStreamerState
) {
    // The current Android view is passed to CatchEventsTracker below.
    val view = LocalView.current
    val purchasedCount = holder.purchasedCount
    // "You purchased" followed by the highlighted ticket count
    val fullText = buildAnnotatedString {
        append(stringResource(R.string.catch_streamer_your_purchased))
        // The space keeps the plain prefix apart from the highlighted count.
        append(" ")
        withStyle(SpanStyle(color = colorResource(R.color.yellow))) {
            // purchasedCount fills the format argument, and only this part is drawn in yellow.
            append(stringResource(R.string.catch_streamer_x_count, purchasedCount))
        }
    }
    CatchEventsTracker(view)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The block gets empty content. Its visible content is the sibling Box below, which Box
        // stacks on top of it because later children draw over earlier ones.
        TitledCloseBlock(
            title = "\u041f\u043e\u0437\u0434\u0440\u0430\u0432\u043b\u044f\u0435\u043c!",
            onCloseClick = { openDialog.value = false }
        ) {}
        // A top padding of _18sdp moves the overlay and the column down from the top edge of the
        // block.
        Box(
            modifier = Modifier.padding(top = dimensionResource(R.dimen._18sdp)),
            contentAlignment = Alignment.Center
        ) {
            // The overlay is drawn before the column, so the pulse appears behind the text and the
            // ticket.
            drawPulseOverlay(Modifier.fillMaxSize())
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = fullText,
                    style = MontserratTextStyles.titleStyle()
                )
                // This box uses the modifier parameter instead of a fresh Modifier, so a caller's
                // modifier affects only the ticket box and not the whole screen.
                Box(
                    modifier = modifier.size(dimensionResource(R.dimen._108sdp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The image fills the _108sdp box, is rotated by 290 degrees and is scaled to
                    // 80% of that box.
                    Image(
                        painter = painterResource(R.drawable.ic_ticket),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(290f)
                            .fillMaxSize()
                            .scale(0.8f, 0.8f)
                    )
                }
                Text(
                    text = stringResource(R.string.catch_streamer_find_out_result),
                    style = MontserratTextStyles.captionStyle()
                )
            }
        }
    }
}
