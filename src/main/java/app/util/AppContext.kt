/*
 * Holds the application Context globally, and reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package app.util

import android.content.Context

/** The application Context, set by PrompterApplication before Koin starts. */
object AppContext {
    lateinit var context: Context
}
