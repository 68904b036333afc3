/*
 * Opens a package's store listing through an ACTION_VIEW intent on a market URI.
 */
package app.prompter.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtil {

    /** Opens the app store's page of the given package. */
    fun openMarket(context: Context, packageName: String) {
        // NEW_TASK allows starting from a non-Activity context, and if nothing handles the URI,
        // startActivity throws.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
