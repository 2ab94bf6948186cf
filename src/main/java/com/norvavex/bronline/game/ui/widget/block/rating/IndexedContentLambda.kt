/*
 * Turns a lazy-list index into a content type by applying contentType to the element of items at
 * that index.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

class IndexedContentLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val int = (index as Number).toInt()
        return contentType.invoke(items[int])
    }
}
