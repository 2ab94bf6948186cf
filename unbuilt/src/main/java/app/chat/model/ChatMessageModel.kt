package app.chat.model

import com.norvavex.bronline.game.gui.chat.ChatMessageType
import sessionmutex.e_2
import text.TextValue

data class ChatMessageModel(
    val name: TextValue = TextValue(""),
    val message: String = "",
    val messageTypeEnum: ChatMessageType = ChatMessageType.MINE
) {

    /**
     * The when has no else branch, so adding a ChatMessageType will not compile until it gets a
     * style here.
     */
    fun getColorStyle(): e_2 {
        return when (messageTypeEnum) {
            ChatMessageType.MINE -> s1.c_2.a_2.f
            ChatMessageType.MIDDLE -> s1.c_2.a_2.e
            ChatMessageType.ENEMY -> s1.c_2.a_2.d
        }
    }
}
