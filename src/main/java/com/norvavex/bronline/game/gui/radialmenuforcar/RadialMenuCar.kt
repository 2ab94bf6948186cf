package com.norvavex.bronline.game.gui.radialmenuforcar

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import org.json.JSONObject

/**
 * The car radial menu: each item sends its code to the engine (3, 5 and 6 keep the menu open;
 * 9, 10 and 11 hide it first), the centre button shows the menu again and sends 19, the cross
 * closes it.
 */
class RadialMenuCar : BaseFragment<ViewBinding>() {
    val actionSender = RadialMenuCarSender(GuiManager.getInstance())

    private val items: View
        get() = binding.root.findViewById(R.id.radial_menu_car_items)!!

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.radial_menu_car, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        val root = binding.root
        root.findViewById<View>(R.id.radial_menu_car_item_3)!!.setOnClickListener(RadialMenuCarItem3ClickListener(this))
        root.findViewById<View>(R.id.radial_menu_car_item_5)!!.setOnClickListener(RadialMenuCarItem5ClickListener(this))
        root.findViewById<View>(R.id.radial_menu_car_item_6)!!.setOnClickListener(RadialMenuCarItem6ClickListener(this))
        root.findViewById<View>(R.id.radial_menu_car_item_9)!!.setOnClickListener(RadialMenuCarItem9ClickListener(this))
        // Item 10's listener is RadialMenuCarSwitchClickListener kind 0 (merged with material's clear-text icon click).
        root.findViewById<View>(R.id.radial_menu_car_item_10)!!.setOnClickListener {
            hideMenu()
            actionSender.send(10)
        }
        root.findViewById<View>(R.id.radial_menu_car_item_11)!!.setOnClickListener(RadialMenuCarItem11ClickListener(this))
        root.findViewById<View>(R.id.radial_menu_car_open)!!.setOnClickListener(OpenRadialMenuCarClickListener(this))
        root.findViewById<View>(R.id.radial_menu_car_close)!!.setOnClickListener(RadialMenuCarCloseClickListener(this))
    }

    /** The menu acts on no JSON pushed later. */
    override fun onJsonReceived(json: JSONObject) {
    }

    fun hideMenu() {
        items.visibility = View.GONE
    }

    /** Shows the menu's items again. */
    fun resetState() {
        items.visibility = View.VISIBLE
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 181

        @JvmStatic
        fun close(menu: RadialMenuCar) = menu.close()
    }
}
