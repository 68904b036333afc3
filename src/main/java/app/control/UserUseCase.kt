/*
 * Wraps the AppPreferences flows and setters for the usage counters, the agreement flag and the
 * rate-the-app prompt. Each bump reads the stored value with first() and writes it back plus one.
 * The prompt is raised by emitting true on requestMarketState and lowered by endRequestMarket.
 */
package app.control

import app.prefs.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class UserUseCase(val userRepo: AppPreferences) {

    val neverShowRequestMarket = userRepo.neverShowRequestMarket
    /**
     * Held only in memory, so the prompt flag starts false with each instance and is not stored in
     * the preferences.
     */
    var requestMarketState = MutableStateFlow(false)

    val deviceId = userRepo.deviceId
    val prompterUseCount = userRepo.prompterUseCount

    val launchCount = userRepo.launchCount

    val userAgreement = userRepo.userAgreement

    suspend fun checkRequestMarket() {
        // setNeverShowRequestMarket writes this same preference, so passing true makes checkRequestMarket return at once.
        if (neverShowRequestMarket.first()) return
        val useCount = prompterUseCount.first()
        // 只在计数为 3 的非零倍数时触发
        if (useCount == 0 || useCount % 3 != 0) return
        // A StateFlow skips a value equal to the one it holds, so a second true before
        // endRequestMarket reaches no collector again.
        requestMarketState.emit(true)
    }

    suspend fun endRequestMarket() {
        requestMarketState.emit(false)
    }

    suspend fun acceptUserAgreement() {
        userRepo.setUserAgreement(true)
    }

    suspend fun setNeverShowRequestMarket(never: Boolean) {
        userRepo.setNeverShowRequestMarket(never)
    }

    suspend fun bumpLaunchCount() {
        val newCount = launchCount.first() + 1
        userRepo.setLaunchCount(newCount)
    }

    suspend fun bumpPrompterUseCount() {
        // Increments the count checkRequestMarket checks, e.g. 5 becomes 6, which is the next multiple of 3.
        val newCount = prompterUseCount.first() + 1
        userRepo.setPrompterUseCount(newCount)
    }

}
