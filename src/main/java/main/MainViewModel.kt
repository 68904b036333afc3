/*
 * Gives the main list screen one view model whose members pass through to four collaborators: list
 * queries and edits go to TextListManager, connected devices to ControlServer, and the rate-app
 * state to UserUseCase. Only createFolder builds anything itself. startPrompter hands the chosen
 * text and its list to PrompterUseCase, then starts either the full-screen page or the overlay
 * service.
 */
package main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.TextListManager
import app.control.UserUseCase
import entity.FileEntity
import app.prompter.sheet.PromptStyle
import com.prileza.prompter.wout.domain.model.TextModel
import com.prileza.prompter.wout.page.pad.PadActivity
import com.prileza.prompter.wout.service.overlay.OverlayService

/**
 * The main list's view model: the library lives in TextListManager, the connected controllers in
 * ControlServer, the rate-app counter in UserUseCase.
 */
class MainViewModel(
    private val userUseCase: UserUseCase,
    private val textListManager: TextListManager,
    private val prompterUseCase: PrompterUseCase,
    private val controlServer: ControlServer,
) : ViewModel() {

    /**
     * These getters read the managers on every access, so the view model holds no copies of its
     * own.
     */
    val textList get() = textListManager.textList
    val refreshKey get() = textListManager.lastUpdated
    val deviceList get() = controlServer.activeDevices

    suspend fun loadTexts() = textListManager.reload()

    suspend fun createFolder(name: String) {
        // The new folder gets a fresh UUID id and a null parentId, so it is created at the top
        // level with name as its title.
        textListManager.insertText(FileEntity(type = FileEntity.FileType.Folder.value, title = name))
    }

    suspend fun renameText(name: String, model: TextModel) = textListManager.renameText(name, model)

    suspend fun deleteTexts(folder: TextModel?, list: List<TextModel>) =
        textListManager.removeTexts(folder, list)

    suspend fun moveTexts(from: TextModel?, to: TextModel, list: List<TextModel>) =
        textListManager.moveTexts(from, to, list)

    suspend fun moveOut(folder: TextModel, list: List<TextModel>) =
        textListManager.moveOutOfFolder(folder, list)

    /**
     * Returns UserUseCase's value directly, without suspending; only the two calls below suspend.
     */
    fun requestMarketState() = userUseCase.requestMarketState

    fun neverShowRequestMarket() = userUseCase.neverShowRequestMarket

    suspend fun onRequestMarketShown() = userUseCase.endRequestMarket()

    suspend fun setNeverShowRequestMarket(never: Boolean) = userUseCase.setNeverShowRequestMarket(never)

    /**
     * The content is set before anything is launched, so the page or service finds it when it
     * starts. PromptStyle.Full opens PadActivity, and every other style starts OverlayService.
     */
    fun startPrompter(activity: Activity, type: PromptStyle, text: TextModel, list: List<TextModel>) {
        prompterUseCase.setPromptContent(text, list)
        if (type == PromptStyle.Full) {
            activity.startActivity(Intent(activity, PadActivity::class.java))
        } else {
            activity.startService(Intent(activity, OverlayService::class.java))
        }
    }
}
