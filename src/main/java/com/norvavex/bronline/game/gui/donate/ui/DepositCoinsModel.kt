package com.norvavex.bronline.game.gui.donate.ui

/** The deposit form's states. */
object DepositCoinsModel {
    /** What the e-mail field shows: its hint, or the bad e-mail error. */
    enum class ActionState {
        EMPTY,
        BAD_EMAIL,
    }
}
