/*
 * Sets up the deposit pane through BaseFragment's hooks. createViewBinding supplies the binding,
 * and setUpAuthWebView wires the amount watcher, the pay button and two collectors; JSON messages
 * are ignored. Both view models come from the activity, so they are shared with any fragment that
 * asks the activity for them. Paying checks that donating is allowed, builds the purchase
 * parameters, marks the deposit started and opens the payment page. When the page's handler fires,
 * the dialog is marked as no longer shown, and observeCloseDialog turns that pair of flags into
 * true.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.preferences.PreferencesReader
import app.res.DrawableRes
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.bronline.databinding.UILayoutDonateDepositCoinsBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.game.core.utils.DonateUrlBuilder
import com.norvavex.bronline.game.core.utils.DonateUrlOpener
import com.norvavex.bronline.game.core.utils.DonateWebPurchaseParams
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DepositCoinsViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The deposit pane, screen [SCREEN_ID]: the offers of the configuration snapshot (items of type 10),
 * the amount and e-mail fields ([DepositAmountWatcher] labels and enables the pay button) and pay,
 * which opens the payment page as the top-up (250) does, on the same activity-scoped view model.
 * Once a started deposit's page is closed, [DepositDialogCloser] clears the deposit's flags.
 */
class UILayoutDonateDepositCoins : BaseFragment<UILayoutDonateDepositCoinsBinding>() {
    val depositCoinsViewModel by viewModels<DepositCoinsViewModel>(
        ownerProducer = { requireActivity() }
    ) { (App.appComponent as AppComponent2).depositCoinsViewModelFactory }

    val jniActivityViewModel by viewModels<JNIActivityViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): UILayoutDonateDepositCoinsBinding =
        UILayoutDonateDepositCoinsBinding.inflate(layoutInflater)

    /**
     * Ignores every JSON message BaseFragment passes in.
     */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.recyclerViewProposals.layoutManager = LinearLayoutManager(requireContext())
        // Called once by hand so the button matches the text already in the field before any edit.
        DepositAmountWatcher(this).also { binding.value.addTextChangedListener(it) }.afterTextChanged(binding.value.text)
        binding.button.setOnClickListener { pay() }
        // Marks the dialog shown, so observeCloseDialog stays false until the payment handler
        // clears this flag.
        depositCoinsViewModel.setDepositDialogShown(true)
        viewLifecycleOwner.lifecycleScope.launch { DepositCoinsFlowCollector() }
        viewLifecycleOwner.lifecycleScope.launch { DepositEnabledCollector() }
    }

    /** Opens the payment page for the amount entered while donating is allowed. */
    private fun pay() {
        // Checked again at tap time; when donating is closed, enabledState and valueState both
        // turn false and no page opens.
        if (!JNILib.isDonateAllowed()) {
            depositCoinsViewModel.onDepositUnavailable()
            return
        }
        // Text that is empty, not a number or too large for an Int becomes an amount of 0; a
        // missing nickname or analytics instance gives an empty string.
        val params = DonateWebPurchaseParams(
            target = DonateTarget.Amount(binding.value.text.toString().toIntOrNull() ?: 0),
            email = binding.email.text.toString(),
            serverId = PreferencesReader.getInt(requireContext(), "USER_SERVER_ID"),
            nickname = depositCoinsViewModel.nicknameState.value ?: "",
            appmetricaDeviceId = AnalyticEngineYandexAppMetrica.instance?.getCachedDeviceId().orEmpty(),
            firebaseAppInstanceId = "",
            clientId = 1,
            ttclid = depositCoinsViewModel.ttclid,
            adjustId = depositCoinsViewModel.adjustId,
        )
        // Set before the page opens, so functionState turns null and the pay button detaches.
        depositCoinsViewModel.setDepositStarted(true)
        DonateUrlOpener.showDonateWebView(
            context = requireContext(),
            fragmentManager = parentFragmentManager,
            url = DonateUrlBuilder.buildDonateUrl(params),
            paymentHandler = { depositCoinsViewModel.setDepositDialogShown(false) },
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateButtonState(isDataCorrect: Boolean) {
        // Red when the data is correct and gray otherwise; the enabled flag below makes a gray
        // button ignore taps.
        binding.button.background = requireContext().resources.getDrawable(
            if (isDataCorrect) DrawableRes.bg_button_red_cr5_t1_white else DrawableRes.bg_button_gray_cr5_t1_white,
            null,
        )
        binding.button.isEnabled = isDataCorrect
    }

    companion object {
        /** Chosen: the tree shows no id for the deposit pane. */
        const val SCREEN_ID = 251
    }
}
