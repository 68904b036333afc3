/*
 * Shows a short toast with the given message in the given context; it keeps no state between
 * calls.
 */
package com.prileza.prompter.wout.util

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
