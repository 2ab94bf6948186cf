// Stand-in for the engine's renderer (not rebuilt here): each render request is answered with a
// plain placeholder bitmap of the asked size, one solid colour per model id; the model (or plate) ids
// asked for are kept in [requested] (as JNILib keeps what the program sends) for tests to read.
package com.norvavex.bronline.game

import android.graphics.Bitmap
import android.graphics.Color

class GameRender private constructor() {
    val requested: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())

    fun interface GameRenderListener {
        fun OnRenderComplete(id: Int, bmp: Bitmap)
    }

    fun RequestRender(type: Int, modelId: Int, value: Int, color1: Int, color2: Int,
                      rotX: Float, rotY: Float, rotZ: Float, zoom: Float, listener: GameRenderListener) {
        requested += modelId
        listener.OnRenderComplete(modelId, placeholder(modelId, 256, 256))
    }

    fun RequestRenderWithSize(type: Int, modelId: Int, value: Int, color1: Int, color2: Int,
                              rotX: Float, rotY: Float, rotZ: Float, zoom: Float,
                              width: Int, height: Int, listener: GameRenderListener) =
        listener.OnRenderComplete(modelId, placeholder(modelId, width, height))

    fun RequestRenderWithSize(type: Int, modelId: Int, value: Int, color1: Int, color2: Int,
                              rotX: Float, rotY: Float, rotZ: Float, zoom: Float,
                              shiftX: Float, shiftY: Float, shiftZ: Float,
                              width: Int, height: Int, listener: GameRenderListener) {
        requested += modelId
        listener.OnRenderComplete(modelId, placeholder(modelId, width, height))
    }

    fun RequestTexturePlate(plateType: Int, id: Int, path1: String, path2: String,
                            a1: Float, a2: Float, a3: Float, a4: Float, listener: GameRenderListener) {
        requested += id
        listener.OnRenderComplete(id, placeholder(id, 512, 128))
    }

    private fun placeholder(id: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.HSVToColor(floatArrayOf((id * 47 % 360).toFloat(), 0.5f, 0.8f)))
        }

    companion object {
        private val instance = GameRender()

        @JvmStatic
        fun getInstance(): GameRender = instance
    }
}
