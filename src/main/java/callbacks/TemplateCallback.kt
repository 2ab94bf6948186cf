package callbacks

/** What a tap runs, in a coroutine of its own (craft's `CraftLaunchHandler` launches it). */
fun interface TemplateCallback {
    suspend fun onProcess()
}
