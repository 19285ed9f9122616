package com.rensabex.blelogger.internal

import android.app.IntentService
import android.content.Intent
import notification.NotificationHelper

/**
 * Runs on the IntentService worker thread, so the provider delete does not block the main thread.
 */
internal class ClearService : IntentService("BleLogger-ClearService") {
    private val notificationHelper: NotificationHelper by lazy {
        NotificationHelper(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Deletes every row under the provider URI with no selection, then cancels notification
        // 1234.
        contentResolver.delete(BleLoggerContentProvider.uris.uri, null, null)
        notificationHelper.notificationManager.cancel(1234)
    }
}
