/*
 * Adapts a one-argument callback: the Map it receives is passed, together with the captured name
 * and receiver, to HelpshiftManager.launchFAQSectionAction, and that call's result is returned.
 */
package com.norvavex.bronline.launcher.di;

import java.util.Map;

public final class HelpshiftInvoker implements kotlin.jvm.functions.Function1 {
   public final String $name;
   public final d.j $this_launch;

   public HelpshiftInvoker(d.j receiver, String name) {
      this.$name = name;
      this.$this_launch = receiver;
   }

   @Override
   public final Object invoke(Object result) {
      d.j receiver = this.$this_launch;
      // A result that is not a Map throws ClassCastException here, before any launch is attempted.
      Map map = (Map) result;
      return HelpshiftManager.launchFAQSectionAction(this.$name, receiver, map);
   }
}
