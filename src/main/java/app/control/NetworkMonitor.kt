/*
 * Registers the given callback with the system ConnectivityManager for networks that have cellular
 * or Wi-Fi transport. ControlServer passes its NetworkListener here, so each such network that
 * becomes available restarts its server.
 */
package app.control

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(
    private val callback: ConnectivityManager.NetworkCallback
) {

    private var connectivityManager: ConnectivityManager? = null

    fun registerCallback(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = manager
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        manager.registerNetworkCallback(request, callback)
    }

}
