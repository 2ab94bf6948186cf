// Stand-in for the engine's soft-keyboard natives (not rebuilt here): it prints what the keyboard
// sends to the engine's text field, as the engine stand-in (JNILib) does for JSON.
package com.norvavex.bronline.game.core.keyboardHelper

object SoftwareKeyboardBridge {
    @JvmStatic
    fun commitText(text: String, selectionStart: Int, selectionEnd: Int) =
        println("engine <- keyboard text \"$text\" $selectionStart..$selectionEnd")

    @JvmStatic
    fun onKeyDown(keyCode: Int) = println("engine <- key down $keyCode")

    @JvmStatic
    fun onKeyUp(keyCode: Int) = println("engine <- key up $keyCode")

    /** False: the engine's field keeps the return key for itself. */
    @JvmStatic
    fun handleSoftReturn(): Boolean = false

    @JvmStatic
    fun onSetVisible(visible: Boolean) = println("engine <- keyboard visible $visible")
}
