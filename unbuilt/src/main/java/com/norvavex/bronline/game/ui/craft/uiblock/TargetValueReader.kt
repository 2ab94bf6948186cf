/*
 * Int supplier that calls f on its k1_2 each time it is invoked.
 */
package com.norvavex.bronline.game.ui.craft.uiblock

import y.k1_2

internal class TargetValueReader(private val value: k1_2) : () -> Int {
    override fun invoke(): Int = value.f()
}
