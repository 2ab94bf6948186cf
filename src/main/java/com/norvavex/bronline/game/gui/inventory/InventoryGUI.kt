package com.norvavex.bronline.game.gui.inventory

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.AnimationRes
import app.res.StringRes
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.InventoryGuiBinding
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel
import com.norvavex.bronline.game.gui.inventory.adapters.InventoryItemsAdapter
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.gui.inventory.viewmodel.InitSlotItemsCoroutine
import com.norvavex.bronline.game.gui.inventory.viewmodel.InventoryAndExchangeViewModel
import com.norvavex.bronline.game.gui.inventory.viewmodel.UseOrDeleteItemAction
import com.norvavex.bronline.game.gui.inventory.viewmodel.migrateItemCoroutine
import com.norvavex.bronline.game.gui.inventory.viewmodel.migrateItemFromInvToSlotCoroutine
import com.norvavex.bronline.game.gui.inventory.viewmodel.migrateItemFromSlotToInvCoroutine
import je.ActionButtonItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The player's inventory: the worn slots above the items. The engine opens it with "i"/"s" (the
 * items and their number), "sl" (the slots) and "sim" (the SIM card); the catalogue
 * (inventory.json) gives the items' fields. An item, then an empty cell, moves it ([ItemSelectHandler],
 * step 23); an item, then an empty slot, puts it on (use, 19); a slot, then an empty cell, takes it
 * off (step 4; [ItemUseHandler] for the slots). The engine's answer (by "t" as sent: 23 "f" to "s",
 * 19 the item "f" into the engine's slot "s", 4 the engine's slot "f" to the cell "s") moves the items;
 * an answer by one of the use kinds (10..15, 35; inferred) uses one of the cell "f"'s items up.
 */
class InventoryGUI : BaseFragment<InventoryGuiBinding>() {
    private val configurationViewModel by activityViewModels<JNIActivityViewModel>()
    val viewModel by viewModels<InventoryAndExchangeViewModel>()

    /** The items list (its clicks through [ItemSelectHandler]) and the slots (through [ItemUseHandler]). */
    var inventoryAdapter: InventoryItemsAdapter? = null
    var inventoryItemsAdapter: InventoryItemsAdapter? = null

    var chosenItem: InvItems? = null
    var currentIndex = -1
    var pendingIndex = -1
    var lastItemSelectTime = 0L
    var lastSlotActionTime = 0L
    var slotClickCount = 0
    val slotErrorLogMessage: String get() = getString(StringRes.inv_trunk_message_error)

    // The action buttons ([ActionButtonClickHandler]): one press a second, the refused press logged
    // once; an action with no item chosen logs [errorLogMessage] (the tree's InventoryGUI texts).
    var lastClickTime = 0L
    var actionClickCount = 0
    val actionAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), AnimationRes.button_click) }
    val errorLogMessage: String get() = getString(R.string.inv_text_item_not_check)
    val pendingErrorLog: String get() = getString(StringRes.inv_trunk_message_error)
    /** Acts on the chosen item for action 9; nothing in the tree sets it. */
    var appModule: InventoryCallback? = null

    // The chosen item of the inventory list, then as the one to move.
    var selectedTrunkIndex = -1
    var selectedTrunkItemsValue = 0
    var selectedTrunkItemId = 0
    var selectedSlot = -1
    var selectedCount = 0
    var objectType = 0

    // The chosen slot, then as the one to take off.
    var selectedIndex = -1
    var selectedItemsValue = 0
    var selectedItemId = 0
    var trunkSlot = -1
    var trunkCount = 0
    var trunkObjectType = 0

    override fun getLayoutId() = SCREEN_ID

    override fun createViewBinding() = InventoryGuiBinding.inflate(layoutInflater)

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        inventoryAdapter = InventoryItemsAdapter(ItemSelectHandler(this))
        inventoryItemsAdapter = InventoryItemsAdapter(ItemUseHandler(this))
        binding.inventoryItems.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.inventoryItems.adapter = inventoryAdapter
        binding.inventorySlots.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.inventorySlots.adapter = inventoryItemsAdapter
        binding.inventoryClose.setOnClickListener { close() }
        val actionButtonClickHandler = ActionButtonClickHandler(this)
        binding.inventoryActionPutOn.setOnClickListener { actionButtonClickHandler(ActionButtonItem(ACTION_PUT_ON), it) }
        binding.inventoryActionEvent.setOnClickListener { actionButtonClickHandler(ActionButtonItem(ACTION_EVENT), it) }
        viewModel.inventoryItems.observe(viewLifecycleOwner) { inventoryAdapter?.setItems(it) }
        viewModel.slotItems.observe(viewLifecycleOwner) { inventoryItemsAdapter?.setItems(it) }
        getInitialJson()?.let { json ->
            val allItems = configurationViewModel.getConfigurationFlow().value.accessoriesResponseList
            InventoryAndExchangeViewModel.setItems(
                viewModel,
                viewModel.invItemUtils.buildItemsList(json.optJSONArray("i") ?: JSONArray(), json.optInt("s"), false, allItems),
            )
            viewModel.InitSlotItemsCoroutine(json.optJSONArray("sl") ?: JSONArray(), allItems, json.optInt("sim"))
        }
    }

    fun setCurrentItem(item: InvItems) {
        chosenItem = item
    }

    /** The chosen inventory item becomes the one to move; no slot is chosen then. */
    fun refreshSelection() {
        selectedSlot = selectedTrunkIndex
        selectedCount = selectedTrunkItemsValue
        objectType = selectedTrunkItemId
        trunkSlot = -1
        inventoryItemsAdapter?.setSelectedPosition(-1)
    }

    /** The chosen slot becomes the one to take off; no inventory item is chosen then. */
    fun refreshItems() {
        trunkSlot = selectedIndex
        trunkCount = selectedItemsValue
        trunkObjectType = selectedItemId
        selectedSlot = -1
        inventoryAdapter?.setSelectedPosition(-1)
    }

    fun selectSlot(index: Int) = inventoryAdapter?.setSelectedPosition(index)

    fun selectTrunkSlot(index: Int) = inventoryItemsAdapter?.setSelectedPosition(index)

    /** The engine's answer to a step. */
    override fun onJsonReceived(json: JSONObject) {
        val from = json.optInt("f")
        val to = json.optInt("s")
        when (json.optInt("t", -1)) {
            23 -> viewModel.migrateItemCoroutine(to, from)
            ACTION_PUT_ON -> viewModel.migrateItemFromInvToSlotCoroutine(to, from)
            4 -> viewModel.migrateItemFromSlotToInvCoroutine(to, when (from) { 6 -> 1; 255 -> 0; else -> from + 2 })
            10, 11, 12, 13, 14, 15, 35 -> UseOrDeleteItemAction(viewModel, from)
            else -> return
        }
        selectedSlot = -1
        trunkSlot = -1
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 231

        private const val COLUMNS = 4
        private const val ACTION_PUT_ON = 19
        private const val ACTION_EVENT = 7
    }
}
