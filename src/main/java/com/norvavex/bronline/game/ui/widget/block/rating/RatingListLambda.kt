/*
 * Single callback with two uses, chosen by mode: mode 0 fills a LazyListScope with rating rows,
 * and any other mode applies text edit commands. The three constructor values are cast differently
 * in each mode, so callers must pass them in the order that mode expects. A value of the wrong
 * type throws ClassCastException when the callback runs, not when the object is built.
 */
package com.norvavex.bronline.game.ui.widget.block.rating

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import leaderboard.RatingInfo as PlayerItem
import kotlin.jvm.internal.Ref

class RatingListLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : Function1<Any?, Unit> {
    // Mode 0 fills the rating list; any other mode applies edit commands to a text field.
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                // Null is allowed here; a null or empty first list makes the code fall back to the
                // rows in second.
                val playersListItem = first as List<*>?
                val playerItems = second as List<*>
                val item = third as PlayerItem
                val targetScope = p as LazyListScope

                if (!playersListItem.isNullOrEmpty()) {
                    val content = PlayerListItemContent(
                        items = playersListItem,
                        playerItem = item
                    )
                    // These rows come from PlayerListItemContent. Every row's content type is null
                    // because ItemTypeLambda ignores its input.
                    targetScope.items(
                        count = playersListItem.size,
                        contentType = IndexedTypeLambda(ItemTypeLambda, playersListItem),
                        itemContent = { index -> with(content) { Content(index) } }
                    )
                } else {
                    // Fallback path: with first empty and three PlayerItem entries in second,
                    // three rows are emitted, and each element is cast to PlayerItem.
                    val content = PlayerRowItemContent(playerItems, item)
                    targetScope.items(
                        count = playerItems.size,
                        contentType = IndexedContentLambda(EmptyListTypeLambda, playerItems),
                        itemContent = { index -> with(content) { Content(index) } }
                    )
                }
            }

            else -> {
                val processor = first as EditProcessor
                val callback = second as (TextFieldValue) -> Unit
                val sessionRef = third as Ref.ObjectRef<TextInputSession?>

                val it = p as List<EditCommand>
                // The session may be null, in which case the new value reaches only the callback.
                val session = sessionRef.element
                val mapped = processor.apply(it)
                session?.updateState(null, mapped)
                callback.invoke(mapped)
            }
        }
    }
}
