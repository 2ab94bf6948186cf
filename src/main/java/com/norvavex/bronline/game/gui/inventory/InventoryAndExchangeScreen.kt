package com.norvavex.bronline.game.gui.inventory

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norvavex.bronline.databinding.InventoryAndExchangeBinding
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.inventory.adapters.InventoryItemsAdapter
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.gui.inventory.viewmodel.InventoryAndExchangeViewModel
import com.norvavex.bronline.game.gui.inventory.viewmodel.migrateItemFromExchangeToInvCoroutine
import com.norvavex.bronline.game.gui.inventory.viewmodel.migrateItemFromInvToExchangeCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * The exchange with another player: the player's inventory beside the items offered. The engine
 * opens it with "i"/"s" (the items and their number, as in the inventory) and "e" (the number of
 * offer cells). A click on an item offers the stack, a click on an offered item takes it back; the
 * engine's answer (by "t" as sent: 0 offer, 1 take back, the cell "f" and amount "v") moves it.
 */
class InventoryAndExchangeScreen : BaseFragment<InventoryAndExchangeBinding>() {
    private val configurationViewModel by activityViewModels<JNIActivityViewModel>()
    val viewModel by viewModels<InventoryAndExchangeViewModel>()

    private val inventoryAdapter = InventoryItemsAdapter { item, position -> offer(OFFER, item, position) }
    private val exchangeAdapter = InventoryItemsAdapter { item, position -> offer(TAKE_BACK, item, position) }

    override fun getLayoutId() = SCREEN_ID

    override fun createViewBinding() = InventoryAndExchangeBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        binding.exchangeInventoryItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.exchangeInventoryItems.adapter = inventoryAdapter
        binding.exchangeOfferItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.exchangeOfferItems.adapter = exchangeAdapter
        binding.exchangeClose.setOnClickListener { close() }
        viewModel.inventoryItems.observe(viewLifecycleOwner) { inventoryAdapter.setItems(it) }
        viewModel.exchangeItems.observe(viewLifecycleOwner) { exchangeAdapter.setItems(it) }
        getInitialJson()?.let { json ->
            val allItems = configurationViewModel.getConfigurationFlow().value.accessoriesResponseList
            InventoryAndExchangeViewModel.setItems(
                viewModel,
                viewModel.invItemUtils.buildItemsList(json.optJSONArray("i") ?: JSONArray(), json.optInt("s"), false, allItems),
            )
            val cells = json.optInt("e")
            viewModel.exchangeItems.value = MutableList(cells) { EmptyInvItemFactory.empty() }
            viewModel.exchangeIndexes.value = MutableList(cells) { -1 }
        }
    }

    /** Sends an offer (or a take-back) of the cell's whole stack; empty cells send nothing. */
    private fun offer(kind: Int, item: InvItems, position: Int) {
        if (item.itemsValue == 0) return
        GuiManager.getInstance().sendJson(
            SCREEN_ID,
            JSONObject().put("t", kind).put("i", item.id).put("f", position).put("v", item.itemsValue),
        )
    }

    /** The engine's answer to an offer or a take-back. */
    override fun onJsonReceived(json: JSONObject) {
        when (json.optInt("t", -1)) {
            OFFER -> viewModel.migrateItemFromInvToExchangeCoroutine(json.optInt("f"), json.optInt("v"))
            TAKE_BACK -> viewModel.migrateItemFromExchangeToInvCoroutine(json.optInt("f"), json.optInt("v"))
        }
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 271

        private const val OFFER = 0
        private const val TAKE_BACK = 1
        private const val COLUMNS = 2
    }
}
