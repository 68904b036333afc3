package splash

import androidx.lifecycle.ViewModel
import app.control.UserUseCase

/** Named by the Koin module only. */
class HelpViewModel(val userUseCase: UserUseCase) : ViewModel()
