// Stand-in for the engine's side of the support chat (native code, not rebuilt here): Robolectric
// puts it in place of HelpshiftManager's native `nativeInit` (robolectric.properties), which hands
// the manager to the engine; the engine later calls the manager's @Keep *FromNative entry points.
// `call` makes such a call the way the engine does (JNI reaches the private methods by name).
package com.norvavex.bronline.launcher.di

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(value = HelpshiftManager::class, isInAndroidSdk = false)
class HelpshiftNativeStandIn {
    @RealObject
    private lateinit var manager: HelpshiftManager

    @Implementation
    protected fun nativeInit() {
        registered = manager
    }

    companion object {
        /** The manager the engine holds, once one has registered. */
        @JvmStatic
        var registered: HelpshiftManager? = null
            private set

        /** Calls entry point [name] (e.g. "showSupportFromNative") with [args] as the engine would. */
        @JvmStatic
        fun call(name: String, vararg args: String) {
            val manager = checkNotNull(registered) { "no HelpshiftManager registered with the engine" }
            HelpshiftManager::class.java.getDeclaredMethod(name, *Array(args.size) { String::class.java })
                .apply { isAccessible = true }
                .invoke(manager, *args)
        }
    }
}
