package main

import androidx.lifecycle.ViewModel
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.TextListManager
import app.control.UserSyncManager

// Constructor-only placeholder: the main-list area replaces it with the full view model.
class MainViewModel(
    val userUseCase: UserSyncManager,
    val textListManager: TextListManager,
    val prompterUseCase: PrompterUseCase,
    val controlServer: ControlServer,
) : ViewModel()
