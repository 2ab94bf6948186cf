/*
 * Packs a target and a branch number into a no-argument function. Most branches send an action or
 * start a coroutine on the target. Branch 1 returns the parent fragment, and the default branch
 * returns the child serializers of a generated descriptor.
 */
package com.norvavex.bronline.game.gui.fractions

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel
import com.norvavex.bronline.game.gui.catchstreamer.ScreenInitCoroutine
import com.norvavex.bronline.game.core.extension.launchJob
import com.norvavex.bronline.game.gui.marketplace.GreenButtonCoroutine
import com.norvavex.bronline.game.gui.marketplace.MarketplaceViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanChildFragment
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class FractionsSerializerAction(val target: Any, val branch: Int) : () -> Any? {
	override fun invoke(): Any? {
		when (branch) {
			0 -> {
				(target as FractionsFragment).sendAction(11)
				return Unit
			}
			1 -> return (target as GasmanChildFragment).requireParentFragment()
			2 -> {
				(target as CatchStreamerViewModel).launchJob(ScreenInitCoroutine(target as CatchStreamerViewModel, 0, null))
				return Unit
			}
			3 -> {
				(target as MarketplaceViewModel).launchJob(GreenButtonCoroutine(target as MarketplaceViewModel, null))
				return Unit
			}
			else -> return (target as PluginGeneratedSerialDescriptor).generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
		}
	}
}
