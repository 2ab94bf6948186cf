/*
 * Exposes an interface's address enumeration as a lazy sequence so callers can flatMap across
 * interfaces.
 */
package com.norvavex.bronline.game.core.utils

import java.net.InetAddress
import java.net.NetworkInterface

class InterfaceAddressMapper : (NetworkInterface) -> Sequence<InetAddress> {
    override fun invoke(networkInterface: NetworkInterface): Sequence<InetAddress> {
        return networkInterface.inetAddresses.asSequence()
    }
}
