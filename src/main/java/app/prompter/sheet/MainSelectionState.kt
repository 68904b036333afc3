/*
 * Holds the Compose-observable state of the main list: the selected texts, whether selection mode
 * is on, the opened text, and a key for rebuilding a folder list. The first toggle turns selection
 * mode on and buzzes the device. exitSelectionMode turns the mode off and drops the selection.
 * clearSelection and setSelectedTexts change the selected set but leave the mode flag as it is.
 */
package app.prompter.sheet

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.os.VibrationEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.util.AppContext
import com.prileza.prompter.wout.domain.model.TextModel

class MainSelectionState {
    val selectedTexts = mutableStateListOf<TextModel>()
    val selectionModeState = mutableStateOf(false)
    val currentTextState = mutableStateOf<TextModel?>(null)
    /** Bumped to rebuild the opened folder's list (after a rename). */
    val folderListKey = mutableStateOf(0L)

    /**
     * Resolved once per instance: API 31 and above use VibratorManager's default vibrator, while
     * older versions fetch the vibrator service directly.
     */
    var vibrator: Vibrator? = run {
        val context = AppContext.context
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager = context.getSystemService("vibrator_manager") as VibratorManager
            vibratorManager.getDefaultVibrator()
        } else {
            context.getSystemService("vibrator") as Vibrator
        }
    }

    fun clearCurrentText() {
        currentTextState.value = null
    }

    fun hasCurrentText(): Boolean {
        return currentTextState.value != null
    }

    // Entering selection mode gives a short haptic feedback
    fun toggleSelection(textModel: TextModel) {
        if (!selectionModeState.value) {
            selectionModeState.value = true
            vibrate()
        }
        // Toggling the same model twice removes it, so toggling never adds a duplicate.
        if (selectedTexts.contains(textModel)) {
            selectedTexts.remove(textModel)
        } else {
            selectedTexts.add(textModel)
        }
    }

    fun exitSelectionMode() {
        selectionModeState.value = false
        selectedTexts.clear()
    }

    fun vibrate() {
        val vibrator = vibrator ?: return
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(80L, -1))
            } else {
                vibrator.vibrate(80L)
            }
        }
    }

    fun setSelectedTexts(list: List<TextModel>) {
        selectedTexts.clear()
        selectedTexts.addAll(list)
    }

    fun clearSelection() {
        selectedTexts.clear()
    }
}
