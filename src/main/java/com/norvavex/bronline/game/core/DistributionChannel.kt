/*
 * Distribution channels with integer codes 0 to 4 in declaration order, read by getCode.
 */
package com.norvavex.bronline.game.core

enum class DistributionChannel(private val code: Int) {
    Site(0),
    Market(1),
    RuStore(2),
    ClosedBetaTest1(3),
    ClosedBetaTest2(4),
    ;

    fun getCode(): Int = code

    companion object
}
