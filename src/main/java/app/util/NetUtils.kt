/*
 * Picks a free local port by trial and reads the phone's Wi-Fi IPv4 address.
 */
package app.util

import android.content.Context
import android.net.wifi.WifiManager
import java.io.IOException
import java.net.ServerSocket
import kotlin.random.Random

object NetUtils {
    /** A port in min..max that is free at the time of the call. */
    fun randomPort(min: Int, max: Int): Int {
        while (true) {
            // The upper bound of nextInt is exclusive, so max + 1 makes max reachable: 8000..8100
            // can give 8100.
            val port = Random.nextInt(min, max + 1)
            try {
                ServerSocket(port).close()
                return port
            } catch (e: IOException) {
                // taken: try another one
            }
        }
    }

    /** This phone's Wi-Fi IPv4 address, or 127.0.0.1 without Wi-Fi. */
    @Suppress("DEPRECATION")
    fun localAddress(): String {
        val wifi = AppContext.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ip = wifi?.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return "127.0.0.1"
        // ipAddress holds the lowest byte first, so 0x0A00A8C0 gives 192.168.0.10. Masking with
        // 0xff keeps each part in 0..255 even when the int is negative.
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }
}
