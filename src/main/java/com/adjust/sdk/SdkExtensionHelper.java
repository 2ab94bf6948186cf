/*
 * Returns the SDK extension version that the device reports for SDK level 30.
 */
package com.adjust.sdk;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
   public static final int getExtensionVersion() {
      return SdkExtensions.getExtensionVersion(30);
   }
}
