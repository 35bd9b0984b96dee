/*
 * On create the service makes a low-importance channel named by channelName and enters the
 * foreground with a notification on it; it asks to be recreated after being killed, and leaves the
 * foreground on destroy.
 */
package cn.seldenor.lpublic.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/** A service that runs in the foreground with a notification on the channel [channelName]. */
open class BaseForegroundService : Service() {
    lateinit var baseApplication: BaseApplication

    /**
     * A subclass overrides this; the one name serves as channel id, channel name and notification
     * title, and its hash serves as the notification id.
     */
    open fun channelName(): String = javaClass.simpleName

    override fun onCreate() {
        super.onCreate()
        baseApplication = application as BaseApplication
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not add a second one, so running this on
        // each create is harmless.
        manager.createNotificationChannel(NotificationChannel(channelName(), channelName(), NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, channelName())
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(channelName())
            .build()
        // hashCode gives the same id on every start for a given name, so a restart replaces that
        // notification.
        startForeground(channelName().hashCode(), notification)
    }

    /**
     * START_STICKY makes the system recreate the service after killing it, passing a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
