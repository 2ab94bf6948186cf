package com.norvavex.bronline.game.core.extension

/** Runs [action] when this is true (the non-composable form of [IfTrue]). */
fun Boolean.ifTrue(action: () -> Unit) {
    if (this) action()
}
