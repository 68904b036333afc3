package main

import androidx.lifecycle.ViewModel

/** Named by the Koin module only. */
class EditViewModel : ViewModel()
