/*
 * Fragment for the coin top-up screen: it observes an activity-scoped DepositCoinsViewModel and
 * switches the email error, the button, the game-on and game-off groups, the warnings and the coin
 * and bonus text to match each state. All observers and collectors are registered in
 * setUpAuthWebView against the view lifecycle, so they stop with the view. A tap on the button
 * reaches submitDeposit only while functionState is non-null. That method gathers the typed amount
 * and email, view-model values, the stored server id and analytics ids into
 * DonateWebPurchaseParams, builds a URL and opens it in a web view, then logs a billing
 * breadcrumb.
 */
package com.norvavex.bronline.game.gui.donate.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.preferences.PreferencesReader
import app.res.DrawableRes
import com.norvavex.bronline.R
import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica
import com.norvavex.EventReporter.logDebug
import com.norvavex.bronline.analytics.AnalyticsFirebaseIdsProvider
import com.norvavex.bronline.databinding.DepositFragmentBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.JNIHelper
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.BillingBreadcrumbData
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.game.core.utils.DonateUrlBuilder
import com.norvavex.bronline.game.core.utils.DonateUrlOpener
import com.norvavex.bronline.game.core.utils.DonateWebPurchaseParams
import com.norvavex.bronline.game.core.utils.EventReporterProvider
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.donate.viewmodel.DepositCoinsViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.coroutines.launch

class DepositCoinsFragment : BaseFragment<DepositFragmentBinding>() {

    /**
     * Filled by the inject call in init, so it is set before submitDeposit reads it.
     */
    @Inject lateinit var analyticsFirebaseIdsProvider: AnalyticsFirebaseIdsProvider

    /**
     * Scoped to the activity, so any fragment in the same activity that asks with the activity as
     * owner gets this same instance; the factory comes from the app component, and the cast throws
     * if that component is not an AppComponent2.
     */
    private val depositCoinsViewModel by viewModels<DepositCoinsViewModel>(
        ownerProducer = { requireActivity() }
    ) { (App.appComponent as AppComponent2).depositCoinsViewModelFactory }

    private val jniActivityViewModel by viewModels<JNIActivityViewModel>(
        ownerProducer = { requireActivity() }
    )

    /**
     * Read once on first use and then cached; a null engine instance or id leaves it null, which
     * submitDeposit turns into an empty string.
     */
    private val amDeviceId: String? by lazy {
        AnalyticEngineYandexAppMetrica.instance?.getCachedDeviceId()
    }

    private var handlerConnect: Handler? = null

    /**
     * Injection runs during construction, before any lifecycle callback can touch the injected
     * field.
     */
    init {
        (App.appComponent as AppComponent2).inject(this)
    }

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): DepositFragmentBinding {
        return DepositFragmentBinding.inflate(layoutInflater)
    }

    /** The top-up acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        // Only created when absent; onDestroyView clears and nulls it, so each new view gets a
        // fresh handler.
        if (handlerConnect == null) {
            handlerConnect = Handler(Looper.getMainLooper())
        }

        depositCoinsViewModel.actionState.observe(viewLifecycleOwner) {
            // EMPTY hides the email error and restores the hint text, while BAD_EMAIL shows the
            // error and blanks the hint.
            when (it) {
                DepositCoinsModel.ActionState.EMPTY -> {
                    binding.errorLayout.emailTextError.visibility = View.GONE
                    binding.email.hint = getString(R.string.deposit_email_hint)
                }
                DepositCoinsModel.ActionState.BAD_EMAIL -> {
                    binding.errorLayout.emailTextError.visibility = View.VISIBLE
                    binding.email.hint = ""
                }
            }
        }

        depositCoinsViewModel.functionState.observe(viewLifecycleOwner) {
            // The button has a click listener only while functionState holds a non-null value; a
            // null removes the listener, so taps do nothing.
            if (it != null) {
                binding.button.setOnClickListener {
                    submitDeposit()
                }
            } else {
                binding.button.setOnClickListener(null)
            }
        }

        depositCoinsViewModel.valueState.observe(viewLifecycleOwner) {
            updateButtonState(it)
        }

        depositCoinsViewModel.enabledState.observe(viewLifecycleOwner) {
            // True shows the game-on groups, the button, the metric and nickname values and the
            // tab content, and hides gameOffTxt; false is the exact mirror.
            if (it) {
                binding.gameOffButtonGroup.visibility = View.GONE
                binding.gameOnButtonGroup.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
                binding.gameOnTextGroup.visibility = View.VISIBLE

                binding.gameOnTextGroup.metricValue.visibility = View.VISIBLE
                binding.gameOnTextGroup.nicknameValue.visibility = View.VISIBLE

                binding.tabContent.visibility = View.VISIBLE

                binding.gameOffTxt.visibility = View.GONE
            } else {
                binding.gameOffButtonGroup.visibility = View.VISIBLE
                binding.gameOnButtonGroup.visibility = View.GONE
                binding.button.visibility = View.GONE
                binding.gameOnTextGroup.visibility = View.GONE

                binding.gameOnTextGroup.metricValue.visibility = View.GONE
                binding.gameOnTextGroup.nicknameValue.visibility = View.GONE

                binding.tabContent.visibility = View.GONE

                binding.gameOffTxt.visibility = View.VISIBLE
            }
        }

        // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so
        // these collectors never write to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            depositCoinsViewModel.coinsState.collect {
                binding.gameOnButtonGroup.numTxt.text =
                    NumberFormat.getNumberInstance(Locale("ru")).format(it)
                // Bonus is ten percent of the coin count: 1000 coins gives 1000 * 10 / 100 = 100,
                // shown as "+100"; Russian-locale formatting groups thousands with a space, so
                // 10000 reads "10 000".
                val bonus = it * 10 / 100
                binding.gameOnButtonGroup.bonusValue.text =
                    "+${NumberFormat.getNumberInstance(Locale("ru")).format(bonus)}"
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission hides the sales view, whatever the list holds.
            depositCoinsViewModel.salesListState.collect {
                binding.sales.visibility = View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The same enabledState, collected as a flow, drives the warnings: true hides the
            // warning text, icon and group, false shows them; depositGroup stays hidden in both
            // branches and only whenInputGroup follows the state.
            depositCoinsViewModel.enabledState.asFlow().collect {
                binding.warningTxt.visibility =
                    if (it) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                binding.warningIcon.visibility =
                    if (it) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                binding.grpWarning.visibility =
                    if (it) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                if (it) {
                    binding.depositGroup.visibility = View.GONE
                    binding.whenInputGroup.visibility = View.VISIBLE
                } else {
                    binding.depositGroup.visibility = View.GONE
                    binding.whenInputGroup.visibility = View.GONE
                }
            }
        }

        // Also hidden at once, so the sales view is gone even before salesListState first emits.
        binding.sales.visibility = View.GONE

        JNIHelper.fixEditTextForAndroid10Xiaomi(binding.value)
        JNIHelper.fixEditTextForAndroid10Xiaomi(binding.email)
    }

    private fun submitDeposit() {
        // When JNILib refuses donations nothing opens; the view model is told through
        // onDepositUnavailable instead.
        if (JNILib.isDonateAllowed()) {
            // Empty or non-numeric amount text becomes 0, so "" or "12a" gives Amount(0).
            val amount = DonateTarget.Amount(
                binding.value.text.toString().toIntOrNull() ?: 0,
            )
            val email = binding.email.text.toString()
            // A missing selection becomes -1 and a missing nickname or analytics id becomes an
            // empty string, so params never carry nulls from these sources.
            val itemId = depositCoinsViewModel.selectedAmountId.value ?: -1
            val nickName = depositCoinsViewModel.nicknameState.value ?: ""
            val deviceId = amDeviceId.orEmpty()
            val appInstanceId = analyticsFirebaseIdsProvider.getCompletedAppInstanceId().orEmpty()
            val ttclid = depositCoinsViewModel.ttclid
            val adjustId = depositCoinsViewModel.adjustId
            // serverId comes from preferences under "USER_SERVER_ID", read at tap time, so a
            // change stored before the tap is picked up.
            val params = DonateWebPurchaseParams(
                target = amount,
                email = email,
                serverId = PreferencesReader.getInt(requireContext(), "USER_SERVER_ID"),
                nickname = nickName,
                appmetricaDeviceId = deviceId,
                firebaseAppInstanceId = appInstanceId,
                clientId = 1,
                ttclid = ttclid,
                adjustId = adjustId,
            )
            val url = DonateUrlBuilder.buildDonateUrl(params)

            // The web view is hosted through the parent fragment manager.
            DonateUrlOpener.showDonateWebView(
                context = requireContext(),
                fragmentManager = parentFragmentManager,
                url = url,
                paymentHandler = {},
            )

            // Logged right after the open request, so the breadcrumb records that opening was
            // requested, not that any payment happened.
            EventReporterProvider.billing.logDebug(
                "Payment page opening requested",
                BillingBreadcrumbData(params = params),
            )
        } else {
            depositCoinsViewModel.onDepositUnavailable()
        }
    }

    /**
     * True gives a red background and enables the button; false gives a gray one and disables it,
     * so the look always matches clickability.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateButtonState(isDataCorrect: Boolean) {
        if (isDataCorrect) {
            binding.button.background =
                requireContext().resources.getDrawable(DrawableRes.bg_button_red_cr5_t1_white, null)
            binding.button.isEnabled = true
        } else {
            binding.button.background =
                requireContext().resources.getDrawable(DrawableRes.bg_button_gray_cr5_t1_white, null)
            binding.button.isEnabled = false
        }
    }

    override fun onDestroyView() {
        // Pending callbacks are dropped and the handler released before the base class tears down
        // the view.
        handlerConnect?.removeCallbacksAndMessages(null)
        handlerConnect = null

        super.onDestroyView()
    }

    companion object {
        /** Chosen: the tree shows no id for the top-up. */
        const val SCREEN_ID = 250
    }
}
