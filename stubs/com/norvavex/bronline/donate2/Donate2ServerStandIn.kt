// Stand-in for the Donate2 payment server (not on this machine), an HTTP server on 127.0.0.1.
// GET v2/packages?platform= lists the packages it was started with. POST
// v2/transactions/verify/{store} credits a package only when the store's stand-in holds a paid,
// unconsumed purchase with that token whose product is the package's product; each token is
// credited once. Answers: 200 credited, 400 bad request, 404 unknown package, 402 not paid,
// 409 token or product mismatch.
package com.norvavex.bronline.donate2

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvavex.bronline.billing.PlayStoreStandIn
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class Donate2ServerStandIn(
    /** Package code to product id and coins, as the catalogue serves them. */
    private val packages: Map<String, Pair<String, Int>>,
) : AutoCloseable {
    private val gson = Gson()
    private val credited = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Every package code credited, in order. */
    val creditedPackages = mutableListOf<String>()

    init {
        server.createContext("/v2/packages") { exchange -> exchange.use { answer(it, 200, catalogue()) } }
        server.createContext("/v2/transactions/verify/") { exchange ->
            exchange.use {
                val store = it.requestURI.path.substringAfterLast('/')
                val (code, body) = synchronized(credited) { verify(store, it.requestBody.readBytes().decodeToString()) }
                answer(it, code, body)
            }
        }
        server.start()
    }

    /** Base URL of the server, ending with "/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun catalogue(): String = gson.toJson(mapOf("packages" to packages.map { (code, product) ->
        mapOf("code" to code, "name" to code, "coins" to product.second, "productId" to product.first, "price" to 99.0)
    }))

    private fun verify(store: String, text: String): Pair<Int, String> {
        val request = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull()
        val token = request?.get("verificationToken")?.takeIf { it.isJsonPrimitive }?.asString
        val code = request?.get("packageCode")?.takeIf { it.isJsonPrimitive }?.asString
        if (store != "google" || token == null || code == null) return 400 to error("bad_request")
        val product = packages[code]?.first ?: return 404 to error("unknown_package")
        credited[token]?.let { return if (it == code) 200 to "{\"status\":\"credited\"}" else 409 to error("token_used") }
        val owned = PlayStoreStandIn.ownedProduct(token) ?: return 402 to error("not_paid")
        if (owned != product) return 409 to error("product_mismatch")
        credited[token] = code
        creditedPackages.add(code)
        return 200 to "{\"status\":\"credited\"}"
    }

    private fun error(reason: String) = "{\"error\":\"$reason\"}"

    private fun answer(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
