package app.createpage

import androidx.lifecycle.ViewModel
import app.control.TextListManager

// Constructor-only placeholder: the create area replaces it with the full view model.
class CreateViewModel(val textListManager: TextListManager) : ViewModel()
