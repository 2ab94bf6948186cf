package rb

import android.content.Context

/**
 * The resource helper that `launcher/di/ContextInitializedProvider` builds and hands the context
 * through [b] (no file calls anything else of it).
 */
class a_2 {
    var context: Context? = null
        private set

    fun b(context: Context) {
        this.context = context
    }
}
