package com.norvavex.bronline.game.gui.donate

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.databinding.GuiDonateBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment2
import com.norvavex.bronline.game.gui.donate.ui.UILayoutDonatePreviewCar
import com.norvavex.bronline.game.gui.donate.viewmodel.BalanceViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import org.json.JSONObject
import uistate.DonateState

/**
 * The donate shop, screen [SCREEN_ID]: the catalogue (`DonateFragment2`), the car preview
 * (`UILayoutDonatePreviewCar`) and the purchase
 * confirmation that the view model's state asks for; the player's answers and the close go to the
 * engine through the view model. The header shows the balances of the engine's JSON ("bc", "rub").
 */
class GUIDonate : BaseFragment<GuiDonateBinding>() {
    val viewModel: DonateViewModel by activityViewModels { (App.appComponent as AppComponent2).donateViewModelFactory }

    fun donateViewModel(): DonateViewModel = viewModel

    fun viewModel(): DonateViewModel = viewModel

    val balanceViewModel: BalanceViewModel by activityViewModels()

    /** The season pass's view model and prize list, shared with the pass (240) on the activity: what the shop's pass pieces (`DonateTalmeTixLambda`, `DonateTalmeTixBarLambda`, `TalmeTixContentLambda`) read. */
    val talmeTixViewModel: TalmeTixMainViewModel by activityViewModels { (App.appComponent as AppComponent2).talmeTixMainFactory }

    val prizesState: TalmeTixPrizeListViewModel by activityViewModels()

    private val jniActivityViewModel: JNIActivityViewModel by activityViewModels()

    /** The activity's view model, whose configuration (`getConfigurationFlow`) `DonateItemsCollectorJob` collects. */
    fun sharedViewModel(): JNIActivityViewModel = jniActivityViewModel

    private var confirmationDialog: AlertDialog? = null

    /** The shop's actions (select, open, delete, buy, refresh, close), by code. */
    private val donateActions = DonateComposeDispatch(0, this)

    private var donateListener: DonateListener? = null

    /** The item panel, while the view exists. */
    fun donateListener(): DonateListener? = donateListener

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): GuiDonateBinding = GuiDonateBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.donateContent.id, DonateFragment2())
                .replace(binding.donatePreview.id, UILayoutDonatePreviewCar())
                .commitNow()
        }
        donateListener = DonateListener(this, donateActions)
        binding.donateButtonUpdate.setOnClickListener(DonateUpdateClickListener(this))
        binding.donateButtonSecondary.setOnClickListener(DonateSecondaryClickListener(this))
        binding.donateButtonClose.setOnClickListener {
            viewModel.close()
            close()
        }
        // The header's top corners and the panes' bottom corners are rounded.
        binding.donateHeader.outlineProvider = DonateTopOutlineProvider(this)
        binding.donateHeader.clipToOutline = true
        binding.donatePanes.outlineProvider = DonateBottomOutlineProvider(this)
        binding.donatePanes.clipToOutline = true
        viewModel.setDonateDialogShowState(true)
        viewLifecycleOwner.lifecycleScope.launch { DonateStateCollectorJob(this@GUIDonate).run() }
        viewLifecycleOwner.lifecycleScope.launch { DonatePanelCollectorJob(this@GUIDonate).run() }
        viewLifecycleOwner.lifecycleScope.launch { DonateDoneCollectorJob(this@GUIDonate).run() }
        viewLifecycleOwner.lifecycleScope.launch { DonateFlagCollectorJob(this@GUIDonate).run() }
        viewLifecycleOwner.lifecycleScope.launch { DonateFlagCollector(this@GUIDonate).collect() }
        viewLifecycleOwner.lifecycleScope.launch { ComposeVisibilityCollector.collect(this@GUIDonate) }
        viewLifecycleOwner.lifecycleScope.launch { collectFirstDonateOverlayState() }
        viewLifecycleOwner.lifecycleScope.launch { collectFirstDonateScreenState() }
        viewLifecycleOwner.lifecycleScope.launch { BalanceFlowCollector.collect(this@GUIDonate) }
        viewLifecycleOwner.lifecycleScope.launch { DonateBcValueCollector(this@GUIDonate).collect() }
        viewLifecycleOwner.lifecycleScope.launch { DonateRubValueCollector(this@GUIDonate).collect() }
        viewLifecycleOwner.lifecycleScope.launch { DonateItemsCollectorJob(this@GUIDonate).run() }
        getInitialJson()?.let(::readBalance)
        getInitialJson()?.let(::readFirstDonate)
    }

    /** The catalogue's list, which `DonateItemsCollectorJob` hands the configuration's items. */
    fun donateListViewModel(): DonateItemsViewModel = checkNotNull(selectionHandler).getItemsViewModel()

    /** The configuration's items arrived (`DonateItemsCollectorJob`); the tree's shop shows no loading state for this to end. */
    fun onItemsReceived() {
    }

    /** The configuration's items were handed to the catalogue (`DonateItemsCollectorJob`); nothing else of the tree waits for it. */
    fun onItemsApplied() {
    }

    /** An in-game notice of [message] (the configuration had no items). */
    fun showError(message: String) = LocalNotification(GuiManager.getInstance()).showError(message)

    /** Later JSON of the engine carries the balances. */
    override fun onJsonReceived(json: JSONObject) {
        readBalance(json)
        readFirstDonate(json)
    }

    /** The first-donate view the engine asks for ("fd": 1 full screen, 2 overlay, 3 screen, 0 none), only when present. */
    private fun readFirstDonate(json: JSONObject) {
        if (json.has("fd")) viewModel.showFirstDonate(json.optInt("fd"))
    }

    /** What the first-donate screen shows: the item selected last. */
    fun firstDonateData(): DonateItem? = viewModel.selectedItem()

    /** Hides the first-donate view (its content stays until it is set again). */
    fun hideComposeView(view: ComposeView) {
        view.visibility = View.GONE
    }

    /** Hides the first-donate view and drops its content. */
    fun disposeComposeView(view: ComposeView) {
        view.visibility = View.GONE
        view.disposeComposition()
    }

    /** The balances the engine gives ("bc", "rub"), each only when present. */
    private fun readBalance(json: JSONObject) {
        if (json.has("bc")) balanceViewModel.setBalance(json.optLong("bc"))
        if (json.has("rub")) viewModel.setRubBalance(json.optInt("rub"))
    }

    /** The header's BC balance. */
    fun updateBalance(balance: Long) {
        viewModel.setBalance(balance.toInt())
    }

    /** The shop dims under the purchase confirmation (`DonateFlagCollector`). */
    fun showOverlay() {
        binding.donatePanes.alpha = OVERLAY_ALPHA
    }

    fun hideOverlay() {
        binding.donatePanes.alpha = 1f
    }

    /** The catalogue, which keeps the item selected in view (`DonateSelectionCollector`); null before it is placed. */
    val selectionHandler: DonateFragment2?
        get() = childFragmentManager.findFragmentById(binding.donateContent.id) as? DonateFragment2

    /** A category chosen (the merged `DonateCallbackRouter` kind 0): the catalogue shows its items. */
    fun onCategorySelected(categoryId: Int) {
        selectionHandler?.getItemsViewModel()?.openCategory(categoryId)
    }

    /** An item chosen by its place in the catalogue (`DonateOffsetProvider` kind 0; `DonateActionHandler` kind 0 names it `selectPosition`). */
    fun onItemSelected(position: Int) {
        selectionHandler?.getItemsViewModel()?.items?.value?.getOrNull(position)?.let { viewModel.selectItem(it, position) }
    }

    /** A tab chosen (`DonateEventRouter` kind 0; `DonateIndexFunction` kind 0 names it `onTabChanged`): the shop's page. */
    fun onTabSelected(page: Int) {
        viewModel.openPage(page, false, false)
    }

    /**
     * The shop's error (the merged `DonateErrorRunnable` kind 0): `common_error` and `donate_error_body`
     * through the view model's message (type 0); each text is "STUB" while the fragment has no activity.
     */
    fun showDonateError() {
        val title = activity?.getString(com.norvavex.bronline.R.string.common_error) ?: "STUB"
        val body = activity?.getString(com.norvavex.bronline.R.string.donate_error_body) ?: "STUB"
        viewModel.showMessage(0, title, body)
    }

    /** Opens the item panel for the item selected last (action 1 of the shop's actions). */
    fun openItem() {
        donateListener?.open()
    }

    fun applyMode(mode: Int) {
    }

    /** Shows the confirmation the state holds, once; the answer goes to the view model. */
    fun applyState(state: DonateState) {
        val confirmation = state.confirmation
        if (confirmation == null) {
            confirmationDialog?.dismiss()
            confirmationDialog = null
            return
        }
        if (confirmationDialog != null) return
        confirmationDialog = AlertDialog.Builder(requireContext())
            .setTitle(confirmation.title)
            .setMessage("${confirmation.text}${confirmation.currency}")
            .setPositiveButton(confirmation.positiveText) { _, _ -> viewModel.answerConfirmation(true) }
            .setNegativeButton(confirmation.negativeText) { _, _ -> viewModel.answerConfirmation(false) }
            .setOnCancelListener { viewModel.answerConfirmation(false) }
            .show()
    }

    override fun onDestroyView() {
        confirmationDialog?.dismiss()
        confirmationDialog = null
        donateListener?.close()
        donateListener = null
        super.onDestroyView()
    }

    companion object {
        /** The screen that the donate view models' sender (`GuiMessageSender`) talks to. */
        const val SCREEN_ID = 22

        private const val OVERLAY_ALPHA = 0.4f

        /** The header's refresh: the shop's action 333. */
        @JvmStatic
        fun onUpdateClick(fragment: GUIDonate) {
            fragment.donateActions(333, 0)
        }

        /** The header's buy: the shop's action 1, the item selected last chosen again and its panel opened. */
        @JvmStatic
        fun onSecondaryClick(fragment: GUIDonate) {
            fragment.donateActions(1, 0)
        }
    }
}
