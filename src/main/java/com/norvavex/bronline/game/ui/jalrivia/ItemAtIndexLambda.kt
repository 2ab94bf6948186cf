/*
 * Reads the element at the given index only to discard it, then returns null.
 */
package com.norvavex.bronline.game.ui.jalrivia

class ItemAtIndexLambda(
    private val items: List<*>,
) : Function1<Int, Nothing?> {

    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
