package com.norvavex.bronline.game.gui.inventory

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringRes
import com.norvavex.bronline.databinding.TrunkOrClosetBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.inventory.adapters.TrunkItemsAdapter
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.gui.inventory.viewmodel.CarTrunkOrClosetViewModel
import com.norvavex.bronline.game.gui.inventory.viewmodel.InitOtherItemsAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.InitPlayerItemsAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.InitSlotItemsAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.MigrateItemFromInvToOtherAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.MigrateItemFromOtherToInvAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.MigrateItemFromSlotToInvAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.SetSlotsInInventoryAction
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The car trunk or the closet: the player's inventory beside the other side's items, and the worn
 * slots. The engine opens it with the lists ("i"/"s" the player's items and size, "o"/"os" the
 * other side's, "sl" the slots, "sim" the SIM card); a click on a player's item then on a trunk
 * cell moves it there, a trunk item then a player's cell moves it back (through [SessionEventSender]).
 * The engine's answer (by "t", as sent: 0 and 1 the moves "f" to "s" of "v", 2 a slot to the
 * inventory, 3 the inventory's size "s") moves the items in the lists.
 */
class GUICarsTrunkOrCloset : BaseFragment<TrunkOrClosetBinding>() {
    val itemsViewModel by activityViewModels<JNIActivityViewModel>()
    val viewModel by viewModels<CarTrunkOrClosetViewModel>()

    /** The item catalogue (inventory.json), once the configuration holds it. */
    private var allItems: List<InvItems> = emptyList()

    var trunkAdapter: TrunkItemsAdapter? = null
    private val playerAdapter = TrunkItemsAdapter(::onPlayerItemClick)
    private val slotAdapter = TrunkItemsAdapter(null)
    private val slotMoveHandler = SlotMoveHandler(this)

    val inventoryCallback: InventoryCallback? = object : InventoryCallback {
        override fun refresh() = refreshItems()

        /** The amount chooser is not in the tree: the whole selected stack moves. */
        override fun onItemAction(itemId: Int, kind: Int) = slotMoveHandler(selectedCount, kind, TRUNK_SLOT)
    }

    // The player's selected item: its cell, amount and id.
    var selectedSlot = -1
    var selectedCount = 0
    var objectType = 0
    var clickedId = 0
    var altSlot = 0
    var inventoryItemsValue = 0
    var sourceSlot = -1

    // The trunk's clicked cell and its item.
    var clickedPosition = -1
    var itemsValue = 0
    var itemId = 0
    var modelId = 0
    var currentItem: InvItems? = null
    val targetSlot get() = clickedPosition
    val secondaryObjectType get() = itemId
    val lastActionValue get() = itemsValue

    var lastTrunkClickTime = 0L
    var lastUseTime = 0L
    var clickCounter = 0
    val errorLogText: String get() = getString(StringRes.inv_trunk_message_error)

    override fun getLayoutId() = SCREEN_ID

    override fun createViewBinding() = TrunkOrClosetBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        trunkAdapter = TrunkItemsAdapter(TrunkItemClickHandler(this))
        binding.trunkPlayerItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.trunkPlayerItems.adapter = playerAdapter
        binding.trunkOtherItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.trunkOtherItems.adapter = trunkAdapter
        binding.trunkSlotItems.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.trunkSlotItems.adapter = slotAdapter
        binding.trunkClose.setOnClickListener { close() }
        viewModel.playerItems.observe(viewLifecycleOwner) { updateItems(this, binding, it) }
        viewModel.otherItems.observe(viewLifecycleOwner) { updateRows(this, binding, it) }
        viewModel.slotItems.observe(viewLifecycleOwner) { slotAdapter.setItems(it) }
        viewModel.selectedInvPosition.observe(viewLifecycleOwner) { updateSlot(this, it) }
        viewModel.selectedOtherPosition.observe(viewLifecycleOwner) { trunkAdapter?.setSelectedPosition(it) }
        getInitialJson()?.let { json -> viewLifecycleOwner.lifecycleScope.launch { initItemsFromJsonCoroutine(json) } }
    }

    fun applyItems(items: List<InvItems>) {
        allItems = items
    }

    fun parseItemsJson(json: JSONObject) {
        InitPlayerItemsAction(viewModel, json.optJSONArray("i") ?: JSONArray(), json.optInt("s"), allItems)
        InitOtherItemsAction(viewModel, json.optJSONArray("o") ?: JSONArray(), json.optInt("os"), allItems)
        InitSlotItemsAction(json.optJSONArray("sl"), viewModel, allItems, json.optInt("sim"))
    }

    fun finishLoading() = close()

    /** A player's cell: with a trunk item clicked before, that item moves here; else this item is chosen. */
    private fun onPlayerItemClick(item: InvItems, position: Int) {
        selectedSlot = position
        if (clickedPosition != -1 && itemsValue != 0) {
            slotMoveHandler(itemsValue, 2, TRUNK_SLOT)
            return
        }
        selectedCount = item.itemsValue
        objectType = item.id
        clickedId = item.id
        playerAdapter.setSelectedPosition(position)
    }

    /** The engine's answer to a move. */
    override fun onJsonReceived(json: JSONObject) {
        when (json.optInt("t", -1)) {
            0 -> MigrateItemFromInvToOtherAction(viewModel, json.optInt("s"), json.optInt("f"), json.optInt("v"))
            1 -> MigrateItemFromOtherToInvAction(viewModel, json.optInt("s"), json.optInt("f"), json.optInt("v"))
            2 -> MigrateItemFromSlotToInvAction(viewModel, json.optInt("f"), json.optInt("s"))
            3 -> SetSlotsInInventoryAction(viewModel, json.optInt("s"))
            else -> return
        }
        selectedSlot = -1
        selectedCount = 0
        clickedPosition = -1
        itemsValue = 0
    }

    fun setSelectedObject(position: Int) {
        trunkAdapter?.setSelectedPosition(position)
    }

    fun updateTrunkView() {
        trunkAdapter?.notifyDataSetChanged()
    }

    fun notifyTrunkChanged() {
        viewModel.otherItems.value?.let { trunkAdapter?.setItems(it) }
    }

    fun refreshItems() {
        playerAdapter.notifyDataSetChanged()
        updateTrunkView()
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 230

        /** The slot number that [SlotMoveHandler] takes for a move between the two lists. */
        const val TRUNK_SLOT = 11

        private const val COLUMNS = 2

        @JvmStatic
        fun updateItems(gui: GUICarsTrunkOrCloset, binding: TrunkOrClosetBinding, items: List<InvItems>) =
            gui.playerAdapter.setItems(items)

        @JvmStatic
        fun updateRows(gui: GUICarsTrunkOrCloset, binding: TrunkOrClosetBinding, items: List<InvItems>) =
            gui.trunkAdapter?.setItems(items)

        @JvmStatic
        fun updateSlot(gui: GUICarsTrunkOrCloset, position: Int) = gui.playerAdapter.setSelectedPosition(position)
    }
}
