package com.norvavex.bronline.game.core.extension

fun Boolean?.orFalse(): Boolean = this ?: false

/** The empty label that the screens give their animations. */
fun String.Companion.consume(): String = ""
