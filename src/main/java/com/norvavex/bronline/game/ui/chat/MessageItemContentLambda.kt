/*
 * Renders the message at an index in items as a full-width row padded vertically. The row's
 * content alignment comes from the message's getColorStyle, and ChatMessageItem is drawn inside
 * it.
 */
package com.norvavex.bronline.game.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import app.chat.model.ChatMessageModel

internal class MessageItemContentLambda(
    private val items: List<ChatMessageModel>
) {
    @Composable
    operator fun invoke(index: Int) {
        // This throws if the index is outside items, so indices must come from this same list.
        val message = items[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen._4wdp)),
            contentAlignment = message.getColorStyle()
        ) {
            ChatMessageItem(message)
        }
    }
}
