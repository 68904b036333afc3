/*
 * Runs the prompter overlay as a foreground service, with OverlayHolder drawing it and a
 * Koin-provided OverlayViewModel holding its state. onCreate builds the holder and the
 * notification channel. onStartCommand then posts the foreground notification on that channel and
 * shows the overlay, once per showing. The holder's close callback brings MainActivity forward and
 * stops the service. onDestroy waits for the view model to release before cancelling the service's
 * MainScope.
 */
package com.prileza.prompter.wout.service.overlay

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.prileza.prompter.wout.page.main.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import app.overlay.OverlayHolder
import app.overlay.OverlayViewModel
import com.prileza.prompter.wout.R

class OverlayService: Service(), CoroutineScope {

    companion object

    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private lateinit var overlayHolder: OverlayHolder

    /**
     * Koin's Android get() resolves the view model when the service object is constructed, before
     * onCreate runs.
     */
    private var overlayViewModel: OverlayViewModel = get()

    fun launchMainActivity() {
        val launchIntent = Intent(applicationContext, MainActivity::class.java)
        launchIntent.addFlags(
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(launchIntent)
    }

    fun stopOverlay() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        // The service is passed both as Android context and as coroutine scope, so holder
        // coroutines end when the scope is cancelled.
        overlayHolder = OverlayHolder(this, overlayViewModel, this) {
            launchMainActivity()
            stopOverlay()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to NotificationCompat.Builder in
            // onStartCommand; channels exist only from API 26.
            val serviceChannel = NotificationChannel(
                "OverlayServiceChannel",
                "悬浮窗通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Blocks the calling thread until the view model finishes releasing, and only then cancels
        // the scope.
        runBlocking {
            overlayViewModel.awaitRelease()
        }
        cancel()
        super.onDestroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A repeated start while the overlay is visible skips re-posting the notification and
        // showing the overlay again.
        if (overlayHolder.isShowing())
            return START_STICKY

        val notificationIntent = Intent(this, MainActivity::class.java)
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, "OverlayServiceChannel")
            .setContentTitle("提词器")
            .setContentText("后台运行中..")
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()
        startForeground(10086, notification)
        overlayHolder.showOverlay()

        // START_STICKY asks the system to recreate the service after it is killed, then call this
        // method with a null intent, which is never read here.
        return START_STICKY
    }
}
