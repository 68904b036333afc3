/*
 * Every write bumps a shared counter, and each getter's Flow re-reads its key whenever the counter
 * changes, so a collector sees the value at start and after each change. Objects pass through Gson
 * as JSON strings.
 */
package app.store

import android.content.Context
import android.content.SharedPreferences
import app.util.AppContext
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Key-value store on SharedPreferences. Each getter is a Flow that emits the stored value (null
 * when the key was never written) and again after every write.
 */
object PreferenceStore {
    private const val FILE_NAME = "we_prompter_preferences"

    private val gson = Gson()

    /**
     * Fetched on each use, and the platform hands back the same SharedPreferences for the same
     * file name.
     */
    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private val writes = MutableStateFlow(0L)

    /**
     * distinctUntilChanged drops re-reads caused by writes to other keys, and the getter throws
     * ClassCastException if the key holds another type.
     */
    private fun <T> read(key: String, getter: SharedPreferences.() -> T): Flow<T?> =
        writes.map { prefs.run { if (contains(key)) getter() else null } }.distinctUntilChanged()

    private fun write(edit: SharedPreferences.Editor.() -> Unit) {
        // apply writes to disk later but updates the in-memory values at once, so the re-read
        // triggered next already sees them.
        prefs.edit().apply(edit).apply()
        writes.update { it + 1 }
    }

    fun getString(key: String): Flow<String?> = read(key) { getString(key, null) }

    fun getInt(key: String): Flow<Int?> = read(key) { getInt(key, 0) }

    fun getBoolean(key: String): Flow<Boolean?> = read(key) { getBoolean(key, false) }

    suspend fun putString(key: String, value: String) = write { putString(key, value) }

    suspend fun putInt(key: String, value: Int) = write { putInt(key, value) }

    suspend fun putBoolean(key: String, value: Boolean) = write { putBoolean(key, value) }

    /** An object stored by put, read back from its JSON. */
    fun <T> observe(key: String, type: Class<T>): Flow<T?> =
        getString(key).map { json -> json?.let { gson.fromJson(it, type) } }

    suspend fun <T> put(key: String, value: T) = putString(key, gson.toJson(value))
}
