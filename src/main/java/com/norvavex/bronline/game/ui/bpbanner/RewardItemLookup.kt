package com.norvavex.bronline.game.ui.bpbanner

import app.image.ImageModel

// Content type of a reward item in the grid; always null
class RewardItemLookup(
    private val items: List<ImageModel>
) : Function1<Int, Any?> {
    /**
     * Still indexes items, so an index outside the list throws.
     */
    override fun invoke(p1: Int): Any? {
        val image = items[p1]
        return null
    }
}
