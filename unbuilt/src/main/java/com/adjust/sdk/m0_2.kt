/*
 * Runs one of two jobs, chosen by kind. Any kind other than 0 notifies each listener of owner in
 * list order.
 */
package com.adjust.sdk

import java.util.ArrayList

class m0_2(
    @JvmField val owner: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ActivityHandler.a(owner as ActivityHandler)
            }

            else -> {
                owner as rk.ActionWithJSON
                @Suppress("UNCHECKED_CAST")
                val listeners = owner.listeners as ArrayList<rk.ActionWithJSON.Listener>
                // Listeners must not add or remove entries during this loop, or the iterator
                // throws ConcurrentModificationException.
                for (listener in listeners) {
                    listener.onAction()
                }
            }
        }
    }
}
