/*
 * Function object that maps every item to a null content type.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

object EmptyListTypeLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}
