/*
 * Keeps an observable two-level list of text models (top-level folders and texts, where each
 * folder holds its own child list) in step with a file repository. Each mutating method edits the
 * in-memory lists first and then saves the affected entities through addFiles or removeFiles.
 * Changes to a folder's child list are followed by publishList, which refills textList and stamps
 * lastUpdated so observers also see changes nested inside folders. reload replaces the whole list
 * with what the repository returns.
 */
package app.control

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import entity.FileEntity
import app.prefs.FileListRepository
import com.prileza.prompter.wout.domain.model.TextModel
import java.util.Date

class TextListManager(val textRepo: FileListRepository) {

    // 显示的模型列表
    val textList = mutableStateListOf<TextModel>()
    /**
     * Set to the current time in milliseconds by publishList, giving observers a value that
     * changes on every publish.
     */
    val lastUpdated = mutableStateOf(0L)

    suspend fun insertText(fileEntity: FileEntity) {
        if (fileEntity.type == FileEntity.FileType.Folder.value)
            // Folders are inserted at the front, which keeps them ahead of texts; firstTextIndex
            // depends on that ordering.
            textList.add(0, TextModel(fileEntity))
        else {
            // 文件夹外的文本
            if (fileEntity.parentId == null) {
                textList.add(firstTextIndex(), TextModel(fileEntity))
            } else {
                // 加到文件夹里面
                val parentFolder = findById(fileEntity.parentId!!) ?: return
                parentFolder.list.add(0, TextModel(fileEntity))
                // The parent folder's lastModified is bumped and the folder is saved as well. If
                // findById found no parent, the early return means neither the folder nor the new
                // entity is saved.
                parentFolder.textEntity.lastModified = Date()
                publishList()
                textRepo.addFiles(listOf(parentFolder.textEntity))
            }
        }
        // Reached by every branch except that early return, so the new entity is always saved
        // after it is placed in the list.
        textRepo.addFiles(listOf(fileEntity))
    }

    suspend fun removeTexts(currentFolder: TextModel?, selectedList: List<TextModel>) {
        if (currentFolder == null) {
            textList.removeAll(selectedList)
        } else {
            currentFolder.list.removeAll(selectedList)
            publishList()
        }
        val delList = mutableListOf<FileEntity>() // 删除文件夹和其中的所有内容
        selectedList.forEach { model ->
            delList.add(model.textEntity)
            // Only a folder's direct children are collected, one level deep, which is the same
            // depth findById searches.
            if (model.textEntity.type == FileEntity.FileType.Folder.value) {
                model.list.forEach {
                    delList.add(it.textEntity)
                }
            }
        }
        textRepo.removeFiles(delList)
    }

    suspend fun reload() {
        val allFileList = textRepo.loadFileList()
        textList.clear()
        textList.addAll(allFileList)
    }

    /**
     * Returns the index of the first top-level text, or the list size when there is none, so texts
     * inserted here land after any folders that precede them.
     */
    fun firstTextIndex(): Int {
        val firstText =
            textList.find { it.textEntity.type == FileEntity.FileType.Text.value } ?: return textList.size
        return textList.indexOf(firstText)
    }

    fun findById(id: String): TextModel? {
        for (index in textList.indices) {
            val topFile = textList[index]
            if (topFile.textEntity.id == id)
                return topFile
            for (childIndex in topFile.list.indices) {
                val fileItem = topFile.list[childIndex]
                if (fileItem.textEntity.id == id)
                    return fileItem
            }
        }
        return null
    }

    suspend fun moveTexts(fromFolder: TextModel?, toFolder: TextModel, texts: List<TextModel>) {
        // When fromFolder is null the texts were top-level items, so removing them from textList
        // below takes them out of their old place.
        fromFolder?.list?.removeAll(texts)
        toFolder.list.addAll(texts)
        textList.removeAll(texts)
        publishList()
        val modifyList = mutableListOf<FileEntity>()
        toFolder.textEntity.lastModified = Date()
        modifyList.add(toFolder.textEntity)
        // Each moved entity's parentId is pointed at the target folder so the change persists.
        texts.forEach { model ->
            model.textEntity.parentId = toFolder.textEntity.id
            modifyList.add(model.textEntity)
        }
        textRepo.addFiles(modifyList)
    }

    suspend fun moveOutOfFolder(fromFolder: TextModel, texts: List<TextModel>) {
        fromFolder.list.removeAll(texts)
        // Moved texts land after the folders and before existing top-level texts. For example,
        // with [F1, F2, T1] the index is 2, so the texts go just before T1.
        textList.addAll(firstTextIndex(), texts)
        publishList()
        val modifyList = mutableListOf<FileEntity>()
        fromFolder.textEntity.lastModified = Date()
        modifyList.add(fromFolder.textEntity)
        texts.forEach { model ->
            model.textEntity.parentId = null
            modifyList.add(model.textEntity)
        }
        textRepo.addFiles(modifyList)
    }

    fun publishList() {
        // Copying, clearing and re-adding makes the snapshot list report a change even when only a
        // nested child list was edited.
        val newList = textList.toList()
        textList.clear()
        textList.addAll(newList)
        lastUpdated.value = System.currentTimeMillis()
    }

    suspend fun renameText(name: String, textModel: TextModel) {
        textModel.textEntity.title = name
        textModel.textEntity.lastModified = Date()
        // The entity is saved before publishList refreshes observers.
        textRepo.addFiles(listOf(textModel.textEntity))
        publishList()
    }

    suspend fun updateText(name: String, content: String, textModel: TextModel) {
        textModel.textEntity.title = name
        textModel.textEntity.content = content
        textModel.textEntity.lastModified = Date()
        textRepo.addFiles(listOf(textModel.textEntity))
        publishList()
    }

}
