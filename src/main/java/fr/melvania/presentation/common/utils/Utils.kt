/*
 * Extension helpers for reading the installed package's version, converting dp to pixels, and
 * hiding or showing the soft keyboard through InputMethodManager.
 */
@file:JvmName("Utils")

package fr.melvania.presentation.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * @return text to display as version name and code
 */
val Context.versionString: String
    get() =
            try {
                // Produces e.g. "v1.4 (14)" for versionName 1.4 and versionCode 14; an unknown
                // package gives an empty string.
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                "v${pInfo.versionName} (${pInfo.versionCode})"
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }

val Context.versionName: String
    get() = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

/**
 * 8dp at density 2.0 gives 16 pixels.
 */
fun Resources.dpToPixels(dp: Float): Float {
    val scale = displayMetrics.density
    return dp * scale
}

/**
 * Uses the given view's window token, or the focused view's when view is null, and returns the
 * result of hideSoftInputFromWindow.
 */
fun Activity.hideKeyboard(view: View?): Any = (view ?: currentFocus)?.windowToken.let {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.hideKeyboard() = hideKeyboard(null)

private fun showKeyboardDelayed(context: Context, view: View, flags: Int) {
    // The keyboard is requested only if the view took focus, and then only 100 ms after posting.
    if (view.requestFocus()) {
        view.postDelayed({
                             val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                             imm.showSoftInput(view, flags)
                         }, 100)
    }
}

fun Context.showKeyboard(view: View) = showKeyboardDelayed(this, view, InputMethodManager.SHOW_IMPLICIT)
