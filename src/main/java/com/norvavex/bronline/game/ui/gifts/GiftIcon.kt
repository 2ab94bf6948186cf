package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.res.ColorRes
import app.res.DimenIds
import app.res.DrawableRes
import image.NamedImageRequest

/**
 * A gift's picture: the rendered bitmap of [icon] when it has one, else its drawable.
 */
@Composable
fun GiftIcon(modifier: Modifier, icon: NamedImageRequest) {
    val bitmap = icon.bitmap
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier)
    } else {
        Image(painter = painterResource(icon.imageVector), contentDescription = null, modifier = modifier)
    }
}

/**
 * A VIP gift: its picture inside the VIP frame (the frame tinted white_15, as the tree's VIP frame
 * icon draws it).
 */
@Composable
fun GiftVipIcon(vip: NamedImageRequest) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(DrawableRes.ic_vip_frame),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(DimenIds._4wdp)),
            tint = colorResource(ColorRes.white_15)
        )
        GiftIcon(Modifier.size(dimensionResource(DimenIds._70sdp)), vip)
    }
}
