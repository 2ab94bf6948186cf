/*
 * Like the lazy getter, one invoke dispatches on index, and each branch casts target to the type
 * it expects. Branch 0 shows the unknown-error message on the rewards view model, the same call
 * the fragment's error callback makes, and returns whatever showError returns. Branch 6 launches a
 * close-screen coroutine and returns Unit. The other branches return a field, the target itself,
 * or the result of a static or mapping call.
 */
package com.norvavex.bronline.game.gui.bprewards

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.extension.launchIn
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.drivingschool.DrivingSchoolScreen
import com.norvavex.bronline.game.gui.familysystem.FamilySystemScreen
import com.norvavex.bronline.game.gui.inventory.InventoryFragment
import com.norvavex.bronline.game.gui.panelinfo.PanelInfoViewModel
import com.norvavex.bronline.game.gui.panelinfo.SendCloseScreenContinuation
import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCarScreen
import com.google.firebase.sessions.ProcessDataManagerImpl
import mapper.ProductInfoMapper
import marketplace.MarketplaceProduct
import provider.ValueProvider
import app.res.StringRes

// Shared producer: `index` selects which value is produced for `target`.
class BpRewardsProvider internal constructor(val target: Any?, val index: Int) :
    Function0<Any?> {
    /**
     * Target is nullable, but every branch casts it with as to a non-null type, so a null target
     * throws when invoked.
     */
    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val fragment = this.target as BpRewardsFragment
                return fragment.getViewModel()
                    .showError(fragment.getString(StringRes.common_unknown_error))
            }

            1 -> {
                return (this.target as DrivingSchoolScreen).drivingSchoolQuestionsFactory
            }

            2 -> {
                return FamilySystemScreen.familyState(this.target as FamilySystemScreen)
            }

            3 -> {
                // Builds the provider on the inventory fragment's activity, so the
                // JNIActivityViewModel comes from that activity's store rather than the
                // fragment's.
                return ViewModelProvider(
                    (this.target as InventoryFragment).requireActivity()
                ).get(JNIActivityViewModel::class.java) as ViewModelProvider.Factory
            }

            4 -> {
                // Returns the target unchanged, once the cast has checked its type.
                return this.target as RadialMenuForCarScreen
            }

            5 -> {
                // Reads productInfo from the product and passes it through the mapper; the
                // mapper's result is returned as is.
                return ProductInfoMapper.map((this.target as MarketplaceProduct).productInfo())
            }

            6 -> {
                val viewModel = this.target as PanelInfoViewModel
                viewModel.launchIn(SendCloseScreenContinuation(viewModel, null))
                return Unit
            }

            7 -> {
                return ProcessDataManagerImpl.a(this.target as ProcessDataManagerImpl)
            }

            else -> {
                // Any index outside 0 to 7 falls here.
                return ValueProvider.provideValue(this.target as ValueProvider)
            }
        }
    }
}
