package com.norvavex.bronline.game.ui.gifts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.res.DimenIds
import image.NamedImageRequest

/**
 * The gifts of [items] side by side, each by its picture.
 */
@Composable
fun GiftRow(modifier: Modifier, items: List<NamedImageRequest>) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._4sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEach { GiftIcon(Modifier.size(dimensionResource(DimenIds._13sdp)), it) }
    }
}

/**
 * The gift slots: one VIP-framed slot per gift of [items], in a row that scrolls.
 */
@Composable
fun GiftSlots(modifier: Modifier, items: List<NamedImageRequest>) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._4sdp))
    ) {
        items(items.size) { index -> GiftVipIcon(items[index]) }
    }
}
