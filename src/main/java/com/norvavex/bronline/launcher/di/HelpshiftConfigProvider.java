/*
 * Yields a HelpshiftConfig filled entirely from literals on each get(). The B-marker module is
 * used only as a null guard.
 */
package com.norvavex.bronline.launcher.di;

public final class HelpshiftConfigProvider implements dagger.internal.Factory {
   private final LauncherDiStabilityMarkerB module;

   private HelpshiftConfigProvider(LauncherDiStabilityMarkerB module) {
      this.module = module;
   }

   public static HelpshiftConfigProvider create(LauncherDiStabilityMarkerB module) {
      return new HelpshiftConfigProvider(module);
   }

   @Override
   public final Object get() {
      // null check on the module
      this.module.getClass();
      // All five arguments are fixed here, so every config this factory returns carries identical
      // values; changing them means editing this call.
      return new HelpshiftConfig(true, true, "support.example",
              "YOUR_HELPSHIFT_PLATFORM_ID", false);
   }
}
