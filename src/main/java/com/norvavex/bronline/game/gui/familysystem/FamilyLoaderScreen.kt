package com.norvavex.bronline.game.gui.familysystem

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.norvavex.bronline.R
import com.norvavex.bronline.game.GameRender
import com.norvavex.bronline.game.common.BaseFragment
import org.json.JSONObject

/**
 * The family's loading image (layout `family_loader`): the model the engine gives under "m"
 * (inferred) is drawn by the engine's renderer and shown.
 */
class FamilyLoaderScreen : BaseFragment<ViewBinding>() {
    override fun getLayoutId(): Int = SCREEN_ID

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.family_loader, null, false)
        return ViewBinding { root }
    }

    override fun setUpAuthWebView(savedInstanceState: Bundle?) {
        getInitialJson()?.let(::onJsonReceived)
    }

    override fun onJsonReceived(json: JSONObject) {
        if (!json.has("m")) return
        val imageView = binding.root.findViewById<ImageView>(R.id.family_loader_image)!!
        GameRender.getInstance().RequestRender(0, json.optInt("m"), 0, 3, 3, 0f, 0f, 0f, 1f,
            FamilyLoaderRenderListener(this, imageView))
    }

    companion object {
        /** Chosen: the tree shows no id for this screen. */
        const val SCREEN_ID = 299

        /** The renderer may answer off the UI thread; the image is set on it. */
        @JvmStatic
        fun loadImage(loader: FamilyLoaderScreen, imageView: ImageView, bitmap: Bitmap) {
            loader.requireActivity().runOnUiThread { imageView.setImageBitmap(bitmap) }
        }
    }
}
