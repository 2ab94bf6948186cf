/*
 * Builds a one-argument callback whose tag picks one of six actions on the captured target. The
 * actions are: placing each placeable in a list at 0,0; installing a shop adapter for a loaded
 * list; forwarding an Int to another function; launching a chat text task; placing a single
 * placeable; or setting a value on a g1.t1_2.
 */
package a1

import androidx.compose.ui.layout.v_2
import androidx.recyclerview.widget.RecyclerView

import com.norvavex.bronline.databinding.FractionsShopBinding
import com.norvavex.bronline.game.core.extension.CoroutineExtensions
import com.norvavex.bronline.game.gui.chat.ChatController
import com.norvavex.bronline.game.gui.chat.ChatTextTask
import com.norvavex.bronline.game.gui.fractions.FractionsShopFragment
import com.norvavex.bronline.game.gui.fractions.ShopItemClickListener
import com.norvavex.bronline.game.gui.fractions.adapters.FractionsShopAdapter
import com.norvavex.bronline.game.gui.fractions.data.FractionsShopList

import java.util.ArrayList

class a2_2(
		val target: Any?,
		val tag: Int
) : Function1<Any?, Any?> {

		override operator fun invoke(p1: Any?): Any? {
				when (tag) {
						0 -> {
								val placeables = target as ArrayList<*>
								val placementScope = p1 as v_2.a_2
								val size = placeables.size
								var i = 0
								// An indexed loop over the list's size places every element at
								// offset 0,0 through v_2.a_2.m.
								while (i < size) {
										v_2.a_2.m(
											placementScope,
											placeables[i] as v_2,
											0,
											0
										)
										i++
								}
						}
						1 -> {
								val fragment = target as FractionsShopFragment
								val fractionsShopList = p1 as FractionsShopList?
								if (fractionsShopList != null) {
										val recyclerViewShop: RecyclerView =
												(fragment.getBinding() as FractionsShopBinding).recyclerViewShop
										val activity = fragment.requireActivity()
										val shopAdapter = FractionsShopAdapter(
												fractionsShopList,
												activity
										)
										shopAdapter.onItemClickListener = ShopItemClickListener(fragment, 0)
										recyclerViewShop.adapter = shopAdapter
								}
						}
						2 -> {
								(target as Function1<Any?, Any?>).invoke(p1 as Int)
						}
						3 -> {
								val chat = target as ChatController
								val text = p1 as String
								// The text is handed to a ChatTextTask, which is launched through
								// CoroutineExtensions against the chat controller.
								CoroutineExtensions.launch(chat, ChatTextTask(chat, text, null))
						}
						4 -> {
								val placeable = target as v_2
								v_2.a_2.p(p1 as v_2.a_2, placeable, 0, 0)
						}
						else -> {
								(target as g1.t1_2).setValue(p1 as q2.r_2)
						}
				}
				// Every tag returns Unit, so the callback's result carries no data.
				return Unit
		}
}
