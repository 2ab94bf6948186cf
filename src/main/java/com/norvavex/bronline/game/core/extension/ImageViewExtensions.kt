package com.norvavex.bronline.game.core.extension

import android.widget.ImageView
import com.norvavex.bronline.game.core.utils.ImageCache

/** Shows the game's picture [fileName] (through [ImageCache]); nothing when it can't be loaded. */
fun ImageView.loadImage(fileName: String) {
    ImageCache.load(context, null, fileName) { bitmap -> setImageBitmap(bitmap) }
}
