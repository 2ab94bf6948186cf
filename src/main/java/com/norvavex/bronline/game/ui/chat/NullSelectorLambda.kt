/*
 * A selector that ignores its argument and always returns null.
 */
package com.norvavex.bronline.game.ui.chat

internal object NullSelectorLambda : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
