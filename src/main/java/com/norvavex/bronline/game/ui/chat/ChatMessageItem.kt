/*
 * Draws one chat message as a column: the sender name first, then, for MINE and ENEMY, the text
 * inside a rounded box of fixed height. Two when expressions on the message type choose the box
 * brush and the text color. MIDDLE gets a null brush, which removes the box.
 */
package com.norvavex.bronline.game.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.chat.ChatMessageType
import app.chat.model.ChatMessageModel
import theme.AppTextStyles

@Composable
internal fun ChatMessageItem(message: ChatMessageModel) {
    // Middle (system) messages have no bubble and show only their header line
    val background: Brush? = when (message.messageTypeEnum) {
        ChatMessageType.MIDDLE -> null
        // Uses the same orange-to-red gradient as ChatContent's base brush.
        ChatMessageType.MINE -> Brush.linearGradient(
            colors = listOf(
                colorResource(id = R.color.orange),
                colorResource(id = R.color.red)
            )
        )
        // The flat color is wrapped in SolidColor so that every branch yields the Brush? type.
        ChatMessageType.ENEMY -> SolidColor(colorResource(id = R.color.light_gray))
    }

    val textColor = when (message.messageTypeEnum) {
        // This value is never drawn, because MIDDLE has no box to hold text.
        ChatMessageType.MIDDLE -> Color.Unspecified
        ChatMessageType.MINE -> Color.White
        ChatMessageType.ENEMY -> colorResource(id = R.color.total_black)
    }

    val boxShape = RoundedCornerShape(dimensionResource(id = R.dimen._8wdp))

    Column {
        Text(
            text = message.name,
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._6wdp)),
            style = AppTextStyles.textStyle(R.dimen._12wsp, FontWeight.Medium)
        )
        // The null check smart-casts background to Brush for the background modifier.
        if (background != null) {
            // The height is fixed rather than wrapping the content, and the text is centered
            // inside it both ways.
            Box(
                modifier = Modifier
                    .background(brush = background, shape = boxShape)
                    .height(dimensionResource(id = R.dimen._40wdp))
            ) {
                Text(
                    text = message.message,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = dimensionResource(id = R.dimen._12wdp)),
                    style = AppTextStyles.textStyle(R.dimen._14wsp, FontWeight.Medium, textColor)
                )
            }
        }
    }
}
