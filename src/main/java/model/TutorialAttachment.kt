package model

import android.graphics.Bitmap

/** One page of a tutorial dialog: its title and its picture (none when absent). */
class TutorialAttachment(private val titleText: String, private val bitmap: Bitmap? = null) {
    fun title(): String = titleText

    fun image(): Bitmap? = bitmap
}
