package com.norvavex.bronline.game.gui.donate

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norvavex.bronline.databinding.GuiDonateBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.donate.ui.DonateFragment2
import com.norvavex.bronline.game.gui.donate.ui.UILayoutDonatePreviewCar
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import org.json.JSONObject
import uistate.DonateState

/**
 * The donate shop, screen [SCREEN_ID]: the catalogue (`DonateFragment2`), the car preview
 * (`UILayoutDonatePreviewCar`) and the purchase
 * confirmation that the view model's state asks for; the player's answers and the close go to the
 * engine through the view model.
 */
class GUIDonate : BaseFragment<GuiDonateBinding>() {
    val viewModel: DonateViewModel by activityViewModels { (App.appComponent as AppComponent2).donateViewModelFactory }

    fun donateViewModel(): DonateViewModel = viewModel

    private var confirmationDialog: AlertDialog? = null

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): GuiDonateBinding = GuiDonateBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.donateContent.id, DonateFragment2())
                .replace(binding.donatePreview.id, UILayoutDonatePreviewCar())
                .commitNow()
        }
        binding.donateButtonClose.setOnClickListener {
            viewModel.close()
            close()
        }
        viewModel.setDonateDialogShowState(true)
        viewLifecycleOwner.lifecycleScope.launch { DonateStateCollectorJob(this@GUIDonate).run() }
    }

    /** The shop acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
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
        super.onDestroyView()
    }

    companion object {
        /** The screen that the donate view models' sender (`GuiMessageSender`) talks to. */
        const val SCREEN_ID = 22
    }
}
