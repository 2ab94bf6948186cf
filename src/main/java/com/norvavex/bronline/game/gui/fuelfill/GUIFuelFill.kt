package com.norvavex.bronline.game.gui.fuelfill

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.R
import com.norvavex.bronline.databinding.FuelFillBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fuel station: the fuels on offer with their prices, the recommended fuel and a seek bar of
 * the litres to fill; releasing the bar submits the fill of the chosen fuel. The engine opens it
 * and pushes later JSON with the keys of [FuelFillViewModel.applyJson].
 */
class GUIFuelFill : BaseFragment<FuelFillBinding>() {
    val viewModel: FuelFillViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FuelFillViewModel(FuelFillSender(GuiManager.getInstance())) as T
        }).get(FuelFillViewModel::class.java)
    }

    var adapter: FuelFillAdapter? = null

    private var fuelPrice = 0

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): FuelFillBinding = FuelFillBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        adapter = FuelFillAdapter { setFuelPrice(it.price); updateUi() }
        binding.fflFuelList.layoutManager = LinearLayoutManager(requireContext())
        binding.fflFuelList.adapter = adapter
        binding.fflFuelSeekbar.setOnSeekBarChangeListener(FuelSeekBarListener(this))
        getInitialJson()?.let(viewModel::applyJson)
        viewLifecycleOwner.lifecycleScope.launch { observeFuelList() }
        viewLifecycleOwner.lifecycleScope.launch { observeProgress() }
        viewLifecycleOwner.lifecycleScope.launch { observeRecommendFuel() }
    }

    override fun onJsonReceived(json: JSONObject) = viewModel.applyJson(json)

    fun setFuelPrice(price: Int) {
        fuelPrice = price
    }

    /** Shows the chosen fuel's price per litre. */
    fun updateUi() {
        binding.fflFuelPrice.text = getString(R.string.fuel_fill_price, fuelPrice)
    }

    /** Sends the chosen fuel and the litres on the seek bar. */
    fun submitFuelFill() {
        viewModel.submitFuelFill(adapter?.selectedIndex() ?: 0, binding.fflFuelSeekbar.progress)
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 282
    }
}
