/*
 * Checks whether a given package is installed by asking the PackageManager for its info.
 */
package app.store.availability

import android.content.Context
import android.content.pm.PackageManager

object StoreChecker {

    @JvmStatic
    fun queryStoreAvailability(context: Context, packageName: String): StoreAvailability {
        return try {
            // Only a successful lookup matters, so the result is discarded.
            context.packageManager.getApplicationInfo(packageName, 0)
            StoreAvailability.AVAILABLE
        } catch (_: PackageManager.NameNotFoundException) {
            StoreAvailability.NOT_AVAILABLE
        } catch (_: Exception) {
            StoreAvailability.UNKNOWN
        }
    }
}
