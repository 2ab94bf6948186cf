/*
 * Route acts as a value: equals and hashCode both use address, proxy and socketAddress, so two
 * routes match only when all three match. toString shows the URL host next to the socket endpoint
 * actually used.
 */
package app.net

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.internal.toCanonicalHost

/**
 * An address together with the proxy and the socket address used to reach it.
 */
class Route(

    val address: Address,

    val proxy: Proxy,

    val socketAddress: InetSocketAddress
) {

    override fun equals(other: Any?) = other is Route &&
        other.address == address &&
        other.proxy == proxy &&
        other.socketAddress == socketAddress

    /**
     * Starts from 17 and folds in each field with a factor of 31, over the same three fields
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            val hostUrl = address.url
            val portUrl = address.url
            // From here on, address is the URL host string, not the field. socketHostname is null
            // when the socket address is unresolved.
            val address = hostUrl.host

            val camp4 = socketAddress.address
            val ipString = camp4?.hostAddress
            val socketHostname =
                if (ipString != null) ipString.toCanonicalHost() else null

            if (':' in address) {
                append('[')
                append(address)
                append(']')
            } else {
                append(address)
            }

            if (portUrl.port != socketAddress.port || address == socketHostname) {
                append(':')
                append(portUrl.port)
            }

            if (address != socketHostname) {
                append(
                    if (proxy == Proxy.NO_PROXY) {
                        " at "
                    } else {
                        " via proxy "
                    },
                )

                if (socketHostname == null) {
                    append("<unresolved>")
                } else if (':' in socketHostname) {
                    append('[')
                    append(socketHostname)
                    append(']')
                } else {
                    append(socketHostname)
                }
                append(':')
                append(socketAddress.port)
            }
        }
    }
}
