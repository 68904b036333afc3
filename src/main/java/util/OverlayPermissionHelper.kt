/*
 * Checks whether the app may draw over other apps, and opens the system settings page where this
 * package's overlay permission is granted.
 */
package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The floating prompter draws over other apps: the permission check and the system page that
 * grants it.
 */
object OverlayPermissionHelper {

    fun hasPermission(context: Context) = Settings.canDrawOverlays(context)

    fun requestPermission(context: Context) {
        // The package: URI opens this app's own entry rather than the whole list.
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the page.
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
