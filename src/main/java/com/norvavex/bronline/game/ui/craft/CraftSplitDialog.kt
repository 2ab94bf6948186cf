/*
 * Shows a full-screen panel on a dark surface, loading two banner images itself and handing
 * everything else to CraftSplitContent. Colors, borders, gradients and corner shapes are resolved
 * from resources on each composition, then passed along with the caller's bitmap and click
 * callbacks. The two banner bitmaps sit in remembered state that starts null and is filled by a
 * one-time effect, so the content first composes without them and recomposes once they arrive.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader

private const val LOGO_ALPHA = 0.05f

@Composable
fun CraftSplitDialog(
    bitmap: Bitmap?,
    onCloseSplitClick: () -> Unit,
    onBuyVipClick: () -> Unit,
) {
    val context = LocalContext.current
    val contentPadding = dimensionResource(R.dimen._2wdp)
    // The border width reuses the same _2wdp dimension as the content padding.
    val commonBorder = BorderStroke(contentPadding, colorResource(R.color.darker_gray_blue))
    val commonCornerRadius = RoundedCornerShape(dimensionResource(R.dimen._5wdp))

    val buttonBackground = Brush.verticalGradient(
        listOf(colorResource(R.color.total_black_90), colorResource(R.color.total_black))
    )
    val buttonBorder = Brush.verticalGradient(
        listOf(colorResource(R.color.total_black), colorResource(R.color.total_black_90))
    )
    // Each of these shapes rounds only one side, for example topEnd and bottomEnd at _10wdp with
    // the other two corners square.
    val rightRoundedShape = RoundedCornerShape(
        topEnd = dimensionResource(R.dimen._10wdp),
        bottomEnd = dimensionResource(R.dimen._10wdp),
    )
    val leftRoundedShape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen._10wdp),
        bottomStart = dimensionResource(R.dimen._10wdp),
    )
    val logoBackground = Brush.verticalGradient(
        listOf(colorResource(R.color.black_gray_blue), colorResource(R.color.black_20))
    )
    val logoBorder = Brush.verticalGradient(
        listOf(colorResource(R.color.red_15), colorResource(R.color.red))
    )

    val leftBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val rightBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on Unit, so both loads run once while the dialog stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        leftBitmap.value = BitmapLoader.loadBitmap(context, "img_craft_banner_vip_1.png", 0f, 0f)
        rightBitmap.value = BitmapLoader.loadBitmap(context, "img_craft_banner_vip_2.png", 0f, 0f)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.total_black_90),
    ) {
        // Arguments are positional, so their order must match CraftSplitContent's parameter list;
        // the bitmap state holders are passed rather than their values, and the returned
        // composable is invoked at once as the surface content.
        CraftSplitContent(
            commonBorder,
            commonCornerRadius,
            bitmap,
            onCloseSplitClick,
            onBuyVipClick,
            rightRoundedShape,
            buttonBackground,
            leftRoundedShape,
            buttonBorder,
            logoBackground,
            leftBitmap,
            logoBorder,
            rightBitmap,
        )()
    }
}
