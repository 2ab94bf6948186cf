/*
 * Opens each URI from the auth flow outside the app, picking the method by the device's default
 * browser. It resolves which activity handles a generic https VIEW intent. With no real default
 * browser it shows an install-browser dialog. With Opera GX as the default it offers a chooser of
 * the other web handlers. Otherwise it launches a Custom Tab. It is the FlowCollector that
 * ExternalUrlCollector feeds, so each emitted URI leads to exactly one launch or dialog.
 */
package com.norvavex.bronline.launcher.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import app.res.StringRes

internal class ExternalUrlEmitter(
  private val fragment: AuthWebViewFragment
) : FlowCollector<Uri> {
  override suspend fun emit(value: Uri) {
    val customTabUrl = value
    val context: Context = fragment.requireContext()
    val newIntent = Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"))
    // Probes with a generic web link rather than the target URI, so the answer reflects the
    // default browser, not the page.
    val rosult: ResolveInfo? = context.packageManager.resolveActivity(newIntent, 65536)
    val defaultPackage = rosult?.activityInfo?.packageName
    // The system resolver means no default browser is set
    val defaultBrowser = if (defaultPackage != null && defaultPackage != "android" && !defaultPackage.contains("com.android.internal", false)) defaultPackage else null
    if (defaultBrowser == null) {
      fragment.showInstallChromeDialog(fragment.getString(StringRes.authorization_no_browsers_title), fragment.getString(StringRes.authorization_no_browsers_description))
    } else if (defaultBrowser == "com.opera.gx") {
      val context = fragment.requireContext()
      val anyWebIntent = Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"))
      // MATCH_ALL lists every web handler, not only defaults, so the chooser can offer each
      // installed browser.
      val resolveInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(anyWebIntent, PackageManager.MATCH_ALL)
      // Each intent carries the real URI but is pinned to one handler's package.
      val intents = resolveInfoList.map { ri ->
        Intent("android.intent.action.VIEW", customTabUrl).setPackage(ri.activityInfo.packageName)
      }
      // Offer every browser except Opera GX
      val filteredIntents = intents.filter { it.`package` != "com.opera.gx" }
      // Reached when no web handler other than Opera GX is installed.
      if (filteredIntents.isEmpty()) {
        fragment.showInstallChromeDialog(fragment.getString(StringRes.authorization_couldnt_open_link_title), fragment.getString(StringRes.authorization_couldnt_open_link_description))
      } else {
        val title = fragment.getString(StringRes.authorization_choose_browser)
        // The first filtered intent becomes the chooser target, and the full list, including that
        // one, is added as initial intents.
        val calendarChooser = Intent.createChooser(filteredIntents.first(), title)
        calendarChooser.putExtra("android.intent.extra.INITIAL_INTENTS", filteredIntents.toTypedArray())
        fragment.startActivity(calendarChooser)
      }
    } else {
      val builder = CustomTabsIntent.Builder().build()
      val context = fragment.requireContext()
      val intent = builder.intent
      // The built intent has no data until here; setting it makes the Custom Tab open
      // customTabUrl.
      intent.setData(customTabUrl)
      ContextCompat.startActivity(context, intent, builder.startAnimationBundle)
    }
  }
}
