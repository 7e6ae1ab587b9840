package app.notify

import android.app.NotificationManager
import android.content.Context

/** The platform notification service for a context (as androidx.core's NotificationManagerCompat holds it). */
class NotificationHelper(context: Context) {
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
