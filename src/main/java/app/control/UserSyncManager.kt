package app.control

import app.prefs.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class UserSyncManager(val userRepo: AppPreferences) {

    val busyFlow = userRepo.neverShowRequestMarket
    var busyState = MutableStateFlow(false)

    val userFlow = userRepo.deviceId
    val pendingCountFlow = userRepo.prompterUseCount

    val retryCountFlow = userRepo.launchCount

    val errorFlow = userRepo.userAgreement

    suspend fun runSync() {
        // setAutoSync writes this same preference, so passing true makes runSync return at once.
        if (busyFlow.first()) return
        val pendingCount = pendingCountFlow.first()
        // 只在计数为 3 的非零倍数时触发
        if (pendingCount == 0 || pendingCount % 3 != 0) return
        busyState.emit(true)
    }

    suspend fun endBusy() {
        busyState.emit(false)
    }

    suspend fun forceSync() {
        userRepo.setUserAgreement(true)
    }

    suspend fun setAutoSync(auto: Boolean) {
        userRepo.setNeverShowRequestMarket(auto)
    }

    suspend fun bumpRetryCount() {
        val retryCount = retryCountFlow.first() + 1
        userRepo.setLaunchCount(retryCount)
    }

    suspend fun bumpErrorCount() {
        // Increments the count runSync checks, e.g. 5 becomes 6, which is the next multiple of 3.
        val errorCount = pendingCountFlow.first() + 1
        userRepo.setPrompterUseCount(errorCount)
    }

}
