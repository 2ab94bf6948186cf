package app.net

import okio.BufferedSink
import okio.ByteString

abstract class RequestBody {

    abstract fun contentType(): MediaType?

    open fun contentLength(): Long = -1

    abstract fun writeTo(sink: BufferedSink)

    open fun isOneShot(): Boolean = false

    companion object {

        @JvmField
        val DEFAULT_FLAGS: Int = 0

        init {
            // An empty body is built once when the class is loaded and not kept.
            ByteStringRequestBody(null, ByteString.EMPTY)
        }
    }
}
