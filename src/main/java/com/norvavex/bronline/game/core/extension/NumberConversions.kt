package com.norvavex.bronline.game.core.extension

/** An absent number of the archive's data as 0. */
fun Float?.toFloatOrZero(): Float = this ?: 0f

/** A computed amount as a whole number, its fraction dropped. */
fun Float.toIntValue(): Int = toInt()
