package ui.connect

import androidx.lifecycle.ViewModel
import app.control.ControlServer

// Constructor-only placeholder: the remote-control area replaces it with the full view model.
class ConnectViewModel(val controlServer: ControlServer) : ViewModel()
