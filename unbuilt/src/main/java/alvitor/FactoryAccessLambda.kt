/*
 * Dispatches on caseIndex to one of nine actions against a target held as Any, casting the target
 * to the type each case needs. Side-effect cases return Unit. The others return a factory, a
 * parent fragment, a serial descriptor or a shader, and the last case may return null, so the
 * result type is nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alvitor

import androidx.compose.ui.geometry.Size
import brush.ShaderBrushHolder
import com.norvavex.bronline.game.core.extension.launchWithHandler
import com.norvavex.bronline.game.gui.fishing.BaseFragmentFishing
import com.norvavex.bronline.game.gui.fishing.FishingViewModel
import com.norvavex.bronline.game.gui.gasmangame.ui.Gasman10Fragment
import com.norvavex.bronline.game.gui.inventory.InventoryActionLambda
import com.norvavex.bronline.game.gui.taxiorder.BaseFragmentTaxiOrder
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderStatusTask
import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderViewModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * Function0 whose action is selected by [caseIndex] and applied to the captured [target].
 */
class FactoryAccessLambda(
    val target: Any,
    val caseIndex: Int
) : Function0<Any?> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every index above 7 or below 0 reaches the shader branch.
        return when (caseIndex) {
            // Calls the captured Int callback with the fixed argument 3.
            0 -> {
                (target as (Int) -> Unit).invoke(3)
                Unit
            }
            1 -> (target as BaseFragmentFishing).factory
            2 -> (target as Gasman10Fragment).requireParentFragment()
            3 -> (target as BaseFragmentTaxiOrder).mainFactory
            4 -> {
                (target as FishingViewModel).onCloseClick()
                Unit
            }
            5 -> {
                val viewModel = target as TaxiOrderViewModel
                launchWithHandler(viewModel, TaxiOrderStatusTask(viewModel, null))
                Unit
            }
            6 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            7 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor under the fixed name and hands element
                // setup to InventoryActionLambda, built with the serializer and index 1.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builderAction = InventoryActionLambda(serializer, 1)
                )
                // Attaches the serializer's base class, so the descriptor is bound to that class.
                descriptor.withContext(serializer.baseClass)
            }
            else -> {
                // Example: a size of 100 by 50 yields a shader for that size, while a zero width
                // or Size.Unspecified returns null.
                val holder = target as ShaderBrushHolder
                val size = holder.size
                // No shader while the size is unspecified or empty.
                if (size.value != Size.Unspecified && !size.value.isEmpty()) {
                    holder.shaderBrush.createShader(size.value)
                } else {
                    null
                }
            }
        }
    }
}
