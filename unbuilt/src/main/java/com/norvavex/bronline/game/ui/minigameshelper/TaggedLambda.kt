/*
 * Each tag expects a different holder type: r1_2 for 0, InitializationFragment for 1 and l0_2 for
 * any other tag. Pairing the wrong holder with a tag therefore fails at the cast with
 * ClassCastException. Tag 1 turns a launcher-version result into either the storage check or the
 * outdated-launcher path.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import android.app.Activity
import android.widget.Toast
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.fragments.InitializationFragment

// One Function1 class shared by several call sites; the tag selects the behaviour.
class TaggedLambda(@JvmField val holder: Any, @JvmField val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Tag 0 example: a packed size of (400 shl 32) or 200 shifts down to 400, which is passed
        // to m on the holder.
        when (tag) {
            // The upper 32 bits of the packed size hold the width.
            0 -> (holder as g1.r1_2).m(((value as q2.r_2).a() shr 32).toInt())
            1 -> {
                val fragment = holder as InitializationFragment
                // A null result returns before any logging.
                val isLauncherVersionActual = value as Boolean? ?: return
                AppLogger.debug("InitializationFragment lifecycleScope.launch")
                if (isLauncherVersionActual) {
                    AppLogger.debug("InitializationFragment LauncherVersion is Actual ")
                    val context = fragment.requireContext()
                    // Storage counts as available only for a non-null, non-blank external files
                    // path. A null directory gives false without the toast, which is shown only
                    // when an exception is caught.
                    val available: Boolean = try {
                        val extDir = context.getExternalFilesDir(null)
                        val path: String? = extDir?.absolutePath
                        !path.isNullOrBlank()
                    } catch (e: java.lang.Exception) {
                        AppLogger.error("isExternalStorageAvailable $e")
                        Toast.makeText(context, context.resources.getString(R.string.fragment_main_no_external_storage), Toast.LENGTH_LONG).show()
                        false
                    }
                    if (available) {
                        AppLogger.debug("InitializationFragment ExternalStorage is Available")
                        fragment.getLauncherViewModel().onStorageAvailable()
                    } else {
                        AppLogger.debug("InitializationFragment ExternalStorage is NOT Available activity?.finish")
                        (fragment.getActivity() as Activity?)?.finish()
                    }
                } else {
                    AppLogger.debug("InitializationFragment LauncherVersion is NOT Actual ")
                    fragment.onLauncherVersionOutdated()
                }
            }
            else -> (holder as g1.l0_2).a(value)
        }
    }
}
