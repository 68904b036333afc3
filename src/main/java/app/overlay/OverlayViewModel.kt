package app.overlay

import androidx.lifecycle.ViewModel
import app.control.ConfigUseCase
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserSyncManager

// Constructor-only placeholder: the overlay area replaces it with the full view model.
class OverlayViewModel(
    val userUseCase: UserSyncManager,
    val configUseCase: ConfigUseCase,
    val prompterUseCase: PrompterUseCase,
    val controlServer: ControlServer,
) : ViewModel()
