package app.update2

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

object PackageManagerFlags {
    /** The flags object of getPackageInfo/getPackageArchiveInfo (API 33+) with no flag set. */
    @RequiresApi(33)
    fun noFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}
