/*
 * Shows the pass screen in Compose plus two view-based dialogs, and drives all of them from flows
 * of activity-scoped view models. On view setup it sends two start commands, draws the pass
 * content and its optional overlays, and then starts collectors that turn each main, prize and
 * deposit state into calls on the CustomDialog and TaskDialog. The dialog references exist only
 * between view setup and onDestroyView, which dismisses them and nulls them. JSON handed over by
 * the base fragment goes to a TalmeTixUpdateJsonCoroutine launched in the main view model's scope.
 * The factory has to be injected in onAttach before any of the view models is first read.
 */
package com.norvavex.bronline.game.gui.talmetix

import android.content.Context
import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.isNotEmpty
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.talmetix.ui.showLevelUpDialog
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.FragmentTalmeTixBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.donate.TalmeTixTaskContent
import com.norvavex.bronline.game.ui.talmetix.TalmeTixPrizes
import com.norvavex.bronline.game.ui.widget.dialog.TwoButtonDialog
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import dialogs.ConfirmationDialogData
import org.json.JSONObject
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel
import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixUpdateJsonCoroutine
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DepositCoinsViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import kotlinx.coroutines.launch
import rc.CustomDialog
import rc.TaskDialog

class TalmeTixFragment : BaseFragment<FragmentTalmeTixBinding>() {

    /**
     * Set by the injection in onAttach. The lazy delegate of talmeTixMainViewModel reads it on
     * first access, so reading that view model before attach would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The activity is the owner, so this fragment shares one instance with others that ask for the
     * same type, and its state outlives this fragment's view.
     */
    val talmeTixMainViewModel by viewModels<TalmeTixMainViewModel>(
        ownerProducer = ::requireActivity
    ) { factory }

    /**
     * The factory comes from the application component cast to AppComponent2; the cast throws
     * ClassCastException if App.appComponent is of another type.
     */
    val donateMainViewModel by viewModels<DonateViewModel>(
        ownerProducer = ::requireActivity
    ) { (App.appComponent as AppComponent2).donateViewModelFactory }

    val depositCoinsViewModel by viewModels<DepositCoinsViewModel>(
        ownerProducer = ::requireActivity
    ) { (App.appComponent as AppComponent2).depositCoinsViewModelFactory }

    /**
     * Built by the activity's default factory; onJsonReceived reads its configuration flow.
     */
    private val mainViewModel: JNIActivityViewModel by activityViewModels<JNIActivityViewModel>()

    /**
     * No factory lambda is given, so the activity's default factory builds it.
     */
    private val talmeTixPrizeListViewModel by viewModels<TalmeTixPrizeListViewModel>(
        ownerProducer = ::requireActivity
    )

    /**
     * Both dialogs are rebuilt on each view setup with the activity as context, and every use goes
     * through ?. so it does nothing while the reference is null.
     */
    private var customDialog: CustomDialog? = null
    private var taskDialog: TaskDialog? = null

    /** The level-up confirmation that the pass's view model asks for, while it is shown. */
    private val confirmation = mutableStateOf<ConfirmationDialogData?>(null)

    /** Whether the task-change dialog of the previewed task is shown (`isNeedToShowPreviewTaskDialog`). */
    private val isPreviewTaskDialogVisible = mutableStateOf(false)

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding() = FragmentTalmeTixBinding.inflate(layoutInflater)

    /**
     * The dialogs are created before the state collectors are launched, so a current value
     * delivered as soon as a collector starts finds non-null dialogs.
     */
    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        with(binding) {
            talmeTixMainViewModel.sendClearSceneCef()
            talmeTixMainViewModel.sendBuyAll()

            // The Compose state read in this block recomposes it on every change.
            composeViewTalmeTixMainFullScreen.setContent {
                // TalmeTixContent returns a composable, which the trailing () invokes at once.
                TalmeTixContent(
                    this@TalmeTixFragment,
                    onPrizeListClick = { talmeTixPrizeListViewModel.setPrizeListVisible(true) }
                )()
                val isLevelUpDialogVisible by donateMainViewModel.isLevelUpDialogVisible.collectAsState()
                if (isLevelUpDialogVisible) showLevelUpDialog(donateMainViewModel, talmeTixMainViewModel)
                // The prize list over the pass on a scrim, as the donate shop's DonateDialogLambda kind 0 hosts it.
                val isPrizeListVisible by talmeTixPrizeListViewModel.isPrizeListVisible.collectAsState()
                if (isPrizeListVisible) drawScrim(color = colorResource(R.color.black_60)) {
                    TalmeTixPrizes(viewModelWithState = talmeTixPrizeListViewModel, mainViewModel = donateMainViewModel)
                }
                // The previewed task's change, in the form of the tree's DonateComposableLambda kind 0:
                // "No" drops the preview (as TalmeTixDismissListener does), "Change" sends the exchange.
                if (isPreviewTaskDialogVisible.value) {
                    TwoButtonDialog(
                        dialogTitle = stringResource(R.string.black_pass_change_task_dialog_title),
                        firstButtonText = stringResource(R.string.common_no),
                        secondButtonText = stringResource(R.string.black_pass_task_info_button_change),
                        colorIdFirstButton = R.color.dark_gray_blue,
                        colorIdSecondButton = R.color.dark_medium_green,
                        onFirstButtonClick = { talmeTixMainViewModel.setPreviewTask(null) },
                        onSecondButtonClick = { talmeTixMainViewModel.sendExchangeTask() },
                    ) {
                        TalmeTixTaskContent(this@TalmeTixFragment)
                    }
                }
                // The value is non-null only from an emission of objForDialogConfirmation until a
                // click. Both buttons clear it first, so a single click closes the dialog, and
                // only the first button passes the data on to onDialogConfirmed.
                confirmation.value?.let { data ->
                    TwoButtonDialog(
                        dialogTitle = data.caption,
                        firstButtonText = data.bntOkText,
                        secondButtonText = data.btnCancelText,
                        onFirstButtonClick = {
                            confirmation.value = null
                            talmeTixMainViewModel.onDialogConfirmed(data)
                        },
                        onSecondButtonClick = { confirmation.value = null },
                    ) {
                        Text(text = "${data.text} ${data.price} ${data.icoPriceText}")
                    }
                }
            }

            // Each emission is mirrored into Compose state; the view lifecycle scope stops this
            // collection when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                talmeTixMainViewModel.objForDialogConfirmation.collect { confirmation.value = it }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                talmeTixMainViewModel.isNeedToShowPreviewTaskDialog.collect { isPreviewTaskDialogVisible.value = it }
            }

            // Only a click whose holder is ERROR_DIALOG reaches the deposit view model, which adds
            // a donate and then sends a coin purchase with false. Other holders do nothing here.
            customDialog = CustomDialog(requireActivity()).apply {
                dialogClickListener = { dialogHolder ->
                    if (dialogHolder == TalmeTixDialogHolder.ERROR_DIALOG) {
                        depositCoinsViewModel.addDonate()
                        depositCoinsViewModel.sendBuyCoins(false)
                    }
                }
            }
            taskDialog = TaskDialog(requireActivity()).apply {
                // Dialog.cancel() goes through dismiss, so the cancel calls in the None and
                // TaskDetails branches also send the close command when the dialog was showing.
                setOnDismissListener {
                    talmeTixMainViewModel.sendActivationScreenClose()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                talmeTixMainViewModel.mainViewState.collect {
                    when (it) {
                        // The None state closes both dialogs.
                        TalmeTixMainState.None -> {
                            customDialog?.dismiss()
                            taskDialog?.cancel()
                        }
                        // Passes true only when the player's phone is neither null nor empty.
                        TalmeTixMainState.TaskPhoneValidation ->
                            taskDialog?.updatePhoneNumberState(
                                !talmeTixMainViewModel.getPlayerPhone().isNullOrEmpty()
                            )
                        is TalmeTixMainState.StepsPhoneValidation ->
                            taskDialog?.updatePhoneValidation(it.validationState, it.commandAndTime)
                        is TalmeTixMainState.StepsForPromoValidation ->
                            taskDialog?.updatePromoValidation(it.validationState, it.commandAndTime)
                        // This state needs no dialog change.
                        TalmeTixMainState.TaskActivateSpinScreen -> {}
                        is TalmeTixMainState.TaskDetails -> {
                            // With a screen id the open dialog switches tab in place. Without one,
                            // cancel then show reopens it, and the cancel fires the dismiss
                            // listener if the dialog was open.
                            if (it.screenId != null) {
                                taskDialog?.updateTabState(it.screenId, it.tab)
                            } else {
                                taskDialog?.cancel()
                                taskDialog?.show()
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                talmeTixMainViewModel.mainPrizeState.collect {
                    when(it) {
                        is TalmeTixMainPrizeState.StatePrizeExchangeDialog -> {
                            // Only the "info_dialog" type opens the dialog, and only while the
                            // compose view has at least one child view.
                            if (it.type == "info_dialog" && binding.composeViewTalmeTixMainFullScreen.isNotEmpty()){
                                // The dialog's action only cancels it.
                                customDialog?.setData(getString(R.string.bp_exchange_player_prize_description)) { dialog ->
                                    dialog.cancel()
                                }?.show(TalmeTixDialogHolder.EXCHANGE_PRIZE_DIALOG)
                            }
                        }
                        // These three prize states need no action here.
                        TalmeTixMainPrizeState.StateDeluxeTaskDialog -> {}
                        TalmeTixMainPrizeState.StateErrorDialog -> {}
                        TalmeTixMainPrizeState.StatePrizeListDialog -> {}
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                talmeTixMainViewModel.mainDepositState.collect {
                    when(it) {
                        is TalmeTixMainDepositState.StateBuyBpDialog -> {
                            // Without a positive buyTalmeTixState, the donate screen opens on its
                            // WHAT_GET layout. Otherwise a purchase confirmation is shown.
                            if (!it.buyTalmeTixState) {
                                // Opens the donate dialog and sets WHAT_GET as its start layout.
                                donateMainViewModel.setDonateDialogShowState(true)
                                donateMainViewModel.setStartLayout(DonateId.WHAT_GET)
                            } else {
                                // Confirming sends a coin purchase with true, then closes the
                                // dialog.
                                customDialog?.setData(getString(R.string.buy_talmetix_description)) { dialog ->
                                    depositCoinsViewModel.sendBuyCoins(true)
                                    dialog.cancel()
                                }?.show(TalmeTixDialogHolder.BUY_DIALOG)
                            }
                        }
                        is TalmeTixMainDepositState.StateBuyLevelsDialog -> {
                            // The level count is stored before the purchase with false is sent, so
                            // the deposit view model already holds it when the purchase goes out.
                            customDialog?.setData(getString(R.string.buy_talmetix_levels, "")) { dialog ->
                                depositCoinsViewModel.setBuyBpLevelsStatus(it.levelsCount)
                                depositCoinsViewModel.sendBuyCoins(false)
                                dialog.cancel()
                            }?.show(TalmeTixDialogHolder.BUY_DIALOG)
                        }
                        // No dialog for this state.
                        TalmeTixMainDepositState.None -> {}
                    }
                }
            }
        }
    }

    /**
     * The scene is cleared on both view setup and teardown. The dialog references are dropped so they
     * no longer hold the activity after the view is gone.
     */
    override fun onDestroyView() {
        talmeTixMainViewModel.sendClearSceneCef()
        customDialog?.dismiss()
        customDialog = null
        // taskDialog is dismissed while its listener is still set, so an open task dialog also
        // sends sendActivationScreenClose during teardown.
        taskDialog?.dismiss()
        taskDialog = null
        super.onDestroyView()
        // Runs after the base teardown and sets the activity-scoped view model's start layout back
        // to 0, so the next view does not start from the layout set during this one.
        talmeTixMainViewModel.setStartLayout(0)
    }

    /**
     * The engine's answer to the page the player asked for (`sendShowCurrentLayout`) is read as that
     * page's JSON: its progress (1), rating (3) or offer (4). The pass's levels (`LevelsInfo`) come
     * from no file of the configuration, so the offer's banner name stays empty.
     */
    override fun onJsonReceived(json: JSONObject) {
        // The award types are read once, from the configuration flow's current value, before the
        // coroutine is launched.
        val awards = mainViewModel.getConfigurationFlow().value.bpRewards.listOfAwardsTypes
        // The page index is read inside the launched block, so the run uses the page that is
        // current when that block runs.
        talmeTixMainViewModel.launchInScope {
            TalmeTixUpdateJsonCoroutine(
                currentLayout = talmeTixMainViewModel.uiState.value.pageIndex,
                viewModel = talmeTixMainViewModel,
                json = json,
                bpRewards = null,
                listOfAwardsTypes = awards
            ).run()
        }
    }

    /**
     * Injection comes before super.onAttach so that factory is set before any view model delegate
     * can be read.
     */
    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    companion object {
        /** Chosen: the tree shows no id for the season pass. */
        const val SCREEN_ID = 240
    }
}
