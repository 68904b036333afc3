package about

import androidx.lifecycle.ViewModel
import app.control.PulseSender

// Constructor-only placeholder: the remote-control area replaces it with the full view model.
class AboutViewModel(val pulseSender: PulseSender) : ViewModel()
