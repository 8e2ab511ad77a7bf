package fr.melvania.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.legacy.content.WakefulBroadcastReceiver
import com.google.gson.JsonParser
import fr.melvania.data.core.push.PushService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import server.StubServer
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a phone would, under Robolectric: the launcher activity of the manifest first, then
 * each activity it opens, with a screenshot (native graphics) and the visible texts of each screen
 * written to [out], and beside them what the stub sent (sent.txt), recorded (recorded.txt) and the
 * phone's notifications (notifications.txt). [run] plays a script of user steps, one per line:
 * `tap <text or id name>` (the enabled, clickable view showing that text or description, a popup menu's item, a link in a
 * text or a web page, or the view of that id), `type <id name> <text>`, `back`, `wait <seconds>` (the
 * phone's and the stub's clocks move on), `deeplink <uri>`, `connection off|on`, `rate <stars>`,
 * `swipe left|right` (a pager or list moved on by a finger), `push <json>` (a push with those extras), `pick <yyyy-mm-dd or hh:mm>` (the picker shown turned to it), `shot`.
 */
class AppStart(private val out: File) {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val requests = mutableMapOf<ActivityController<out Activity>, Int>()
    /** Each screen's state as a phone's task keeps it: 'R' resumed, 'P' paused (seen under another), 'S' stopped. */
    private val states = mutableMapOf<ActivityController<out Activity>, Char>()
    /** The URL each web view loaded last and its page, once fetched (a real web view follows the redirects it gets). */
    private val pages = mutableMapOf<WebView, Pair<String, String?>>()
    private val web = OkHttpClient.Builder().followRedirects(false).callTimeout(5, TimeUnit.SECONDS).build()
    private var shots = 0
    /** The first exception that escaped on the main thread: the app stops with it, as on a phone, and so does the run. */
    private var crash: Throwable? = null

    /** The activity on top, as the user sees it. */
    val current: Activity? get() = screens.lastOrNull { !it.get().isFinishing }?.get()

    /** The dialog shown on top of the current activity, if any. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun launch(intent: Intent? = null): AppStart {
        out.mkdirs()
        // RxJava hands what escapes a main-thread task to that thread's uncaught-exception handler (which goes on to the one there before).
        val main = Looper.getMainLooper().thread
        main.uncaughtExceptionHandler.let { before -> main.setUncaughtExceptionHandler { t, e -> crash = crash ?: e; before.uncaughtException(t, e) } }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The phone's dialer, mail and messages apps.
        val apps = ComponentName(app, Phone.Apps::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(apps)
        for ((action, schemes) in listOf(Intent.ACTION_DIAL to listOf("tel"), Intent.ACTION_CALL to listOf("tel"),
                Intent.ACTION_SENDTO to listOf("mailto", "sms", "smsto"), Intent.ACTION_VIEW to listOf("mailto", "sms", "smsto")))
            shadowOf(app.packageManager).addIntentFilterForActivity(apps, IntentFilter(action).apply { schemes.forEach { addDataScheme(it) }; addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app.packageManager).addIntentFilterForActivity(apps, IntentFilter(Intent.ACTION_SEND, "*/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val launch = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        settle()
        return this
    }

    fun run(script: String): AppStart {
        script.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step(it) }
        return this
    }

    fun step(line: String) {
        val verb = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "")
        when (verb) {
            "tap" -> tap(arg)
            "type" -> {
                // `<id name>#<n>`: the n-th field of that id, where a form repeats one row's layout.
                val name = arg.substringBefore(' ')
                val id = id(name.substringBefore('#'))
                val field = requireNotNull(roots().reversed().flatMap { root -> views(root).filter { it.id == id && it is EditText }.toList() }
                    .getOrNull(name.substringAfter('#', "1").toInt() - 1)) { "no field $name" } as EditText
                field.requestFocus()
                field.text.clear()
                // The app handles the cleared field before the first key, as it does when a user clears it.
                shadowOf(Looper.getMainLooper()).idle()
                // A keyboard commits one character at a time: each one reaches the field's watchers, and the app
                // handles it before the next key.
                val keyboard = field.onCreateInputConnection(EditorInfo())
                // `$sms` is the code of the last text message the phone got, which the user reads and types.
                arg.substringAfter(' ', "").replace("\$sms", StubServer.sent().lastOrNull { it.startsWith("to +") }?.substringAfterLast(' ').orEmpty()).forEach {
                    keyboard?.commitText(it.toString(), 1) ?: field.append(it.toString())
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            "back" -> dialog?.onBackPressed() ?: current?.onBackPressed()
            // The app's timers on real time (the rider state's 5 s polling) tick too, as they would while the phone waits.
            "wait" -> (arg.toDouble() * 1000).toLong().let { ShadowSystemClock.advanceBy(Duration.ofMillis(it)); Clock.advance(it); StubServer.advance(it / 1000); Thread.sleep(minOf(it, 5500)) }
            "deeplink" -> open(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName))
            "connection" -> connection(arg == "on")
            "rate" -> {
                val bar = requireNotNull(find { it.isShown && it is RatingBar }) { "no rating bar" } as RatingBar
                // A finger on the middle of that star.
                val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (arg.toFloat() - 0.5f) / bar.numStars
                val time = SystemClock.uptimeMillis()
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                    bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
            }
            "swipe" -> {
                // A finger drags across the middle of the first view that scrolls that way (left: to what lies to the right).
                val way = if (arg == "left") 1 else -1
                val view = requireNotNull(find { it.isShown && it.canScrollHorizontally(way) }) { "nothing scrolls $arg" }
                val (from, to) = listOf(view.width * 0.8f, view.width * 0.2f).let { if (way > 0) it[0] to it[1] else it[1] to it[0] }
                val time = SystemClock.uptimeMillis()
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, view.height / 2f, 0))
                for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, view.height / 2f, 0))
                view.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, to, view.height / 2f, 0))
            }
            "push" -> {
                // The push provider hands it over and the receiver starts the app's push service, holding a wake lock.
                val extras = Bundle().apply { JsonParser.parseString(arg).asJsonObject.entrySet().forEach { (k, v) -> putString(k, v.asString) } }
                val push = Intent("com.google.android.c2dm.intent.RECEIVE").setClass(app, PushService::class.java).putExtras(extras)
                WakefulBroadcastReceiver.startWakefulService(app, push)
                Robolectric.buildService(PushService::class.java, push).create().startCommand(0, 1)
            }
            // A picker shown on screen is turned to the date (yyyy-mm-dd) or the time (hh:mm), as a finger scrolls it; its OK is tapped after.
            "pick" -> when (val picker = find { it.isShown && (it is DatePicker || it is TimePicker) }) {
                is DatePicker -> arg.split('-').map { it.toInt() }.let { (y, m, d) -> picker.updateDate(y, m - 1, d) }
                is TimePicker -> arg.split(':').map { it.toInt() }.let { (h, m) -> picker.hour = h; picker.minute = m }
                else -> error("no picker")
            }
            "shot" -> Unit
            else -> error("unknown step: $line")
        }
        settle()
    }

    /**
     * A finger taps the enabled, clickable view that shows the text (a label taps its clickable parent), else a link of
     * that text in a text or in a web page, else the view of that id name.
     */
    private fun tap(arg: String) {
        val matches = roots().reversed().flatMap { root -> views(root).filter { it.isShown && it.shows(arg) }.toList() }
            .mapNotNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } ?: view.takeUnless { it.isEnabled } }
        matches.firstOrNull { it.isEnabled }?.let { it.click(); return }
        if (matches.isNotEmpty()) return println("tap: \"$arg\" is disabled")
        for (text in roots().reversed().flatMap { root -> views(root).filter { it.isShown && it is TextView }.toList() }.map { it as TextView }) {
            val spans = (text.text as? Spanned)?.let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).filter {
                s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString().trim().equals(arg, ignoreCase = true) } }
            spans?.firstOrNull()?.let { it.onClick(text); return }
        }
        for (view in roots().reversed().flatMap { root -> views(root).filter { it.isShown && it is WebView }.toList() }.map { it as WebView }) {
            val shadow = shadowOf(view)
            val page = pages[view]?.takeIf { it.first == shadow.lastLoadedUrl }?.second
                ?: shadow.lastLoadData?.data ?: shadow.lastLoadDataWithBaseURL?.data ?: continue
            val href = Regex("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL).findAll(page)
                .firstOrNull { it.groupValues[2].replace(Regex("<[^>]*>"), "").trim().equals(arg, ignoreCase = true) }?.groupValues?.get(1)
                ?: continue
            follow(view, (shadow.lastLoadedUrl ?: shadow.lastLoadDataWithBaseURL?.baseUrl)?.let { URI(it).resolve(href).toString() } ?: href)
            return
        }
        val id = id(arg)
        val view = requireNotNull(find { it.isShown && id != 0 && it.id == id }) { "no view shows \"$arg\": ${texts()}" }
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        if (target.isEnabled) target.performClick() else println("tap: \"$arg\" is disabled")
    }

    /** A row of a list (a popup menu's item) is tapped through its list, as a finger on it is; any other view is clicked. */
    private fun View.click() {
        val list = parent as? AdapterView<*>
        if (isClickable || list == null) performClick()
        else list.getPositionForView(this).let { list.performItemClick(this, it, list.getItemIdAtPosition(it)) }
    }

    private fun id(name: String) = if (name.matches(Regex("\\w+"))) app.resources.getIdentifier(name, "id", app.packageName) else 0

    /** A web view goes to the URL as it would on a link or a redirect: its client may take it, else it loads it. */
    private fun follow(view: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (shadowOf(view).webViewClient?.shouldOverrideUrlLoading(view, request) != true) view.loadUrl(url)
    }

    private fun fetch(url: String) = web.newCall(Request.Builder().url(url).build()).execute()

    /** The phone's connection goes off or on: the network state changes (and is broadcast), and the stub can't be reached while off. */
    private fun connection(on: Boolean) {
        val state = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, on))
        if (on) StubServer.start() else StubServer.stop()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Runs the main looper until the app is idle (network answers come on other threads), following each new activity. */
    fun settle(quietMillis: Long = 600, maxMillis: Long = 20_000) {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idle()
            crash?.let { throw it }
            // Screens started together (startActivities) stack in the order given: the last one started is on top.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            val next = started.firstOrNull()
            // An activity's start is also listed with its request code: taken with it when it is the same intent.
            val forResult = current?.let { shadowOf(it) }?.takeIf { next != null && it.peekNextStartedActivityForResult()?.intent?.filterEquals(next) == true }
                ?.nextStartedActivityForResult
            // A screen whose task a later start clears before it could show (both started in this pass) never shows, as on a phone.
            started.asReversed().let { it.drop(it.indexOfLast { i -> i.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }.coerceAtLeast(0)) }
                .forEach { open(it, if (it === next) forResult?.requestCode ?: -1 else -1) }
            val loaded = redirects()
            if (busy || next != null || loaded) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > quietMillis) break
            Thread.sleep(20)
            if (finished()) quietSince = System.currentTimeMillis()
        }
        shoot()
    }

    /** Each web view that loaded a new URL gets its page as a real one would: a redirect goes through its client again. */
    private fun redirects(): Boolean {
        val loads = roots().flatMap { root -> views(root).filter { it is WebView }.toList() }.map { it as WebView }
            .filter { shadowOf(it).lastLoadedUrl.let { url -> url != null && pages[it]?.first != url } }
        for (view in loads) {
            val url = shadowOf(view).lastLoadedUrl
            val page = runCatching { fetch(url).use { it to it.body()?.string() } }.getOrNull()
            pages[view] = url to page?.second
            page?.first?.takeIf { it.isRedirect }?.header("Location")?.let { follow(view, URI(url).resolve(it).toString()) }
        }
        return loads.isNotEmpty()
    }

    /** Closes the screens that finished; the one below gets its result, as a phone hands it back, and shows again. */
    private fun finished(): Boolean {
        val done = screens.filter { it.get().isFinishing }.ifEmpty { return false }
        for (screen in done) {
            val below = screens.getOrNull(screens.indexOf(screen) - 1)
            val request = requests.remove(screen)
            if (below != null && request != null && request >= 0)
                shadowOf(below.get()).callOnActivityResult(request, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            move(screen, 'S')
            screen.destroy()
            screens.remove(screen); states.remove(screen)
        }
        arrange()
        return true
    }

    private fun open(intent: Intent, requestCode: Int = -1) {
        // A chooser offers the one app of this phone that takes the intent.
        val target = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: intent else intent
        val name = target.component?.className ?: app.packageManager.resolveActivity(target, 0)?.activityInfo?.name ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        // A new task closes the screens of the old one.
        if (target.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.forEach { it.get().finish() }
        // Clear top: a screen of that class in the task closes with the screens above it, and a new one takes its place.
        if (target.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) screens.indexOfLast { !it.get().isFinishing && it.get().javaClass == type }
            .takeIf { it >= 0 }?.let { screens.drop(it).forEach { screen -> screen.get().finish() } }
        val below = screens.lastOrNull { !it.get().isFinishing }?.also { move(it, 'P') }
        val screen = Robolectric.buildActivity(type, target)
            // Started for a result, it knows its caller, as on a phone.
            .also { if (requestCode >= 0 && below != null) shadowOf(it.get()).setCallingActivity(below.get().componentName) }.setup()
        screens.add(screen); requests[screen] = requestCode; states[screen] = 'R'
        arrange()
    }

    /** The screen on top goes to the background, as when the phone's screen turns off. */
    fun screenOff() = screens.filter { states[it] == 'R' }.forEach { move(it, 'P') }

    /**
     * Sets each screen of the task as a phone shows it: the top one resumed, those seen through it paused, the ones
     * under a full screen stopped; only the bottom one is the task's root.
     */
    private fun arrange() {
        val open = screens.filter { !it.get().isFinishing }
        var covered = false
        for (screen in open.reversed()) {
            move(screen, if (covered) 'S' else if (screen == open.last()) 'R' else 'P')
            covered = covered || screen.get().opaque
            shadowOf(screen.get()).setIsTaskRoot(screen == open.first())
        }
    }

    private fun move(screen: ActivityController<out Activity>, state: Char) {
        val now = states[screen] ?: return
        if (now == state) return
        when (state) {
            'R' -> { if (now == 'S') screen.restart(); screen.resume() }
            'P' -> if (now == 'R') screen.pause() else screen.restart()
            'S' -> { if (now == 'R') screen.pause(); screen.stop() }
        }
        states[screen] = state
    }

    private val Activity.opaque: Boolean get() = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent))
        .let { a -> !(a.getBoolean(0, false) || a.getBoolean(1, false)).also { a.recycle() } }

    /** The visible texts of the current screen and its dialog, top to bottom; a web view shows the URL it loaded. */
    fun texts(): List<String> = roots().flatMap { root -> views(root).filter { it.isShown && (it is TextView || it is WebView) }
        .map { if (it is WebView) shadowOf(it).lastLoadedUrl.orEmpty() else (it as TextView).text?.toString().orEmpty().ifEmpty { it.hint?.toString().orEmpty() } }
        .filter { it.isNotBlank() } }

    private fun shoot() {
        File(out, "sent.txt").writeText(StubServer.sent().joinToString("\n", postfix = "\n"))
        File(out, "recorded.txt").writeText(StubServer.recorded().joinToString("\n", postfix = "\n"))
        File(out, "notifications.txt").writeText(app.getSystemService(NotificationManager::class.java).activeNotifications
            .joinToString("\n", postfix = "\n") { n -> listOfNotNull(n.notification.extras.getCharSequence("android.title"), n.notification.extras.getCharSequence("android.text")).joinToString(": ") })
        val activity = current ?: return
        val name = "%02d-%s".format(++shots, activity.javaClass.simpleName + (dialog?.let { "-dialog" } ?: ""))
        roots().lastOrNull { it !== popup }?.takeIf { it.width > 0 && it.height > 0 }?.let { root ->
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
    }

    /** The popup window shown over the screen (a popup menu), if any. */
    private val popup: View? get() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.rootView

    private fun roots(): List<View> = listOfNotNull(current?.window?.decorView, dialog?.window?.decorView, popup)

    private fun find(test: (View) -> Boolean): View? = roots().reversed().firstNotNullOfOrNull { root -> views(root).firstOrNull(test) }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun View.shows(text: String): Boolean =
        ((this as? TextView)?.text?.toString() ?: contentDescription?.toString())?.equals(text, ignoreCase = true) == true
}
