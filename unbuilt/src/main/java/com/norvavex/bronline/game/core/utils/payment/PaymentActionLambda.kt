/*
 * Runs one of eight behaviours chosen by the integer action, first casting receiver to the type
 * that branch expects. A receiver of the wrong type throws ClassCastException. Actions 1 to 4
 * return a value read from a fragment, while 0, 5, 6 and the default branch perform side effects
 * and return Unit. Any action outside 0 to 6 falls through to the craft branch.
 */
package com.norvavex.bronline.game.core.utils.payment

import androidx.lifecycle.ViewModelProvider
import com.norvavex.EventReporter.logDebug
import com.norvavex.bronline.game.core.utils.BillingBreadcrumb
import com.norvavex.bronline.game.core.utils.DonateWebPurchaseParams
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import com.norvavex.bronline.game.core.extension.launchCoroutine
import com.norvavex.bronline.game.core.extension.launchTask
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.TalmeTixBannerViewModel
import com.norvavex.bronline.game.gui.blackpassbanner.viewmodel.SendButtonClickedCoroutine
import com.norvavex.bronline.game.gui.craft.CraftViewModel
import com.norvavex.bronline.game.gui.craft.GetOrAddElementForStorage
import com.norvavex.bronline.game.gui.donate.GUIDonate
import com.norvavex.bronline.game.gui.electric.ui.ElectricFragment
import com.norvavex.bronline.game.gui.fractions.FractionsFragment
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanGameFragment2
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel

/** Runs one of several small actions on [receiver], chosen by [action]. */
class PaymentActionLambda(
    @JvmField val receiver: Any,
    @JvmField val action: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (action) {
            0 -> {
                // Reports that the payment page closed and then tells native code the site
                // purchase succeeded, without checking any payment result.
                val params = receiver as DonateWebPurchaseParams
                EventReporterProvider.billing.logDebug(
                    "Payment page closed",
                    BillingBreadcrumb(
                        platform = "site",
                        webPurchaseParams = params
                    )
                )
                Donate2BillingBridge.deliverPurchaseSuccess("site")
                Unit
            }

            1 -> run {
                val fragment = receiver as GUIDonate
                fragment.talmeTixActivateFactory
            }

            2 -> run {
                val fragment = receiver as ElectricFragment
                val arguments = fragment.arguments
                // Returns an empty string when the fragment has no arguments or the key is absent.
                arguments?.getString("mini_games_electric_bundle") ?: ""
            }

            3 -> run {
                val fragment = receiver as FractionsFragment
                // Because the ViewModel is scoped to the activity, fragments that use the same
                // activity and factory share one JNIActivityViewModel.
                ViewModelProvider(
                    fragment.requireActivity(),
                    fragment.mainActivityFactory
                ).get(JNIActivityViewModel::class.java)
            }

            4 -> run {
                val fragment = receiver as GasmanGameFragment2
                // Throws IllegalStateException when the fragment has no parent fragment.
                fragment.requireParentFragment()
            }

            5 -> run {
                // The cast is unchecked, so any Function0 passes here, and the block's own result
                // is discarded in favour of Unit.
                val block = receiver as Function0<Unit>
                block.invoke()
                Unit
            }

            6 -> {
                val viewModel = receiver as TalmeTixBannerViewModel
                viewModel.launchCoroutine(
                    SendButtonClickedCoroutine(viewModel, 0, null)
                )
                Unit
            }

            else -> {
                // Reached for every action other than 0 to 6, not just 7.
                val viewModel = receiver as CraftViewModel
                viewModel.launchTask(
                    GetOrAddElementForStorage(viewModel, null)
                )
                Unit
            }
        }
}
