/*
 * Renders one craft ingredient as a tile: a rounded square on a gradient, holding the ingredient's
 * image, a darkening overlay, an optional check mark and an optional loading spinner, with an
 * amount caption underneath. The image is decoded on Dispatchers.IO inside a LaunchedEffect keyed
 * on the ingredient and written into remembered state, so the tile recomposes once the bitmap
 * arrives. A tap reports the inverse of the incoming selected flag through onItemSelected, so the
 * caller owns the selection state and must pass the new value back.
 */
package com.norvavex.bronline.game.ui.craft

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height as i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.animatedHover
import com.norvavex.bronline.game.core.extension.toStyledText
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.ui.widget.anim.LottieLoop
import com.norvavex.bronline.game.ui.widget.utils.showBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import craftmodel.CraftComponent
import app.ui.theme.MontserratTextStyles

@Composable
fun IngredientItem(
    modifier: Modifier = Modifier,
    ingredient: CraftComponent,
    selected: Boolean,
    onItemSelected: (Boolean) -> Unit
) {
    // Holds the column's last measured pixel size, written by onSizeChanged below; it stays
    // IntSize.Zero until the first layout pass.
    val imageSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Keyed on the ingredient so a new ingredient starts from null instead of briefly showing the
    // previous ingredient's bitmap.
    val imageBitmap = remember(ingredient) {
        mutableStateOf<Bitmap?>(null)
    }
    val colorInterpolation1 = colorResource(R.color.total_black)
    val colorInterpolation2 = colorResource(ingredient.colorResId)
    // Runs left to right from black to the ingredient's own colour resource.
    val brushInterpolation = Brush.horizontalGradient(
        listOf(colorInterpolation1, colorInterpolation2)
    )

    val context = LocalContext.current

    // Restarts whenever the ingredient changes; the null check skips the load when the remembered
    // state already holds a bitmap.
    LaunchedEffect(ingredient) {
        if (imageBitmap.value == null) {
            withContext(Dispatchers.IO) {
                // only types 1..4 have an image to load
                val imageId = when (ingredient.itemType) {
                    2 -> BitmapLoader.loadBitmap(context, ingredient.imageName, 0F, 0F)
                    3 -> BitmapLoader.loadBitmap(context, ingredient.imageName, 0F, 0F)
                    4 -> BitmapLoader.loadBitmap(context, ingredient.imageName, 0F, 0F)
                    1 -> BitmapLoader.loadBitmap(context, ingredient.imageName, 0F, 0F)
                    else -> null
                }

                // For item types other than 1 to 4 this stores null, leaving the state as it
                // started.
                imageBitmap.value = imageId
            }
        }
    }

    Column(
        modifier = modifier
            .onSizeChanged {
                imageSize.value = it
            }
            .animatedHover(true) {
                // Sends the toggled value, e.g. a tile drawn with selected = false reports true;
                // nothing changes visually until the caller recomposes with the new flag.
                onItemSelected(!selected)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clip comes before background so the gradient follows the rounded corners; width and
        // height both use the same 44wdp dimension.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen._44wdp))
                .i(dimensionResource(R.dimen._44wdp))
                .clip(RoundedCornerShape(dimensionResource(R.dimen._2wdp)))
                .background(brushInterpolation),
            contentAlignment = Alignment.Center
        ) {

            showBitmap(imageBitmap.value,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._33wdp))
            )

            // Later Box children stack on top, so this 70% black layer dims the image;
            // overlayAlpha scales it, with 0 leaving the image untouched.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(ingredient.overlayAlpha)
                    .background(colorResource(R.color.total_black_70))
            )

            // Drawn after the overlay, so the check mark stays fully visible over a dimmed image.
            if (ingredient.isChecked) {
                Image(
                    painter = painterResource(R.drawable.ic_check_correct_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._23wdp))
                )
            }

            if (ingredient.isLoading) {
                // Drawn last, so the spinner sits above the image, overlay and check mark.
                LottieLoop(
                    Modifier
                        .size(dimensionResource(R.dimen._33wdp)),
                    R.raw.ic_progress
                )
            }
        }

        val key = ingredient.amountTextResId
        val args = arrayOf(
            ingredient.ownedAmount,
            ingredient.requiredAmount
        )
        // The owned amount fills the first format argument and the required amount the second, in
        // that order.
        val text = stringResource(key, *args).toStyledText()

        // The caption sits 5wdp below the tile, with its text shadow shifted 2 pixels downward.
        Text(
            text = text,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._5wdp)),
            style = MontserratTextStyles.shadowedTextStyle(
                fontSize = R.dimen._12wsp,
                shadowOffset = Offset(0F, 2F)
            )
        )
    }
}
