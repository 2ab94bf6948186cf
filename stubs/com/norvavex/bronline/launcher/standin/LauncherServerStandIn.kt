// Stand-in for the game's API and CDN hosts (not rebuilt): a plain HTTP server on 127.0.0.1 that
// serves the files it holds (files/<host>/<name>: api, api-backup, cdn, cdn-backup). "{server}" in
// a served file becomes this server's own URL. The api hosts ask for HTTP Basic credentials (401
// without them). LauncherConfig2 points its base URLs here with -Dbronline.server=standin.
package com.norvavex.bronline.launcher.standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object LauncherServerStandIn {

    /** Folder of the served files; a test may point it at its own copy. */
    @Volatile
    var root: File = System.getProperty("bronline.server.dir")?.let(::File)
        ?: generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/com/norvavex/bronline/launcher/standin/files") }
            .firstOrNull { it.isDirectory } ?: File("files")

    private var server: HttpServer? = null

    /** Starts the server once (on [port], 0 = any free one) and gives its base URL. */
    @Synchronized
    fun url(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).also {
            it.createContext("/") { exchange ->
                val path = exchange.requestURI.path.trimStart('/')
                val file = File(root, path)
                val auth = exchange.requestHeaders.getFirst("Authorization")
                val status = when {
                    path.startsWith("api") && auth?.startsWith("Basic ") != true -> 401
                    path.contains("..") || !file.isFile -> 404
                    else -> 200
                }
                val body = if (status == 200) file.readText().replace("{server}", url()).toByteArray() else ByteArray(0)
                if (status == 401) exchange.responseHeaders.add("WWW-Authenticate", "Basic realm=\"api\"")
                exchange.responseHeaders.add("Content-Type", "application/json")
                println("stand-in server: ${exchange.requestMethod} /$path -> $status")
                exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { out -> out.write(body) }
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/"
    }

    /** Runs the stand-in on its own: arguments [port] [folder]. */
    @JvmStatic
    fun main(args: Array<String>) {
        args.getOrNull(1)?.let { root = File(it) }
        println(url(args.getOrNull(0)?.toInt() ?: 8089))
    }
}
