/*
 * Stores file rows through the database DAO and rebuilds them into a two-level TextModel list. The
 * add and remove calls go straight to the DAO. loadFileList reads every row once and indexes the
 * folder rows by id. It then walks the text rows newest first, attaching each to its folder or to
 * the top level, and puts the sorted folders in front.
 */
package app.prefs

import database.DatabaseManager
import entity.FileEntity
import com.prileza.prompter.wout.domain.model.TextModel
import java.util.function.Function
import java.util.stream.Collectors

class FileListRepository(
    private val databaseManager: DatabaseManager
) {
    private val fileDao = databaseManager.database().dao()

    suspend fun removeFile(file: FileEntity) {
        fileDao.deleteFile(file)
    }

    suspend fun removeFiles(files: List<FileEntity>) {
        // The list is spread into a vararg array, so an empty list reaches the DAO as a call with
        // no entities.
        fileDao.deleteFiles(*files.toTypedArray())
    }

    suspend fun addFiles(files: List<FileEntity>) {
        fileDao.insertFiles(*files.toTypedArray())
    }

    // Folders come first, newest first; a text whose folder exists is nested in that folder's list.
    suspend fun loadFileList(): List<TextModel> {
        val result = mutableListOf<TextModel>()
        val files = fileDao.getAll()
        // Collectors.toMap throws IllegalStateException if two folder rows share an id; rows whose
        // type is neither Text nor Folder pass neither filter and are left out.
        val folders: Map<String, TextModel> = files.stream()
            .filter(IsFolderFilter::isFolder)
            .map(TextModelMapper::toTextModel)
            .collect(Collectors.toMap(TextKeyExtractor::textKey, Function.identity()))
        // Sorting before forEach puts each folder's children and the top-level texts newest first;
        // folders are never nested, even one with its own parentId.
        files.stream()
            .filter(IsTextFilter::isText)
            .sorted(ModifiedTimeComparator::compareModified)
            .forEach { fileEntity ->
                if(fileEntity.parentId.isNullOrEmpty()) {
                    result.add(TextModel(fileEntity))
                } else {
                    // A text naming a folder id that no longer exists stays at the top level
                    // instead of being dropped.
                    val folder = folders[fileEntity.parentId]
                    if(folder == null) {
                        result.add(TextModel(fileEntity))
                    } else {
                        folder.list.add(TextModel(fileEntity))
                    }
                }
            }
        // The map's values have no defined order, so they are sorted here before going in at index
        // 0, ahead of every text.
        val folderList = folders.values.stream()
            .sorted(TextModelTimeComparator::compareTextModelTime)
            .collect(Collectors.toList())
        result.addAll(0, folderList)
        return result
    }

    private object IsTextFilter {

        fun isText(fileEntity: FileEntity): Boolean {
            return fileEntity.type == FileEntity.FileType.Text.value
        }
    }

    private object IsFolderFilter {

        fun isFolder(fileEntity: FileEntity): Boolean {
            return fileEntity.type == FileEntity.FileType.Folder.value
        }
    }

    private object TextModelMapper {

        fun toTextModel(it: FileEntity): TextModel {
            return TextModel(it)
        }
    }

    private object ModifiedTimeComparator {

        fun compareModified(a: FileEntity, b: FileEntity): Int {
            // Reversed operands give descending order: with a at 100 and b at 200, the result is
            // positive, so b comes first.
            return b.lastModified.time compareTo  a.lastModified.time
        }
    }

    private object TextModelTimeComparator {

        fun compareTextModelTime(a: TextModel, b: TextModel): Int {
            return b.textEntity.lastModified.time compareTo a.textEntity.lastModified.time
        }
    }

    private object TextKeyExtractor {

        fun textKey(it: TextModel): String {
            return it.textEntity.id
        }
    }
}
