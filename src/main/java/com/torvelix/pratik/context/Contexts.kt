/*
 * Wraps common Android intents and device queries as Context extensions: calendar insert, email,
 * SMS, dialling, calling, store and settings pages, link sharing, colors, locale, location
 * permission and vibration. Several helpers take a nullable receiver and return null without doing
 * anything when it is null. Some check resolveActivity first, so nothing launches when no app
 * handles the intent. Others start the activity directly or, for the store page, catch the
 * failure. The Contexts object exposes a subset of these as static methods for Java callers.
 */
package com.torvelix.pratik.context

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.CalendarContract
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Locale

/**
 * Opens the calendar insert screen prefilled with begin and end times in epoch milliseconds, the
 * title, the note as description and the pickup as location, marked busy and with the alarm flag
 * set. It starts without checking for a handler, so a device with no calendar app raises
 * ActivityNotFoundException.
 */
fun Context.addToCalendar(start: Calendar, end: Calendar, pickup: String, title: String, note: String) {
    Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.timeInMillis)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.timeInMillis)
        putExtra(CalendarContract.Events.TITLE, title)
        putExtra(CalendarContract.Events.DESCRIPTION, note)
        putExtra(CalendarContract.Events.EVENT_LOCATION, pickup)
        putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        putExtra(CalendarContract.Reminders.HAS_ALARM, 1)
    }.let { startActivity(it) }
}

/**
 * The mailto: URI carries no address, so recipients come only from emailTo. When no app resolves
 * the intent, nothing starts.
 */
fun Context?.sendEmail(emailSubject: String, emailBody: String, emailTo: Array<String> = emptyArray()) =
    this?.let { context ->
        Intent(Intent.ACTION_SENDTO).run {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putExtra(Intent.EXTRA_EMAIL, emailTo)
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            }
        }
    }

/**
 * The number goes into the smsto: URI and the message into the sms_body extra. The callback runs
 * just before launch and only when some app can handle the intent, so it is skipped when nothing
 * would open.
 */
fun Context?.sendSms(phoneNumber: String,
            message: String = "",
            function: (() -> Unit)? = null) =
    this?.let { context ->
        Intent(Intent.ACTION_SENDTO).run {
            data = Uri.parse("smsto:$phoneNumber")
            putExtra("sms_body", message)
            if (resolveActivity(context.packageManager) != null) {
                function?.invoke()
                context.startActivity(this)
            }

        }
    }


/**
 * Mails a support request to the single address in mail, titled by the string resource.
 * IntentHelper builds the body from a ride id line plus device and app details. For example, ride
 * id 42 gives a body that starts with a newline and "rideId:42", followed by the separator block.
 */
fun Context?.sendSupportEmail(@StringRes stringId: Int,
                     rideId: String,
                     mail: String,
                     versionName: String,
                     versionCode: String,
                     uid: String) =
    this?.let { context ->
        val text =  "\nrideId:$rideId"
        val toArray = arrayOf("$mail")
        val title = context.getString(stringId)
        val body = IntentHelper.buildSupportBody(text, versionName, versionCode, uid)
        context.sendEmail(title, body, toArray)
    }


/**
 * ACTION_DIAL only fills in the dialer with the number, so unlike callPhone it needs no
 * permission. The callback runs only when a dialer resolves, just before it opens.
 */
fun Context?.dial(phoneNumber: String,
         function: (() -> Unit)? = null) =
    this?.let { context ->
        Intent(Intent.ACTION_DIAL).run {
            data = Uri.parse("tel:$phoneNumber")
            if (resolveActivity(context.packageManager) != null) {
                function?.invoke()
                context.startActivity(this)
            }

        }
    }

/**
 * Resolves the color resource through ContextCompat, which also applies this context's theme on
 * newer platforms.
 */
fun Context.getCompatColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)


/**
 * Returns the primary locale: on API 24 and above, the first entry of the configuration's locale
 * list; below that, the single deprecated locale field.
 */
fun Context.getCurrentLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }


/**
 * True when either fine or coarse location is granted, so coarse-only access also counts.
 */
fun Context.isLocationPermissionEnabled(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED


/**
 * Tries the market: scheme first, which opens the store app. If no app handles it, the catch falls
 * back to the store's web page. Defaults to this app's own package name.
 */
fun Context.openPlayStore(playStorePackageName: String = packageName) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$playStorePackageName")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$playStorePackageName")))
    }
}


/**
 * The default id is read from the receiver and would be null for a null receiver, but let then
 * skips everything. FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-activity
 * context, and assigning flags replaces any set earlier. Returns the started intent, or null for a
 * null receiver.
 */
fun Context?.openAppSettings(applicationId : String? = this?.packageName) =
    this?.let { context ->
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", applicationId, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

fun Context?.shareUrl(urlToShare: String) =
    this?.let { context ->
        // intent setup
        var shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, urlToShare)

        // navigate on facebook if its installed
        val packManager = context.packageManager
        // Lists every activity that accepts a plain-text send, so the loop below can look for the
        // Facebook app among them.
        val resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0)
        val prefix = "com.facebook.katana"

        // Package names are lowercased before the contains check, so the match ignores case. any
        // stops at the first match after pinning the intent to that package.
        val resolved = resolvedInfoList.any { resolvedInfo ->
            if (resolvedInfo.activityInfo.packageName.lowercase(Locale.getDefault()).contains(prefix)) {
                shareIntent.setPackage(resolvedInfo.activityInfo.packageName)
                true
            } else {
                false
            }
        }

        // With no matching app, the send intent is replaced by a browser view of the web sharer
        // with the url as its query, so the share is not offered to other apps.
        if (!resolved) {
            // if not installed, browse to facebook page!
            shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=$urlToShare"))
        }

        // start
        context.startActivity(shareIntent)
    }


/**
 * Opens the web tweet composer in a view intent with tweetBody as the text query, starting it
 * without a handler check.
 */
fun Context?.shareToTwitter(tweetBody: String) =
    this?.let { context ->
        val uri = Uri.parse("https://twitter.com/intent/tweet?text=$tweetBody")
        val tweetIntent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(tweetIntent)
    }


/**
 * Vibrate device with duration and amplitude
 *
 * @param duration : vibration effect milliseconds
 * @param amplitude : vibration effect strength
 */
fun Context.vibrate(duration: Long, amplitude: Int) {
    // vibrateCompat uses a one-shot effect with amplitude on API 26 and above; below that it
    // vibrates for the duration only and ignores amplitude.
    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator.vibrateCompat(duration, amplitude)
}

fun Context.color(@ColorRes colorId: Int) = getCompatColor(colorId)

/**
 * Delegates to sendSms without a callback.
 */
fun Context?.sendMessage(phoneNumber: String, message: String) = sendSms(phoneNumber, message)

/**
 * ACTION_CALL places the call at once, so it needs the CALL_PHONE permission.
 */
fun Context.callPhone(phoneNumber: String) =
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))

/**
 * The helpers above under the names Java callers and static-style calls use.
 */
object Contexts {
    @JvmStatic
    fun getCompatColor(context: Context, @ColorRes colorId: Int) = context.getCompatColor(colorId)

    @JvmStatic
    fun getCurrentLocale(context: Context) = context.getCurrentLocale()

    // Opens the store page for this app's own package only, because no package argument is passed.
    @JvmStatic
    fun openPlayStore(context: Context) = context.openPlayStore()

    @JvmStatic
    fun vibrate(context: Context, duration: Long, amplitude: Int) = context.vibrate(duration, amplitude)

    @JvmStatic
    fun addToCalendar(context: Context, start: Calendar, end: Calendar, pickup: String, title: String, note: String) =
        context.addToCalendar(start, end, pickup, title, note)

    // Kotlin default arguments are invisible to Java without @JvmOverloads, so Java callers must
    // pass the callback explicitly, possibly as null.
    @JvmStatic
    fun dial(context: Context?, phoneNumber: String, function: (() -> Unit)? = null) = context.dial(phoneNumber, function)

    @JvmStatic
    fun sendSms(context: Context?, phoneNumber: String, message: String, function: (() -> Unit)?) =
        context.sendSms(phoneNumber, message, function)

    @JvmStatic
    fun sendSupportEmail(context: Context?, @StringRes stringId: Int, rideId: String, mail: String,
                         versionName: String, versionCode: String, uid: String) =
        context.sendSupportEmail(stringId, rideId, mail, versionName, versionCode, uid)
}
