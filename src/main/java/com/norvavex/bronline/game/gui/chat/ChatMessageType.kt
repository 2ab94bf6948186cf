/*
 * Maps the integer type sent by the server to how a chat message is shown.
 */
package com.norvavex.bronline.game.gui.chat

enum class ChatMessageType(val value: Int = 1) {
    /**
     * Собственное сообщение
     */
    MINE(1),

    /**
     * Сообщение врагов
     */
    ENEMY(2),

    MIDDLE(3);

    companion object
}
