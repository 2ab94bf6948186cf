/*
 * Builds a rounded dark-gray panel that is 60% of the available width and has a fixed height. A
 * ConstraintLayout pins a red one-line title bar to the top. It also places a thin oval just below
 * the top edge and a close icon, vertically centred on the title, near the right edge. The area
 * below the title is laid out by TitleConstraints and holds bottomBlock, padded and centred. The
 * close click goes through an OnCloseClickAction that is remembered for each onCloseClick
 * callback.
 */
package com.norvavex.bronline.game.ui.widget.block

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.other.NarrowOvalWithGradient
import theme.AppTextStyles

/**
 * A panel with a title bar and a close button; [bottomBlock] fills the area under the title.
 */
@Composable
fun TitledCloseBlock(
    modifier: Modifier = Modifier,
    title: String,
    onCloseClick: () -> Unit,
    bottomBlock: @Composable () -> Unit
) {
    // Margins are resolved here because dimensionResource is composable and the constrainAs
    // lambdas below are not.
    val narrowOvalWithGradientTopMargin = dimensionResource(R.dimen._2sdp)
    val blockClickAnimateEndMargin = dimensionResource(R.dimen._16sdp)
    Surface(
        modifier = modifier
            .fillMaxWidth(0.6f)
            .height(dimensionResource(R.dimen._249sdp)),
        shape = RoundedCornerShape(dimensionResource(R.dimen._13sdp)),
        color = Color.DarkGray,
        border = BorderStroke(dimensionResource(R.dimen._1sdp), Color.White)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Destructures four references, one for each child placed below.
            val (tvTitle, narrowOval, closeButton, bottomBlockBox) = createRefs()

            // The background is set before the padding, so the red colour also fills the padded
            // area around the text.
            Text(
                text = title,
                modifier = Modifier
                    .background(colorResource(R.color.red))
                    .padding(dimensionResource(R.dimen._11sdp))
                    .fillMaxWidth()
                    .constrainAs(tvTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTextStyles.titleStyle()
            )

            // Linking both start and end to the parent centres the oval horizontally, 2sdp below
            // the parent's top edge.
            NarrowOvalWithGradient(
                Modifier
                    .size(dimensionResource(R.dimen._231sdp), dimensionResource(R.dimen._2sdp))
                    .constrainAs(narrowOval) {
                        top.linkTo(parent.top, narrowOvalWithGradientTopMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                null
            )

            // Its top and bottom are linked to the title's, which centres it vertically on the
            // title bar. It is declared after the Text, so it is drawn on top of it.
            ClickAnimateBlock(
                modifier = Modifier.constrainAs(closeButton) {
                    top.linkTo(tvTitle.top)
                    bottom.linkTo(tvTitle.bottom)
                    end.linkTo(parent.end, blockClickAnimateEndMargin)
                },
                onClick = remember(onCloseClick) { OnCloseClickAction(onCloseClick) },
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            )

            // The padding comes after constrainAs, so bottomBlock is inset 11sdp on the sides and
            // 14sdp on top and bottom inside the area left below the title.
            Box(
                modifier = Modifier
                    .constrainAs(bottomBlockBox, remember(tvTitle) { TitleConstraints(tvTitle) })
                    .padding(
                        horizontal = dimensionResource(R.dimen._11sdp),
                        vertical = dimensionResource(R.dimen._14sdp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                bottomBlock()
            }
        }
    }
}
