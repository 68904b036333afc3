/*
 * Drives MainActivity under Robolectric through the PageScreen helper. Each test seeds files
 * through FileListRepository, builds a fresh activity as the launcher would, and taps and types on
 * its screen. It then checks what is shown, what the dao stored, or which activity, service or
 * intent the screen started. Singletons come from the global Koin context, which is stopped after
 * every test so their state does not carry into the next one.
 */
package com.prileza.prompter.wout.page.main

import android.content.Intent
import android.provider.Settings
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserUseCase
import app.prefs.AppPreferences
import app.prefs.FileListRepository
import com.prileza.prompter.wout.page.PageScreen
import com.prileza.prompter.wout.page.ScanActivity
import com.prileza.prompter.wout.page.SettingActivity
import com.prileza.prompter.wout.page.connect.ConnectActivity
import com.prileza.prompter.wout.page.pad.PadActivity
import com.prileza.prompter.wout.service.overlay.OverlayService
import database.DatabaseManager
import entity.FileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * Fetches a singleton from the global Koin context by its reified type, so the test and the
     * activity work on the same instances.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Shared entities: inFolder points at folder through parentId. The lastModified values set the
     * order a1 expects among texts, new (4000) before old (3000).
     */
    private val folder = FileEntity(type = FileEntity.FileType.Folder.value, title = "剧本", lastModified = Date(1000))
    private val inFolder = FileEntity(parentId = folder.id, title = "第一幕", content = "幕内台词", lastModified = Date(2000))
    private val old = FileEntity(title = "旧稿", content = "旧的台词", lastModified = Date(3000))
    private val new = FileEntity(title = "新稿", content = "新的台词", lastModified = Date(4000))

    /**
     * Blocks until the repository has stored all given files. Tests call it before mainScreen, so
     * the activity built afterwards finds them.
     */
    private fun fill(vararg files: FileEntity) = runBlocking { get<FileListRepository>().addFiles(files.toList()) }

    /**
     * Reads every stored row straight from the dao, past the screen, to check what an action
     * persisted.
     */
    private fun saved() = runBlocking { get<DatabaseManager>().database().dao().getAll() }

    /** MainActivity started as the launcher does it. */
    private fun mainScreen() = PageScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /**
     * Takes the next intent the screen's activity started; Robolectric removes it from the queue,
     * so each start is seen once.
     */
    private fun started(screen: PageScreen<*>) = shadowOf(screen.activity).nextStartedActivity

    @After
    fun tearDown() = stopKoin()

    @Test
    fun a1_startShowsFoldersThenTextsNewestFirst() {
        // An empty database shows only the placeholder line.
        assertTrue(mainScreen().texts().contains("🙌 空空如也~"))
        fill(folder, inFolder, old, new)
        // The folder's text stays inside the folder.
        val titles = setOf("剧本", "第一幕", "新稿", "旧稿")
        // Only the known titles are kept. The folder leads although its lastModified (1000) is the
        // oldest, then texts follow newest first: 4000 before 3000.
        assertEquals(listOf("剧本", "新稿", "旧稿"), mainScreen().texts().filter { it in titles })
    }

    @Test
    fun a2_createFolder() {
        fill(folder)
        val screen = mainScreen()
        screen.click(screen.fab())
        screen.click("文件夹")
        // With no name typed, 确定 cannot be clicked. Typing the name of an existing folder shows
        // the duplicate message and keeps it disabled.
        assertFalse(screen.canClick("确定"))
        screen.type(0, "剧本")
        assertTrue(screen.texts().contains("👋 文件夹已存在！"))
        assertFalse(screen.canClick("确定"))
        screen.type(0, "新文件夹")
        screen.click("确定")
        assertTrue(screen.texts().contains("新文件夹"))
        // Checks persistence as well: a row with this title and the folder type value exists.
        assertTrue(saved().any { it.title == "新文件夹" && it.type == FileEntity.FileType.Folder.value })
    }

    @Test
    fun a3_openFolderRenameDelete() {
        fill(folder, inFolder, new)
        val screen = mainScreen()
        screen.touch("剧本")
        assertTrue(screen.texts().containsAll(listOf("剧本", "第一幕")))
        assertFalse(screen.texts().contains("新稿"))
        // Back inside a folder returns to the top level instead of closing the activity; idle lets
        // the screen recompose before texts are read.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertTrue(screen.texts().contains("新稿"))
        screen.touch("剧本")
        // Inside a folder, the last navigation button opens the menu with 重命名 and 删除.
        screen.click(screen.navButtons().last())
        screen.click("重命名")
        assertEquals("剧本", screen.field(0))
        assertTrue(screen.canClick("确定")) // its own name is no duplicate
        screen.type(0, "台本")
        screen.click("确定")
        assertEquals("台本", saved().single { it.id == folder.id }.title)
        screen.click(screen.navButtons().last())
        screen.click("删除")
        assertTrue(screen.texts().contains("新稿"))
        // Deleting the folder took inFolder with it and went back to the top level, leaving only
        // new stored.
        assertEquals(listOf(new.id), saved().map { it.id })
    }

    @Test
    fun a4_selectionModeDeleteMoveInMoveOut() {
        fill(folder, old, new)
        val screen = mainScreen()
        // A long press starts selection mode with one item. After the folder is also tapped, 移入
        // cannot be clicked; 全选 then counts all three rows.
        screen.touch("新稿", longPress = true)
        assertTrue(screen.texts().contains("已选择1项"))
        screen.touch("剧本")
        assertFalse(screen.canClick("移入"))
        screen.click("全选")
        assertTrue(screen.texts().containsAll(listOf("已选择3项", "全不选")))
        screen.click("全不选")
        screen.touch("旧稿")
        // After 全不选, only old is re-selected by the tap, so only old is deleted.
        screen.click("删除")
        screen.click("删除") // the confirm dialog's button
        assertFalse(saved().any { it.id == old.id })
        // Once the delete is done, no 取消 is shown, which the test takes as the end of selection
        // mode.
        assertFalse(screen.texts().contains("取消"))
        screen.touch("新稿", longPress = true)
        assertTrue(screen.canClick("移入"))
        // After 移入, tapping the folder is the target choice: new's parentId becomes the folder's
        // id.
        screen.click("移入")
        screen.touch("剧本")
        assertEquals(folder.id, saved().single { it.id == new.id }.parentId)
        // Opens the folder and selects new there, where 移出 clears its parentId back to null and
        // leaves the selection bar.
        screen.touch("剧本")
        screen.touch("新稿", longPress = true)
        screen.click("移出")
        assertEquals(null, saved().single { it.id == new.id }.parentId)
        assertFalse(screen.texts().contains("移出"))
    }

    @Test
    fun a5_controllerRowOpensConnect() {
        val screen = mainScreen()
        assertTrue(screen.texts().contains("连接遥控器"))
        screen.click("连接遥控器")
        assertEquals(ConnectActivity::class.java.name, started(screen).component!!.className)
    }

    @Test
    fun a6_startPrompterFullAndFloat() {
        fill(old, new)
        val screen = mainScreen()
        screen.click("开始提词") // on the last row: 旧稿
        screen.click("全屏提词")
        assertEquals(PadActivity::class.java.name, started(screen).component!!.className)
        // Choosing 全屏提词 fills the session: the tapped row's entity becomes the page state, and
        // both listed texts become the prompt content.
        assertEquals("旧稿", get<PrompterUseCase>().pageState().value!!.textEntity.title)
        assertEquals(2, get<PrompterUseCase>().promptContent().size)

        // Without overlay permission, 悬浮提词 offers 去设置, which opens the system's overlay permission
        // screen. With permission, it starts OverlayService instead, found in the application's
        // started-service queue.
        ShadowSettings.setCanDrawOverlays(false)
        screen.click("开始提词")
        screen.click("悬浮提词")
        screen.click("去设置")
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started(screen).action)

        ShadowSettings.setCanDrawOverlays(true)
        screen.click("开始提词")
        screen.click("悬浮提词")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun a7_rateDialogEveryThirdSession() {
        val screen = mainScreen()
        runBlocking {
            // With the use count set to 3, checkRequestMarket raises the rate dialog; screen.idle
            // lets that state reach the screen.
            get<AppPreferences>().setPrompterUseCount(3)
            get<UserUseCase>().checkRequestMarket()
        }
        screen.idle()
        assertTrue(screen.texts().contains("📌 去评分"))
        // 下次再说 only hides the dialog, so the next check shows it again. After 不再显示 and 去评分, which
        // opens the store page for this package, a further check leaves requestMarketState false.
        screen.click("下次再说")
        assertFalse(screen.texts().contains("📌 去评分"))
        runBlocking { get<UserUseCase>().checkRequestMarket() }
        screen.idle()
        screen.click("不再显示")
        screen.click("📌 去评分")
        val intent = started(screen)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + screen.activity.packageName, intent.dataString)
        runBlocking { get<UserUseCase>().checkRequestMarket() }
        screen.idle()
        assertFalse(get<UserUseCase>().requestMarketState.value)
    }

    @Test
    fun a8_scanAndSettingsButtons() {
        val screen = mainScreen()
        // The first two navigation buttons are scan and settings, in that order.
        val (scan, setting) = screen.navButtons()
        screen.click(scan)
        assertEquals(ScanActivity::class.java.name, started(screen).component!!.className)
        screen.click(setting)
        assertEquals(SettingActivity::class.java.name, started(screen).component!!.className)
    }
}
