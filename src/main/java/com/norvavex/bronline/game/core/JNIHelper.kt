package com.norvavex.bronline.game.core

import android.os.Build
import android.widget.EditText

object JNIHelper {
    private const val ANDROID_10 = Build.VERSION_CODES.Q

    /**
     * Hides the cursor of an EditText field on Xiaomi devices running Android 10.
     *
     * @param editText - the view that requires processing.
     */
    @JvmStatic
    fun fixEditTextForAndroid10Xiaomi(editText: EditText) {
        // This is a case-insensitive manufacturer match and only API level 29. Other versions keep
        // the cursor.
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) && Build.VERSION.SDK_INT == ANDROID_10) {
            editText.isCursorVisible = false
        }
    }
}
