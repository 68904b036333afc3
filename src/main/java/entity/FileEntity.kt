/*
 * Maps one m_text row to a mutable, serializable data class. Every field has a default, so
 * FileEntity() is a new top-level text with a random UUID id, empty title and content, and both
 * dates set to the moment it was built. DateConverter turns the Date fields into milliseconds and
 * back for Room.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * One row of m_text: a text, or a folder whose texts name it in parentId.
 */
@Entity(tableName = "m_text")
data class FileEntity(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var parentId: String? = null,
    @ColumnInfo(name = "itemType") var type: Int = FileType.Text.value,
    var title: String = "",
    var content: String = "",
    var createTime: Date = Date(),
    @ColumnInfo(name = "updateTime") var lastModified: Date = Date(),
    var remarks: String? = null,
) : Serializable {
    /**
     * The stored itemType is value, not the ordinal: Text is 0 and Folder is 1.
     */
    enum class FileType(val value: Int) {
        Text(0),
        Folder(1),
    }
}

/** Stores the Date columns as milliseconds. */
object DateConverter {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(time: Long): Date = Date(time)
}
