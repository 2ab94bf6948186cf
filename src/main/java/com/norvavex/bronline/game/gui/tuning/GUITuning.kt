package com.norvavex.bronline.game.gui.tuning

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.TuningGuiBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.tuning.adapters.TuneTypeAdapter
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiScreenObj
import com.norvavex.bronline.game.gui.tuning.ui.TuningMainFragment
import com.norvavex.bronline.game.gui.tuning.viewmodel.SetGosCostContinuation
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningDetailsListViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModel
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningSummaryViewModel
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.di.AppComponent2
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The car tuning shop. The engine opens it with the tuning screen to show ("s", an index into the
 * archive's tune-screens.json), the player's money "m", the car's title "n" and its state price "j"
 * (later JSON may carry the same keys; "p" gives a present, whose box opens; "d" the parts'
 * statuses, as pairs of id and status, which the diagnostics show). Its menu (the screen's entries) opens the chosen part's
 * sub-screen through [TuningMainFragment] in [R.id.tuningSubmenu]; the archive's tunes, screens,
 * vinyls and colours come through the configuration flow.
 */
class GUITuning : BaseFragment<TuningGuiBinding>() {
    @Inject lateinit var actionFactory: ViewModelProvider.Factory
    @Inject lateinit var notificationFactory: ViewModelProvider.Factory
    @Inject lateinit var summaryFactory: ViewModelProvider.Factory
    @Inject lateinit var flagFactory: ViewModelProvider.Factory
    @Inject lateinit var mainFactory: ViewModelProvider.Factory
    @Inject lateinit var detailsFactory: ViewModelProvider.Factory

    private val jsonVm by activityViewModels<JNIActivityViewModel>()
    private val carVm by viewModels<TuningActionViewModel> { actionFactory }
    private val stateVm by viewModels<TuningNotificationViewModel> { notificationFactory }
    private val itemsVm by viewModels<TuningSummaryViewModel> { summaryFactory }
    private val detailsVm by viewModels<TuningDetailsListViewModel> { detailsFactory }

    private val menuAdapter = TuneTypeAdapter(TuningMenuClickHandler(this))
    private var menu: List<TuneGuiNodeObj> = emptyList()

    fun getJsonViewModel() = jsonVm

    fun getCarViewModel() = carVm

    fun getStateViewModel() = stateVm

    fun getItemsViewModel() = itemsVm

    fun getScreenIndex() = getInitialJson()?.optInt("s") ?: 0

    override fun getLayoutId() = SCREEN_ID

    override fun createViewBinding() = TuningGuiBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        (App.appComponent as AppComponent2).inject(this)
        super.onAttach(context)
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.tuningMenu.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tuningMenu.adapter = menuAdapter
        binding.tuningClose.setOnClickListener {
            stateVm.close()
            closeScreen()
        }
        childFragmentManager.beginTransaction().replace(R.id.tuningSubmenu, TuningMainFragment()).commitNow()
        getInitialJson()?.let(::applyJson)
        viewLifecycleOwner.lifecycleScope.launch { InitTuneItemsCoroutine(this@GUITuning).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveFirstFlowCoroutine(this@GUITuning).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveMoneyCoroutine(this@GUITuning).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveTitleCoroutine(this@GUITuning).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveSelectedItemCoroutine(this@GUITuning).run() }
        viewLifecycleOwner.lifecycleScope.launch { itemsVm.tunes.collect { detailsVm.presentsState.value = it } }
    }

    override fun onJsonReceived(json: JSONObject) = applyJson(json)

    private fun applyJson(json: JSONObject) {
        if (json.has("m")) stateVm.setMoney(json.optInt("m"))
        if (json.has("n")) stateVm.setTitle(json.optString("n"))
        if (json.has("j")) {
            carVm.carPrice = json.optInt("j")
            viewLifecycleOwner.lifecycleScope.launch { SetGosCostContinuation(json, detailsVm).run() }
        }
        if (json.has("p")) viewLifecycleOwner.lifecycleScope.launch { detailsVm.setNewPresent(json) }
        if (json.has("d")) viewLifecycleOwner.lifecycleScope.launch { detailsVm.setDetailsWithIdAndStatus(json.optJSONArray("d")) }
    }

    /** The tuning screen to show: its entries fill the menu. */
    fun setTuneScreen(screen: TuneGuiScreenObj) {
        menu = screen.nodes
        detailsVm.detailsState.value = screen.nodes
        menuAdapter.setItems(menu)
    }

    fun onDataLoaded() {
        binding.tuningMenu.visibility = View.VISIBLE
    }

    fun closeScreen() {
        if (isAdded) close()
    }

    fun selectItem(index: Int) = menuAdapter.setSelectedPosition(index)

    private fun mainFragment() = childFragmentManager.findFragmentById(R.id.tuningSubmenu) as TuningMainFragment

    /** Opens the sub-screen of the entry's part. */
    fun openSubmenu(node: TuneGuiNodeObj) {
        if (!isAdded) return
        stateVm.selectItem(menu.indexOf(node))
        mainFragment().openType(node)
    }

    /** Closes the open part's sub-screen, back to the menu. */
    fun closeSubmenu() {
        mainFragment().closeSubScreen()
        stateVm.selectItem(-1)
    }

    /** Dims the clicked view for [duration] ms, then runs [action]. */
    fun animateClick(view: View, duration: Long, action: () -> Unit) {
        view.alpha = 0.6f
        view.postDelayed({
            view.alpha = 1f
            action()
        }, duration)
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 270
    }
}
