package com.norvavex.bronline.game.gui.catchstreamer

import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The streamer promo's state: which of its screens shows ([screenType] 1 the banner, 2 the ticket
 * page), the player's tickets and their price, the balance, the daily limit and attempts left, and
 * the one-shot flags the screens reset ([isTicketAdded], [isRegistered]).
 */
data class CatchStreamerState(
    val screenType: Int = 0,
    val ticketCount: Int = 0,
    val ticketPrice: Int = 0,
    val balance: Int = 0,
    val dailyLimit: Int = 0,
    val attemptsLeft: Int = 0,
    val isTicketAdded: Boolean = false,
    val isRegistered: Boolean = false,
    val purchasedCount: Int = 0,
    val cashierId: String = "",
    val isNeedClose: Boolean = false,
) : ComponentMarker
