/*
 * Single-argument function chosen by kind: 0 shows a rating item through JalriViaViewModel, 1
 * passes a value to a consumer, and any other value handles a Boolean.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.compose.runtime.snapshots.Snapshot
import com.norvavex.bronline.game.gui.jalrivia.JalriViaViewModel
import k0.p1_2
import rating.HolidayEventsRatingItem

class DispatchingLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (target as JalriViaViewModel).showItem(value as HolidayEventsRatingItem)
            Unit
        }
        // invoke0 returns nothing, so kind 1 yields Unit.
        1 -> invoke0(value as p1_2)
        else -> invoke1(value as Boolean)
    }

    private fun invoke0(consumer: p1_2) {
        val source = target as m0.o0_2
        // The value is handed over without registering snapshot read observers
        Snapshot.withoutReadObservation {
            consumer.a(source.e)
        }
    }

    private fun invoke1(value: Boolean): Boolean {
        val node = target as z0.l_2
        // With node.z null nothing changes and false is returned; otherwise the value is stored
        // and true follows.
        val state = node.z ?: return false
        state.c = value
        s2.k_2.f(node).R()
        s2.k_2.f(node).P()
        s2.r_2.a(node)
        return true
    }
}
