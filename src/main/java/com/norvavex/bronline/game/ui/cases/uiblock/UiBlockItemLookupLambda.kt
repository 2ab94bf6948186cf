/*
 * Reads the element at the given index, so an out-of-range index throws, and always returns null.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

class UiBlockItemLookupLambda(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
