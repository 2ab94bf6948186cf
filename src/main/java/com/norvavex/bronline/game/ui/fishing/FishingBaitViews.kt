/*
 * Builds a rounded, white-bordered, translucent-black badge holding a centered segmented bar with
 * the bait's bitmap drawn over it. BaitBadge forwards to BaitIcon with a default corner radius of
 * 10dp.
 */
package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj
import com.norvavex.bronline.game.ui.widget.other.SegmentedBar

/**
 * weight is used only as the corner radius in dp, for both the surface shape and the border shape.
 */
@Composable
internal fun BaitIcon(
    modifier: Modifier,
    weight: Float,
    bait: FishingBaitObj
) {
    // Falls back to the big logo when the bait has no rendered bitmap yet
    val bitmapRender = bait.bitmapRender ?: BitmapLoader.loadBitmap(
        LocalContext.current.resources,
        DrawableRes.img_logo_br_big
    )!!.asImageBitmap()

    // The transparent Surface clips its content to the rounded shape, so the background and image
    // corners follow the radius.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(weight.dp),
        color = Color.Transparent,
    ) {
        // The 5dp padding comes after border and background in the chain, so both span the full
        // box while the bar and image are inset.
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(
                        width = dimensionResource(id = DimenIds._1sdp),
                        color = Color.White,
                    ),
                    RoundedCornerShape(weight.dp),
                )
                .background(color = colorResource(id = ColorRes.black_60))
                .padding(5.dp)
        ) {
            // An empty colorStops array is spread into the vararg; the bar is sized to 15sdp and
            // centered in the padded box.
            SegmentedBar(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(dimensionResource(id = DimenIds._15sdp)),
                colorStops = *arrayOf(),
                radius = 500f
            )

            // Declared after the bar, so the bitmap fills the padded area and draws over it.
            Image(bitmap = bitmapRender, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun BaitBadge(
    modifier: Modifier,
    weight: Float = 10f,
    bait: FishingBaitObj
) = BaitIcon(modifier, weight = weight, bait = bait)
