package com.norvavex.bronline.game.gui.familysystem

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.LruCache
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.common.BaseFragment
import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemShopObj
import org.json.JSONObject
import shop.ShopCallback

/**
 * The family shop (layout `family_shop`): the items with their names, prices and the models the
 * engine draws for them (kept in a cache by model), and a refresh button. A tap on an item asks the
 * engine to buy it with its warehouse and diamond price; the refresh sends 0. The engine opens it
 * with the items under "i" (inferred), later JSON replaces them.
 */
class FamilyShopScreen : BaseFragment<ViewBinding>() {
    val sender = FamilySystemSender(GuiManager.getInstance())

    private val images = LruCache<Int, Bitmap>(32)

    private val shopCallback = ShopCallback { item ->
        binding.root.findViewById<TextView>(R.id.family_shop_chosen)!!.text = item.name
    }

    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.family_shop, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        // The refresh's listener is merged with the car menu's and the tuning colours'
        // (FamilyDispatchClickListener kind 0); its family kind stands here.
        binding.root.findViewById<View>(R.id.family_shop_refresh)!!.setOnClickListener { refresh(this) }
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        val items = json.optJSONArray("i") ?: return
        val list = binding.root.findViewById<LinearLayout>(R.id.family_shop_items)!!
        list.removeAllViews()
        for (i in 0 until items.length()) {
            val item = Gson().fromJson(items.getJSONObject(i).toString(), FamilySystemShopObj::class.java)
            val row = layoutInflater.inflate(R.layout.family_shop_item, list, false)
            row.findViewById<TextView>(R.id.family_shop_item_name)!!.text = item.name
            row.findViewById<TextView>(R.id.family_shop_item_price)!!.text = item.price.toString()
            showModel(row.findViewById(R.id.family_shop_item_image)!!, item.model)
            row.setOnClickListener(FamilyShopClickListener(this, item, item.diamond, item.warehouse, shopCallback))
            list.addView(row)
        }
    }

    /** Shows the model's image from the cache, else asks the engine to draw it. */
    private fun showModel(imageView: ImageView, model: Int) {
        val cached = images.get(model)
        if (cached != null) {
            imageView.setImageBitmap(cached)
            return
        }
        GameRender.getInstance().RequestRender(0, model, 0, 3, 3, 0f, 0f, 0f, 1f,
            FamilyImageRenderListener(imageView, images, model))
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 296

        @JvmStatic
        fun refresh(screen: FamilyShopScreen) {
            screen.sender.send(SCREEN_ID, 0)
        }

        @JvmStatic
        fun onShopItemClick(screen: FamilyShopScreen, value: FamilySystemShopObj, warehouse: Int?,
                            diamond: Boolean?, callback: ShopCallback, view: View) {
            screen.sender.sendShopItem(SCREEN_ID, value.id, warehouse, diamond)
            callback.onItemClick(value)
        }
    }
}
