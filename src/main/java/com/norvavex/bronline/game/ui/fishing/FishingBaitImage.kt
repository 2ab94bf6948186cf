package com.norvavex.bronline.game.ui.fishing

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.gui.fishing.data.FishingBaitObj

/** The catch's picture on the result panel, turned by [rotation] degrees; the logo until it is rendered. */
@Composable
fun FishingBaitImage(modifier: Modifier, rotation: Float, bait: FishingBaitObj) {
    val bitmap = bait.bitmapRender
        ?: BitmapLoader.loadBitmap(LocalContext.current.resources, R.drawable.img_logo_br_big)!!.asImageBitmap()
    Image(bitmap = bitmap, contentDescription = null, modifier = modifier.rotate(rotation))
}
