/*
 * Reacts to default-network availability, loss and capability changes by calling
 * AppStateReporter.reportNetwork on the main thread. The network argument itself is ignored,
 * because the report always reads the manager's current active network.
 */
package com.norvavex.bronline.game.core.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkChangeCallback(
    private val manager: ConnectivityManager
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = refresh()
    override fun onLost(network: Network) = refresh()
    override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) = refresh()

    private fun refresh() = AppStateReporter.runOnMainThread { AppStateReporter.reportNetwork(manager) }
}
