package com.norvavex.bronline.game.gui.donate

import android.app.AlertDialog
import android.content.DialogInterface
import com.norvavex.bronline.R
import com.norvavex.bronline.databinding.DonateBinding
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import donation.DonateItemInfo
import uistate.DonatePanelState

/**
 * The donate shop's item panel: a dialog for the item selected last (its title from the view
 * model's [DonatePanelState]) with a number field; "buy" hands the number to [inputCallback] as
 * action 3 (`DonateClickListener2`), "close" closes the panel (`DonateActionClickListener`). The
 * panel goes once a purchase is done or the shop is closed. A click on an item (its [DonateItemInfo]),
 * on the panel's view, or the item reported by its title opens the panel; its dialog dismissed in
 * any way is forgotten.
 */
class DonateListener(
    private val fragment: GUIDonate,
    private val inputCallback: Function2<Any?, Any?, Any?>,
) {
    private var panel = DonatePanelState()
    private var dialog: AlertDialog? = null

    fun inputCallback(): Function2<Any?, Any?, Any?> = inputCallback

    /** An item reported by its title (`DonateClickListener` kind 0): the panel opens when it is the item selected. */
    val onItemSelected: (String, Int) -> Unit = { title, _ -> if (panel.item?.title == title) open() }

    /** Shows the panel for the item selected last; nothing while none is. */
    fun open() {
        val item = panel.item ?: return
        if (dialog != null) return
        val bind = DonateBinding.inflate(fragment.layoutInflater)
        val shown = AlertDialog.Builder(fragment.requireContext())
            .setTitle(item.title)
            .setView(bind.root)
            .setPositiveButton(R.string.common_buy, null)
            .setNegativeButton(R.string.common_close, null)
            .setOnDismissListener(DonateItemDismissListener(item, this))
            .show()
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DonateClickListener2(0, bind, this))
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(DonateActionClickListener(this, 0))
        dialog = shown
    }

    fun updatePanel(state: DonatePanelState) {
        panel = state
        state.item?.let { dialog?.setTitle(it.title) }
    }

    fun close() {
        dialog?.dismiss()
        dialog = null
    }

    fun onDone() = close()

    fun onClosed() = close()

    companion object {
        @JvmStatic
        fun onItemDismiss(item: DonateItem, listener: DonateListener) {
            listener.dialog = null
        }

        @JvmStatic
        fun onFragmentClick(listener: DonateListener) {
            listener.open()
        }

        @JvmStatic
        fun onFragmentDismiss(listener: DonateListener) {
            listener.dialog = null
        }

        @JvmStatic
        fun onSheetDismiss(listener: DonateListener) {
            listener.dialog = null
        }

        /** Selects the item clicked and opens its panel. */
        @JvmStatic
        fun onItemClick(listener: DonateListener, info: DonateItemInfo) {
            listener.fragment.viewModel.selectItem(info.item, info.position)
            listener.panel = DonatePanelState(info.item, info.position)
            listener.open()
        }
    }
}
