package splash

import androidx.lifecycle.ViewModel
import app.control.UserSyncManager

/** Named by the Koin module only. */
class HelpViewModel(val userSyncManager: UserSyncManager) : ViewModel()
