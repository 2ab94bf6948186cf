/*
 * Turns the wrapped k1_2 into an Int supplier that calls f.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

internal class EndValueReader(private val value: k1_2) : () -> Int {
    override fun invoke(): Int = value.f()
}
