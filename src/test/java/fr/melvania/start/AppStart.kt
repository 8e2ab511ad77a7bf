package fr.melvania.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * Runs the app as a phone would, under Robolectric: the launcher activity of the manifest first, then
 * each activity it opens, with a screenshot (native graphics) and the visible texts of each screen
 * written to [out]. [run] plays a script of user steps, one per line:
 * `tap <text>` (a visible view showing that text or description), `type <id name> <text>`,
 * `back`, `wait <seconds>` (the clock moves on), `deeplink <uri>`, `shot`.
 */
class AppStart(private val out: File) {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val requests = mutableMapOf<ActivityController<out Activity>, Int>()
    private val paused = mutableSetOf<ActivityController<out Activity>>()
    private var shots = 0

    /** The activity on top, as the user sees it. */
    val current: Activity? get() = screens.lastOrNull { !it.get().isFinishing }?.get()

    /** The dialog shown on top of the current activity, if any. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun launch(intent: Intent? = null): AppStart {
        out.mkdirs()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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
            "tap" -> {
                var view = requireNotNull(find { it.isShown && it.shows(arg) }) { "no view shows \"$arg\": ${texts()}" }
                while (!view.isClickable && view.parent is View) view = view.parent as View
                view.performClick()
            }
            "type" -> {
                val id = app.resources.getIdentifier(arg.substringBefore(' '), "id", app.packageName)
                val field = requireNotNull(find { it.id == id && it is EditText }) { "no field ${arg.substringBefore(' ')}" } as EditText
                field.requestFocus()
                field.setText(arg.substringAfter(' ', ""))
            }
            "back" -> dialog?.onBackPressed() ?: current?.onBackPressed()
            "wait" -> ShadowSystemClock.advanceBy(Duration.ofMillis((arg.toDouble() * 1000).toLong()))
            "deeplink" -> open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).setPackage(app.packageName))
            "shot" -> Unit
            else -> error("unknown step: $line")
        }
        settle()
    }

    /** Runs the main looper until the app is idle (network answers come on other threads), following each new activity. */
    fun settle(quietMillis: Long = 600, maxMillis: Long = 20_000) {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idle()
            val next = shadowOf(app).nextStartedActivity
            // An activity's start is also listed with its request code: taken with it when it is the same intent.
            val forResult = current?.let { shadowOf(it) }?.takeIf { next != null && it.peekNextStartedActivityForResult()?.intent?.filterEquals(next) == true }
                ?.nextStartedActivityForResult
            if (next != null) open(next, forResult?.requestCode ?: -1)
            if (busy || next != null) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > quietMillis) break
            Thread.sleep(20)
            if (finished()) quietSince = System.currentTimeMillis()
        }
        shoot()
    }

    /** Closes the screens that finished; the one below gets its result, as a phone hands it back, and resumes. */
    private fun finished(): Boolean {
        val done = screens.filter { it.get().isFinishing }.ifEmpty { return false }
        for (screen in done) {
            val below = screens.getOrNull(screens.indexOf(screen) - 1)
            val request = requests.remove(screen)
            if (below != null && request != null && request >= 0)
                shadowOf(below.get()).callOnActivityResult(request, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            screen.pause().stop().destroy()
            screens.remove(screen); paused.remove(screen)
        }
        screens.lastOrNull()?.takeIf { !it.get().isFinishing && paused.remove(it) }?.resume()
        return true
    }

    private fun open(intent: Intent, requestCode: Int = -1) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        screens.lastOrNull()?.takeIf { !it.get().isFinishing }?.let { it.pause(); paused.add(it) }
        screens.add(Robolectric.buildActivity(type, intent).setup().also { requests[it] = requestCode })
    }

    /** The visible texts of the current screen and its dialog, top to bottom. */
    fun texts(): List<String> = roots().flatMap { root -> views(root).filter { it.isShown && it is TextView }
        .map { (it as TextView).text?.toString().orEmpty().ifEmpty { it.hint?.toString().orEmpty() } }
        .filter { it.isNotBlank() } }

    private fun shoot() {
        val activity = current ?: return
        val name = "%02d-%s".format(++shots, activity.javaClass.simpleName + (dialog?.let { "-dialog" } ?: ""))
        roots().lastOrNull()?.takeIf { it.width > 0 && it.height > 0 }?.let { root ->
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "$name.txt").writeText(texts().joinToString("\n", postfix = "\n"))
    }

    private fun roots(): List<View> = listOfNotNull(current?.window?.decorView, dialog?.window?.decorView)

    private fun find(test: (View) -> Boolean): View? = roots().reversed().firstNotNullOfOrNull { root -> views(root).firstOrNull(test) }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun View.shows(text: String): Boolean =
        ((this as? TextView)?.text?.toString() ?: contentDescription?.toString())?.equals(text, ignoreCase = true) == true
}
