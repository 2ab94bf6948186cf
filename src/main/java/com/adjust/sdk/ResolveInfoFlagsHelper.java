/*
 * Builds a PackageManager.ResolveInfoFlags value with no flag bits set, for use in package
 * queries.
 */
package com.adjust.sdk;

import android.content.pm.PackageManager;

public final class ResolveInfoFlagsHelper {
   public static final PackageManager.ResolveInfoFlags createResolveInfoFlags() {
      return PackageManager.ResolveInfoFlags.of(0L);
   }
}
