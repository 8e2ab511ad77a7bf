/*
 * Handles Batch push intents on a background worker thread. When Batch says the push should be
 * shown and the user allows notifications, it displays the push. If the push carries a transaction
 * ID and a rider is logged in, it also sends feedback to the backend. The repository and rider bus
 * are filled by the app component in onCreate, so they are set before any onHandleIntent call. The
 * wakeful intent is completed on every path, including when an exception is thrown.
 */
package fr.melvania.data.core.push

import android.app.IntentService
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.legacy.content.WakefulBroadcastReceiver
import com.batch.android.Batch
import com.melvania.fluxdelux.Flux
import fr.melvania.App
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.core.push.NotificationRepository

/**
 * Service for processing batch push
 */
class PushService : IntentService("CPPushService") {

    /**
     * Injected in onCreate; used only to send the feedback call for displayed pushes.
     */
    lateinit var notificationRepository: NotificationRepository
    lateinit var riderDataBus: LoggedRiderDataBus

    companion object {

        fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as App).getAppComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            if (Batch.Push.shouldDisplayPush(this, intent)
                && areNotificationsEnabled(this)) {
                val transactionId = intent!!.getStringExtra("transaction_id")
                Batch.Push.displayNotification(this, intent)
                // A null value means no rider is logged in, and then no feedback is sent.
                val rider = riderDataBus.value
                if (transactionId != null && rider != null) {
                    // Fire-and-forget: success is ignored and failure is only logged, and the
                    // notification has already been displayed by this point.
                    notificationRepository.sendFeedback(rider.apiNodeId, transactionId)
                            .subscribe({
                                // Nothing to do
                            }, {
                                Flux.errorLazyWithThrowable(it) { "sendPushAck failed" }
                            })
                }
            }
        } finally {
            // Runs even when display or feedback throws, so the wake lock held for this intent is
            // released.
            WakefulBroadcastReceiver.completeWakefulIntent(intent!!)
        }
    }
}
