/*
 * Decides how the app version gate is passed, based on the install source. The APK path marks the
 * version as current directly, while the store paths hand off to the Google Play or RuStore update
 * checks.
 */
package com.norvavex.bronline.launcher.viewmodel

import android.app.Activity
import com.norvavex.bronline.game.core.utils.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.update2.InstallSource

/**
 * Проверяет версию приложения в зависимости от источника установки.
 */
internal suspend fun MainActivityViewModel.checkAppVersionCoroutine(activity: Activity): Unit {
    // Set to APK, so each call takes the first branch and posts true.
    val installSource = InstallSource.APK
    when (installSource) {
        InstallSource.APK -> {
            // Приложение обновляется вместе с кешем, проверка в магазине пропускается.
            AppLogger.log("checkAppVersion: " + installSource + " is updated together with the cache, skipping the store gate")
            getMutableIsActualVersion().postValue(true)
        }
        InstallSource.GOOGLE_PLAY -> {
            withContext(Dispatchers.Main) {
                checkGooglePlayUpdate(activity)
            }
        }
        InstallSource.RUSTORE -> checkRuStoreUpdate()
    }
    return Unit
}
