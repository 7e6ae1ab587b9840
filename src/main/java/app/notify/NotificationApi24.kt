package app.notify

import android.app.NotificationManager

/** Notification calls from API 24. */
object NotificationApi24 {
    @JvmStatic
    fun areEnabled(manager: NotificationManager): Boolean = manager.areNotificationsEnabled()
}
