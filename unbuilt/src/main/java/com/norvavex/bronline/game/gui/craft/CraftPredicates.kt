/*
 * Bundles several one-argument functions into one object, where the kind set at construction picks
 * how target and argument are cast and what is returned. Kind 0 tests a craft element against a
 * list of category ids, and kind 5 renders one element of a collection as text. The other kinds
 * pass the argument on to other calls, so a wrong argument type fails with ClassCastException.
 */
package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.gui.inventory.InventoryFragment
import com.norvavex.bronline.game.gui.tuning.ui.TuningFragment
import com.norvavex.bronline.game.ui.widget.scroll.CarouselSaveState
import elements.CraftElement

/**
 * Shared one-argument function; [kind] selects what is computed for [target] and the argument.
 */
class CraftPredicates(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // With ids [2, 5], an element whose craftItem.categoryId is 5 passes and one with 3 is
            // rejected.
            0 -> {
                val element = value as CraftElement
                val categoryIds = target as List<Int>
                // An empty list of ids lets every element pass.
                return if (categoryIds.isNotEmpty()) {
                    categoryIds.contains(element.craftItem.categoryId)
                } else {
                    true
                }
            }
            1 -> {
                return InventoryFragment.handleToggle(target as InventoryFragment)
            }
            2 -> {
                return TuningFragment.onSwitchChanged(target as TuningFragment, value as Boolean)
            }
            3 -> {
                val brush = target as z1.r0_2
                val scope = value as w1.e_2
                return scope.b(c0.o_2(brush, 1))
            }
            4 -> {
                return CarouselSaveState.onScrollDelta(target as CarouselSaveState, value as Float)
            }
            5 -> {
                // The identity check means a collection holding itself prints the placeholder
                // instead of recursing into its own toString. Other elements use their own
                // toString, and a null element becomes "null".
                return if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            }
            else -> {
                // Offsets are fixed at zero on both axes, and this branch returns Unit.
                val placeable = target as androidx.compose.ui.layout.v_2
                androidx.compose.ui.layout.v_2.a_2.p(value as androidx.compose.ui.layout.v_2.a_2, placeable, 0, 0)
                return Unit
            }
        }
    }
}
