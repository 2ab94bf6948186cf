/*
 * Function object that, when invoked, returns a value or starts work chosen by index, and casts
 * owner to a different type for each case. Indexes 0 to 3 return an object taken from the owner.
 * Index 4 and every other index launch a coroutine through launchSafe and return Unit.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchSafe
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.SendButtonClickedCoroutine
import com.norvavex.bronline.game.gui.craft.CraftLoader
import com.norvavex.bronline.game.gui.craft.CraftViewModel

class DonateLazyProvider(
    val owner: Any,
    val index : Int
) : () -> Any?{

    override fun invoke() : Any? {

        // If owner has the wrong type for its index, the cast throws ClassCastException. Any index
        // outside 0 to 4, negative ones included, falls to the else branch, which expects a
        // CraftViewModel.
        when(index){
            0 -> return (owner as GUIDonate).talmeTixMainFactory
            /**Return parentFragment*/
            1 ->return (owner as com.norvavex.bronline.game.gui.electric.ui.ElectricFragment).requireParentFragment()
            /**Return parentFragment*/
            2 ->return (owner as com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment2).requireParentFragment()
            /**Return activityViewModel*/
            3 ->return (owner as com.norvavex.bronline.game.gui.videoplayer.VideoPlayerGuiFragment).run {
                ViewModelProvider(requireActivity()).get(
                    JNIActivityViewModel::class.java
                )
            }
            // The trailing Unit makes the result Unit, whatever launchSafe returns.
            4 -> return(owner as TalmeTixBannerViewModel).run { launchSafe(SendButtonClickedCoroutine(this,1,null)); Unit }
            else -> {return (owner as CraftViewModel).run { launchSafe(CraftLoader(this,null)); Unit } }
        }
    }
}
