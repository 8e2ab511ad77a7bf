/*
 * Chooses the Android notification ID for each Batch push: a "notification_id" string extra that
 * parses as an integer is reused, otherwise a random ID is drawn.
 */
package fr.melvania.data.core.push

import android.content.Context
import android.os.Bundle
import com.batch.android.BatchNotificationInterceptor
import com.google.gson.Gson
import java.util.Random

class PushNotificationInterceptor : BatchNotificationInterceptor() {

    private val gson = Gson()

    /**
     * Parse notification ID as int.
     */
    private fun parseNotificationId(bundle: Bundle): Int? {
        val stringId = bundle.getString("notification_id")
        // Gson reads the string as JSON, so "42" gives 42; a missing key gives null, and a
        // non-numeric value makes fromJson throw instead of falling back.
        return stringId?.let { gson.fromJson(it, Int::class.java) }
    }

    override fun getPushNotificationId(context: Context, defaultId: Int, pushIntentExtras: Bundle): Int {
        // defaultId is not used; the random fallback lies between 0 and Int.MAX_VALUE - 1.
        return parseNotificationId(pushIntentExtras) ?: Random().nextInt(Int.MAX_VALUE)
    }

}
