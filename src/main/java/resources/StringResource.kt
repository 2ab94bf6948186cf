package resources

import android.content.Context

/**
 * The app's strings for code that holds no context (view models, workers): the graph hands it the
 * application context through [attach].
 */
class StringResource {
    private lateinit var context: Context

    fun attach(context: Context) {
        this.context = context
    }

    fun getString(id: Int): String = context.getString(id)

    /** The string [id] with [args] put in its placeholders. */
    fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun format(id: Int, vararg args: Any?): String = getFormattedString(id, *args)
}
