/*
 * Declares the Room data access for the m_text table: read every row, insert or overwrite rows,
 * and delete one or several rows. All operations suspend.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.FileEntity

@Dao
interface FileDao {
    /**
     * Returns every row, texts and folders alike, in no order the query fixes.
     */
    @Query("SELECT * FROM m_text")
    suspend fun getAll(): List<FileEntity>

    /** Also saves changes to rows that exist: the id is the key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(vararg files: FileEntity)

    @Delete
    suspend fun deleteFile(file: FileEntity)

    @Delete
    suspend fun deleteFiles(vararg files: FileEntity)
}
