/*
 * Holds one chat entry's sender name, text and type. It maps that type to a Compose alignment so
 * the message can be placed in the row.
 */
package app.chat.model

import com.norvavex.bronline.game.gui.chat.ChatMessageType
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString as TextValue

data class ChatMessageModel(
    val name: TextValue = TextValue(""),
    val message: String = "",
    val messageTypeEnum: ChatMessageType = ChatMessageType.MINE
) {

    /**
     * Returns an Alignment, not a color: MINE maps to CenterEnd, MIDDLE to Center and ENEMY to
     * CenterStart. The when has no else, so it must cover every constant.
     */
    fun getColorStyle(): Alignment {
        return when (messageTypeEnum) {
            ChatMessageType.MINE -> Alignment.CenterEnd
            ChatMessageType.MIDDLE -> Alignment.Center
            ChatMessageType.ENEMY -> Alignment.CenterStart
        }
    }
}
