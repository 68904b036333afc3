/*
 * Exposes app settings as Flows read from PreferenceStore, with suspend setters that write to the
 * same keys. When a key is unset, reads fall back to 0 or false. The device ID is instead created
 * on first read and persisted. Each getter builds a new Flow on every access.
 */
package app.prefs

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.store.PreferenceStore

class AppPreferences {

    /**
     * These strings are the persisted keys, so renaming one leaves values saved under the old name
     * unread.
     */
    private companion object {
        const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        const val KEY_LAUNCH_COUNT = "KEY_LAUNCH_COUNT"
        const val KEY_PROMPTER_USE_COUNT = "KEY_PROMPTER_USE_COUNT"
        const val KEY_NEVER_SHOW_REQUEST_MARKET = "KEY_NEVER_SHOW_REQUEST_MARKET"
        const val KEY_USER_AGREEMENT = "KEY_USER_AGREEMENT"
    }

    // Generates and stores a new device ID the first time none is saved
    val deviceId: Flow<String> get() = PreferenceStore.getString(KEY_DEVICE_ID).map { deviceId ->
        if (deviceId == null) {
            val newDeviceId = UUID.randomUUID().toString()
            // The write runs inside the map transform, only when a collector sees null, so later
            // reads get this stored ID rather than a new UUID.
            PreferenceStore.putString(KEY_DEVICE_ID, newDeviceId)
            newDeviceId

        } else deviceId
    }

    /**
     * An unset counter reads as 0, so incrementing the first value gives 1 without a null check.
     */
    val launchCount: Flow<Int> get() = PreferenceStore.getInt(KEY_LAUNCH_COUNT).map { launchCount -> launchCount ?: 0 }
    suspend fun setLaunchCount(value: Int) { PreferenceStore.putInt(KEY_LAUNCH_COUNT, value) }

    val prompterUseCount: Flow<Int> get() = PreferenceStore.getInt(KEY_PROMPTER_USE_COUNT).map { prompterUseCount -> prompterUseCount ?: 0 }
    suspend fun setPrompterUseCount(value: Int) { PreferenceStore.putInt(KEY_PROMPTER_USE_COUNT, value) }

    /**
     * Unset flags read as false until a setter stores a value.
     */
    val neverShowRequestMarket: Flow<Boolean> get() = PreferenceStore.getBoolean(KEY_NEVER_SHOW_REQUEST_MARKET).map { value -> value ?: false }
    suspend fun setNeverShowRequestMarket(value: Boolean) { PreferenceStore.putBoolean(KEY_NEVER_SHOW_REQUEST_MARKET, value) }

    val userAgreement: Flow<Boolean> get() = PreferenceStore.getBoolean(KEY_USER_AGREEMENT).map { value -> value ?: false }
    suspend fun setUserAgreement(value: Boolean) { PreferenceStore.putBoolean(KEY_USER_AGREEMENT, value) }
}
