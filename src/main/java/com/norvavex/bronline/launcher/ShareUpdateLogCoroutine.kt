/*
 * Shares the update-manager log category from the given activity, suspending while the helper
 * runs.
 */
package com.norvavex.bronline.launcher

import com.norvavex.bronline.game.core.JNIActivity
import com.norvavex.bronline.launcher.logging.LogCategory
import com.norvavex.bronline.launcher.logging.LogShareHelper

suspend fun shareUpdateLog(activity: JNIActivity) {
    LogShareHelper.share(activity, LogCategory.UPDATE_MANAGER)
}
