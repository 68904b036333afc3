/*
 * Builds one Room database for StartDataBase when it is constructed, under the given file name.
 * database() returns that same instance on every call.
 */
package database

import android.content.Context
import androidx.room.Room
import com.prileza.prompter.wout.domain.room.config.StartDataBase

/** Opens the app's Room database file under the given name. */
class DatabaseManager(context: Context, name: String) {
    private val db = Room.databaseBuilder(context, StartDataBase::class.java, name).build()

    fun database(): StartDataBase = db
}
