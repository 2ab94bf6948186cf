/*
 * Hosts the taxi point picker. It remembers the tap state, reads the screen density, builds the
 * button brushes and borders, and places TaxiOrderContent on a scrim with a rounded background in
 * the total_black_50 colour. Select reports the chosen point through onSelect, together with the
 * map side in dp, and Cancel calls onDismiss. Nothing here clears the selection or hides the
 * picker after Select, so that is left to the caller.
 */
package com.norvavex.bronline.game.ui.taxiorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.taxiorder.TaxiPoint
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import kotlin.jvm.internal.Ref

@Composable
fun TaxiOrderDialog(
    onSelect: (TaxiPoint, sheetWidth: Float) -> Unit,
    onDismiss: () -> Unit
) {
    // Tap position in pixels, relative to the map's content area; it stays at (0, 0) until the
    // first tap.
    val offsetPoint = remember { mutableStateOf(Offset(x = 0f, y = 0f)) }
    val isPointSelected = remember { mutableStateOf(false) }
    // Not a state object, but remembered. It starts at 0, so the marker is hidden until a tap
    // sets 1. A change shows only through the recomposition that isPointSelected triggers.
    val alpha = remember { Ref.FloatRef() }
    // Pixels per dp, used by TaxiPointSubmitAction to turn the pixel offset into dp; at 2.0, a
    // 300px offset becomes 150dp.
    val density = LocalDensity.current.density
    // Side of the square map, in dp
    val sheetContentWidth = Ref.FloatRef().apply {
        // .value strips the Dp unit, so the Ref holds a bare number of dp. Unlike alpha, a new Ref
        // is made on each composition.
        element = dimensionResource(R.dimen._560wdp).value
    }

    val accentColorRes = R.color.orange
    val confirmBrush = Brush.linearGradient(
        listOf(colorResource(R.color.red), colorResource(accentColorRes))
    )

    // A two-stop gradient of one colour gives Cancel a plain black fill through the same Brush
    // parameter that Select uses.
    val cancelBrush = Brush.linearGradient(
        listOf(Color.Black, Color.Black)
    )

    val cancelBorder = BorderStroke(
        width = dimensionResource(R.dimen._1wdp),
        color = colorResource(accentColorRes)
    )
    // Transparent, so only Cancel shows an outline in the accent colour.
    val confirmBorder = BorderStroke(
        width = dimensionResource(R.dimen._1wdp),
        color = Color.Transparent
    )

    drawScrim(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.total_black_50),
                RoundedCornerShape(dimensionResource(R.dimen._5wdp))
            )
    ) {
        TaxiOrderContent(
            sheetWidth = sheetContentWidth,
            alpha = alpha,
            isPointSelected = isPointSelected,
            offsetPoint = offsetPoint,
            confirmBrush = confirmBrush,
            cancelBrush = cancelBrush,
            cancelBorder = cancelBorder,
            confirmBorder = confirmBorder,
            accentColorRes = accentColorRes,
            onCancel = onDismiss,
            onSelect = onSelect,
            density = density
        )
    }
}
