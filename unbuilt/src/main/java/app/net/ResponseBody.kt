/*
 * Subclasses supply the media type, the length and a buffered source. string() reads the whole
 * source once and then closes it. It takes the charset from a byte order mark, else from the media
 * type, else UTF-8. BomAwareReader gives a lazily opened character reader over a source.
 */
package app.net

import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.internal.closeQuietly
import okhttp3.internal.readBomAsCharset
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

abstract class ResponseBody : Closeable {

    @JvmField
    var reader: BomAwareReader? = null

    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun source(): BufferedSource

    fun string(): String = source().use { s -> s.readString(s.readBomAsCharset(contentType()?.charset() ?: Charsets.UTF_8)) }

    override fun close() {
        source().closeQuietly()
    }

    companion object {

        @JvmField
        val EMPTY: AppModule = AppModule(null, ByteString.EMPTY.size.toLong(), Buffer().apply { write(ByteString.EMPTY) })
    }

    class BomAwareReader(
        private val source: BufferedSource,
        private val charset: Charset
    ) : Reader() {

        private var closed: Boolean = false
        private var delegate: InputStreamReader? = null

        override fun read(cbuf: CharArray, off: Int, len: Int): Int {
            if (closed) throw IOException("Stream closed")
            // The InputStreamReader is built on the first read, after any byte order mark is
            // consumed, and is reused on later reads.
            val delegate = this.delegate ?: InputStreamReader(source.inputStream(), source.readBomAsCharset(charset)).also { this.delegate = it }
            return delegate.read(cbuf, off, len)
        }

        /**
         * Closes the source through the delegate if one was opened, or directly if not. Any read
         * after this throws.
         */
        override fun close() {
            closed = true
            val delegate = this.delegate
            if (delegate != null) {
                delegate.close()
            } else {
                source.close()
            }
        }
    }
}
