/*
 * Lays out the taxi order sheet: a title, a square map that takes taps, and a row with Select and
 * Cancel buttons, all in a column that scrolls vertically. A tap on the map goes through
 * TaxiPointerInputHandler to TaxiPointDragHandler, which writes the shared isPointSelected, alpha
 * and offsetPoint. The marker reads these values back here, and Select passes the stored point to
 * TaxiPointSubmitAction, which converts it for onSelect. All this state comes from the caller, so
 * the composable keeps only its own scroll position.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import app.ui.buttons.showBanner
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.taxiorder.TaxiPoint
import kotlin.jvm.internal.Ref
import app.ui.theme.MontserratTextStyles

/**
 * sheetWidth holds the map side in dp and alpha the marker opacity; both are plain Refs, so writes
 * to them show only when a state read in this body triggers recomposition. offsetPoint is in
 * pixels, relative to the map box's padded content area.
 */
@Composable
internal fun TaxiOrderContent(
    accentColorRes: Int,
    sheetWidth: Ref.FloatRef,
    alpha: Ref.FloatRef,
    isPointSelected: MutableState<Boolean>,
    offsetPoint: MutableState<Offset>,
    confirmBrush: Brush,
    confirmBorder: BorderStroke,
    cancelBrush: Brush,
    cancelBorder: BorderStroke,
    onCancel: () -> Unit,
    onSelect: (TaxiPoint, Float) -> Unit,
    density: Float
) {
    val scrollState = rememberScrollState()
    // Scrolling keeps the buttons reachable when the title, map and buttons together are taller
    // than the space the column gets.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(
                bottom = dimensionResource(R.dimen._23wdp),
                top = dimensionResource(R.dimen._23wdp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.taxi_map_choose_an_endpoint),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            style = MontserratTextStyles.boldCustomSize(
                R.dimen._15wsp,
                colorResource(accentColorRes)
            ),
            textAlign = TextAlign.Center
        )

        // map and selected point
        Box(
            modifier = Modifier
                .height(sheetWidth.element.dp)
                .width(sheetWidth.element.dp)
                .padding(top = dimensionResource(R.dimen._11wdp))
                .pointerInput(
                    Unit,
                    TaxiPointerInputHandler(
                        alpha = alpha,
                        isPointSelected = isPointSelected,
                        offsetPoint = offsetPoint
                    )
                )
        ) {

            // Drawn first, so the marker image after it is painted on top. The box's padding comes
            // before pointerInput and the children, so taps and the marker share one origin, the
            // top-left of the padded area. The marker's offset lambda reads offsetPoint during
            // layout, so a new tap moves it without recomposing. The marker's top-left corner, not
            // its centre, lands on the tapped pixel, rounded to whole pixels.
            Image(
                painter = painterResource(R.drawable.img_taxi_map),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // selected point
            Image(
                painter = painterResource(R.drawable.ic_close_small_in_oval),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen._17wdp))
                    .height(dimensionResource(R.dimen._17wdp))
                    .alpha(alpha.element)
                    .offset { offsetPoint.value.round() }
            )
        }

        // Select is clickable only after a point has been tapped. Reading isPointSelected.value
        // here is also what recomposes this body after the first tap, so the marker's alpha, held
        // in a plain Ref, is read again and shows as 1.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._11wdp)
                ),
            horizontalArrangement = Arrangement.Center
        ) {
            // A new TaxiPointSubmitAction is built on each composition. It reads offsetPoint and
            // sheetWidth only when clicked, so it sends the point shown at that moment.
            showBanner(
                modifier = Modifier.width(dimensionResource(R.dimen._90wdp)),
                shape = RoundedCornerShape(dimensionResource(R.dimen._23wdp)),
                style = MontserratTextStyles.boldCustomSize(R.dimen._11wsp),
                text = stringResource(R.string.common_select),
                textPadding = dimensionResource(R.dimen._11wdp),
                isClickable = isPointSelected.value,
                background = confirmBrush,
                border = confirmBorder,
                onFinishClick = TaxiPointSubmitAction(
                    onSelect = onSelect,
                    density = density,
                    sheetWidth = sheetWidth,
                    offsetPoint = offsetPoint
                )
            )

            // Fixed gap between the two 90wdp buttons, which the Row centres as a pair.
            Spacer(
                modifier = Modifier.width(dimensionResource(R.dimen._6wdp))
            )

            // Cancel passes no isClickable argument, so it keeps showBanner's default for that
            // parameter. It only forwards to onCancel and leaves the selected point unchanged.
            showBanner(
                modifier = Modifier.width(dimensionResource(R.dimen._90wdp)),
                shape = RoundedCornerShape(dimensionResource(R.dimen._23wdp)),
                style = MontserratTextStyles.boldCustomSize(R.dimen._11wsp),
                text = stringResource(R.string.common_cancel),
                textPadding = dimensionResource(R.dimen._11wdp),
                background = cancelBrush,
                border = cancelBorder,
                onFinishClick = { onCancel() }
            )
        }
    }
}
