package com.norvavex.bronline.game.gui.donate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.interactionwithnpc.InteractionWithNpcButtonModel
import com.norvavex.bronline.game.ui.widget.other.BlurShadow
import crafting.CraftCategory
import app.ui.theme.MontserratTextStyles

// Runs the two-argument callback selected by [mode] against the [captured] receiver.
private class DonateComposeDispatch(
    private val mode: Int,
    private val captured: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (mode) {
            0 -> {
                val self = captured as GUIDonate
                val action = arg1 as Int
                val pos = arg2 as Int

                // Action codes: 0 selects, 1 selects then opens, 2 deletes, 3 buys at pos, 333
                // refreshes, 999 closes. Any other code does nothing. Only action 3 reads pos.
                when (action) {
                    0 -> self.viewModel.selectItem()
                    1 -> {
                        self.viewModel.selectItem()
                        self.openItem()
                    }
                    2 -> self.viewModel.deleteItem()
                    3 -> self.viewModel.buyItem(pos)
                    333 -> self.viewModel.refresh()
                    999 -> self.close()
                    else -> Unit
                }
                Unit
            }

            1 -> {
                val craft = captured as CraftViewModel
                val item = arg1 as CraftCategory
                val index = arg2 as Int
                // The selection is handed to launchInScope, so invoke returns Unit without waiting
                // for onCategorySelected to finish.
                craft.launchInScope { craft.onCategorySelected(item, index) }
                Unit
            }

            2 -> {
                val item = captured as InteractionWithNpcButtonModel

                // Modes 2 and else emit Compose UI, so they can only run during composition,
                // unlike the other modes.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_skip),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._14sdp))
                    )
                    Text(
                        text = item.buttonText,
                        style = MontserratTextStyles.textStyle(0, 14, colorResource(R.color.white))
                    )
                }
                Unit
            }

            else -> {
                val boxModifier = captured as Modifier

                BlurShadow(boxModifier, z1.f0_2.j_2)
                Unit
            }
        }
    }

}
