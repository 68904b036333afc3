/*
 * Runs at process start and builds a Koin graph of shared services and view models. onCreate sets
 * AppContext first, then starts Koin, which opens the database at once. It then reads UserUseCase
 * from the graph, starts a launch-count update on the app's coroutine scope and sets up crash
 * reporting. The same scope is cancelled when the app terminates.
 */
package com.prileza.prompter.wout

import android.app.Application
import app.control.ConfigUseCase
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.PulseSender
import app.control.TextListManager
import app.control.UserUseCase
import app.createpage.CreateViewModel
import database.DatabaseManager
import main.EditViewModel
import main.MainViewModel
import app.overlay.OverlayViewModel
import app.prefs.AppPreferences
import app.prefs.ControlRepository
import app.prefs.FileListRepository
import app.prefs.OverlayPadSettings
import app.prompter.pad.PadViewModel
import splash.HelpViewModel
import app.splash.SplashViewModel
import com.tencent.bugly.crashreport.CrashReport
import com.prileza.prompter.wout.control.ControlViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util.AppContext
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import org.koin.dsl.module
import ui.connect.ConnectViewModel
import kotlin.coroutines.CoroutineContext

class PrompterApplication : Application(), CoroutineScope {

    /**
     * The getter reads scope on each access, so scope being declared later does no harm; it is
     * first read in onCreate, after the object is built.
     */
    override val coroutineContext: CoroutineContext
        get() = this.scope.coroutineContext

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so launched work runs on the main
     * thread and one failed child does not cancel the others.
     */
    private val scope = MainScope()

    /**
     * Each single is one shared instance, so every view model sees the same ControlServer,
     * PrompterUseCase and UserUseCase state. Each factory builds a fresh view model on every
     * request.
     */
    private val koinModule = module {
        // The database is opened eagerly when Koin starts
        single(createdAtStart = true) { DatabaseManager(this@PrompterApplication, "we_prompter.db") }
        single { AppPreferences() }
        single { UserUseCase(get<AppPreferences>()) }
        single { FileListRepository(get<DatabaseManager>()) }
        single { TextListManager(get<FileListRepository>()) }
        single { OverlayPadSettings() }
        single { ConfigUseCase(get<OverlayPadSettings>()) }
        single { PrompterUseCase() }
        // Unlike DatabaseManager, this is built lazily, the first time a view model factory asks
        // for it.
        single { ControlServer() }
        single { ControlRepository() }
        // Gets the same AppPreferences instance that UserUseCase uses.
        single {
            PulseSender(
                get<ControlRepository>(),
                get<AppPreferences>()
            )
        }

        factory { CreateViewModel(get<TextListManager>()) }
        factory {
            MainViewModel(
                get<UserUseCase>(),
                get<TextListManager>(),
                get<PrompterUseCase>(),
                get<ControlServer>()
            )
        }

        factory { EditViewModel() }

        factory {
            OverlayViewModel(
                get<UserUseCase>(),
                get<ConfigUseCase>(),
                get<PrompterUseCase>(),
                get<ControlServer>()
            )
        }

        factory {
            PadViewModel(
                get<UserUseCase>(),
                get<ConfigUseCase>(),
                get<PrompterUseCase>(),
                get<ControlServer>()
            )
        }

        factory { ConnectViewModel(get<ControlServer>()) }

        factory { ControlViewModel(get<PulseSender>()) }

        factory { HelpViewModel(get<UserUseCase>()) }

        factory { SplashViewModel() }
    }

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var userUseCase: UserUseCase

    override fun onCreate() {
        super.onCreate()

        // PreferenceStore, ControlServer and the splash ad read the context from here.
        AppContext.context = this

        // startKoin can only run once per process; a second call throws.
        startKoin {
            printLogger()
            modules(koinModule)
        }

        // This resolves from the graph started just above, so it must stay after startKoin.
        userUseCase = get()
        // launch returns at once, so crash reporting is set up without waiting for the count to be
        // stored.
        launch { userUseCase.bumpLaunchCount() }

        initCrashReport()
    }

    override fun onTerminate() {
        // Cancelling the scope also stops a pending bumpLaunchCount launch.
        cancel()
        super.onTerminate()
    }

    private fun initCrashReport() {
        // The third argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

}
