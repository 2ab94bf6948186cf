/*
 * Packs several unrelated callbacks into one Function1 chosen by tag at construction; each call
 * casts target and its argument to the types its branch expects, updates that object and returns
 * Unit, except the fallback branch.
 */
package a1

import android.widget.TextView
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.CarTrunkBinding
import com.norvavex.bronline.databinding.FractionsControlBinding
import com.norvavex.bronline.game.gui.fractions.FractionsControlFragment
import com.norvavex.bronline.game.ui.widget.block.ResetEnabledOnDispose

class b1_2(
		val target: Any?,
		val tag: Int
) : Function1<Any?, Any?> {

		/**
		 * Dispatches on tag; the last branch returns a ResetEnabledOnDispose instead of Unit.
		 */
		override operator fun invoke(p1: Any?): Any? {
				// The casts are not checked against tag, so a wrong target or argument type throws
				// ClassCastException.
				when (tag) {
						0 -> {
								val state = target as p0.f2_2
								val coordinates = p1 as m2.v_2
								state.d(b0.d_2.l(coordinates, false))
								// Calls coordinates.a() only after the state has been given the
								// result of b0.d_2.l.
								coordinates.a()
						}
						1 -> {
								val fragment = target as FractionsControlFragment
								val str = p1 as String?
								if (str != null && str.isNotEmpty()) {
										// A null or empty string leaves the text view unchanged.
										val textViewPosition: TextView = (fragment.getBinding() as FractionsControlBinding).textViewPosition
										// The same resource is formatted once with an empty
										// argument and once with str, and styleText receives both.
										val position = fragment.getString(R.string.fractions_control_players_position, "")
										val positionName = fragment.getString(R.string.fractions_control_players_position, str)
										textViewPosition.text = fragment.styleText(position, positionName)
								}
						}
						// The Int is shown as decimal text, so 250 becomes "250".
						2 -> {
								(target as CarTrunkBinding).carTrunkTitleMaxWeight.text = (p1 as Int).toString()
						}
						else -> {
								// Every tag other than 0, 1 and 2, such as 5, lands here.
								val state = target as g1.t1_2
								return ResetEnabledOnDispose(state)
						}
				}
				return Unit
		}
}
