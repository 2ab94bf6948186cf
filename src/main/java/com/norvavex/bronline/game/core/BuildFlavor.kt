/*
 * Build flavors, each with an integer code read by getCode; the codes do not follow declaration
 * order.
 */
package com.norvavex.bronline.game.core

enum class BuildFlavor(private val code: Int) {
    Debug(0),
    QA(1),
    MassTest(2),
    Cbt1(3),
    Cbt2(6),
    AllServers(4),
    Release(5),
    Stage(8)
    ;

    fun getCode(): Int = code

    companion object
}
