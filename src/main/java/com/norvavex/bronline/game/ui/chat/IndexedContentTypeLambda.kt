/*
 * Maps a list index to that item's content type by applying contentType to items[index].
 */
package com.norvavex.bronline.game.ui.chat

internal class IndexedContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any) -> Any? {
    override fun invoke(index: Any): Any? {
        return contentType(items[(index as Number).toInt()])
    }
}
