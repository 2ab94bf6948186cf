package com.norvavex.bronline.game.ui.craft.uiblock

import craftmodel.CraftElement

/**
 * The craft list's item keys: an element's id with its stash slot and its production's id (the
 * stash and the queue may hold one recipe more than once).
 */
class CraftElementItemKey(private val elements: List<CraftElement>) : (Int) -> Any {
    override fun invoke(index: Int): Any = elements[index].let { "${it.id}:${it.slotId}:${it.serverId}" }
}
