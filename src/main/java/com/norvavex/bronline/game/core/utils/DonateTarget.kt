/*
 * A purchase target: either a numeric sum or a package code.
 */
package com.norvavex.bronline.game.core.utils

sealed class DonateTarget {
    data class Amount(val value: Int) : DonateTarget()
    data class Package(val code: String) : DonateTarget()
}
