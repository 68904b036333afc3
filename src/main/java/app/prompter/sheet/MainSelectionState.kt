package app.prompter.sheet

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.os.VibrationEffect
import com.prileza.prompter.wout.domain.model.TextModel
import common.ContextProvider
import f2.s_2
import w1.v0_2
import w1.z1_2

class MainSelectionState {
    private val selectedTexts: s_2<TextModel> = z1_2.d()
    private val selectionMode: v0_2<Boolean> = z1_2.g(false)
    private val currentText: v0_2<TextModel?> = z1_2.g(null)
    private val offsetState: v0_2<Long> = z1_2.g(0L)

    /**
     * Fetched once at construction. Because it is a var, it can later be set to null, which makes
     * vibrate do nothing.
     */
    var vibrator: Vibrator? = run {
        val context = ContextProvider.getContext()
        // From API 31 the default vibrator comes through VibratorManager, and older versions query
        // the vibrator service directly.
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager = context.getSystemService("vibrator_manager") as VibratorManager
            vibratorManager.getDefaultVibrator()
        } else {
            context.getSystemService("vibrator") as Vibrator
        }
    }

    fun getOffsetState(): v0_2<Long> {
        return offsetState
    }

    fun getSelectedTexts(): s_2<TextModel> {
        return selectedTexts
    }

    fun getSelectionModeState(): v0_2<Boolean> {
        return selectionMode
    }

    fun getCurrentTextState(): v0_2<TextModel?> {
        return currentText
    }

    fun clearCurrentText() {
        currentText.value = null
    }

    fun hasCurrentText(): Boolean {
        return getCurrentTextState().value != null
    }

    // Entering selection mode gives a short haptic feedback
    fun toggleSelection(textModel: TextModel) {
        // Haptic feedback fires only on the switch into selection mode, not on later toggles.
        if (!getSelectionModeState().value) {
            getSelectionModeState().value = true
            vibrate()
        }
        // Calling again with a text that is already selected removes it, so repeated calls
        // alternate its membership.
        if (getSelectedTexts().contains(textModel)) {
            getSelectedTexts().remove(textModel)
        } else {
            getSelectedTexts().add(textModel)
        }
    }

    /**
     * Clears the selected texts but keeps the current text, which clearCurrentText handles.
     */
    fun exitSelectionMode() {
        getSelectionModeState().value = false
        getSelectedTexts().clear()
    }

    fun vibrate() {
        val vibrator = vibrator ?: return
        // Devices without vibration hardware silently skip the pulse.
        if (vibrator.hasVibrator()) {
            // Both branches give an 80 ms pulse, and -1 requests the default amplitude.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(80L, -1))
            } else {
                vibrator.vibrate(80L)
            }
        }
    }

    fun setSelectedTexts(list: List<TextModel>) {
        // Replaces the selection rather than merging, and leaves selection mode unchanged.
        getSelectedTexts().clear()
        getSelectedTexts().addAll(list)
    }

    fun clearSelection() {
        // Unlike exitSelectionMode, this leaves selection mode switched on.
        getSelectedTexts().clear()
    }
}
