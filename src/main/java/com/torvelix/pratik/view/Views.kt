/*
 * Extension helpers for View visibility and layout: hide and show fade alpha with the view's
 * property animator and pass the visible flag to a consumer, which defaults to setVisible. show
 * calls the consumer at the start of its fade and hide at the end of its fade. reveal picks
 * between them, onFirstLayout runs a callback once on the next global layout, and ensureMainThread
 * fails an Rx emitter when called off the main thread. The Views object forwards to these
 * functions as static methods for Java callers.
 */
package com.torvelix.pratik.view

import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.torvelix.pratik.animation.AnimatorCompletionListener
import io.reactivex.ObservableEmitter

fun <V : View> V.generateAndSetId(): V {
    id = View.generateViewId()
    return this
}

/**
 * Fades alpha to 0 and calls consumer with false only when the animation completes, so with the
 * default consumer the view stays laid out until the fade ends and then becomes GONE.
 */
fun View.hide(duration: Long, consumer: (View, Boolean) -> Unit = { view, visible -> view.setVisible(visible) }) {
    // Do nothing if the view is already hidden
    if (alpha != 0f && visibility == View.VISIBLE) {
        animate()
                .setListener(AnimatorCompletionListener {
                    consumer(this, false)
                })
                .alpha(0f)
                .setDuration(duration)
    }
}

fun View.show(duration: Long, consumer: (View, Boolean) -> Unit = { view, visible -> view.setVisible(visible) }) {
    // Do nothing if the view is already visible
    if (alpha != 1f || visibility != View.VISIBLE) {
        // consumer runs before the fade so the view is on screen while alpha rises; a GONE view
        // whose alpha is still 1 is simply made visible, as the animation to 1 has nothing to
        // change.
        consumer(this, true)
        // animate() hands back the same animator for this view, so the listener left by an earlier
        // hide is cleared rather than kept for this fade-in.
        animate()
                .setListener(null)
                .alpha(1f)
                .setDuration(duration)
    }
}

fun View.reveal(
        expand: Boolean,
        duration: Long,
        consumer: (View, Boolean) -> Unit = { view, visible -> view.setVisible(visible) }
) = if (expand) {
    show(duration, consumer)
} else {
    hide(duration, consumer)
}

inline fun View.removeFromParent(): Unit? = (parent as? ViewGroup)?.removeView(this)

inline fun View.onFirstLayout(crossinline runnable: () -> Unit) =
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before the runnable runs, so it fires on one layout pass only.
                this@onFirstLayout.removeOnGlobalLayoutListenerCompat(this)
                runnable()
            }
        })

@SuppressLint("ObsoleteSdkInt")
fun View.removeOnGlobalLayoutListenerCompat(
        listener: ViewTreeObserver.OnGlobalLayoutListener
) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

fun ensureMainThread(observer: ObservableEmitter<*>): Boolean {
    // Off the main thread the error goes to the emitter, and false tells the caller to stop.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " +
                Thread.currentThread().name))
        return false
    }
    return true
}

/**
 * Shows the view when [value] is true, otherwise makes it [View.GONE].
 */
fun View.setVisible(value: Boolean, withAlpha: Boolean = false) = apply {
    visibility = if (value) View.VISIBLE else View.GONE

    if (withAlpha) {
        alpha = if (value) 1f else 0f
    }
}

fun toVisibleOrGone(value: Boolean) = if (value) View.VISIBLE else View.GONE

/**
 * Note the sense: true gives INVISIBLE, false gives VISIBLE.
 */
fun toInvisibleOrVisible(value: Boolean) = if (value) View.INVISIBLE else View.VISIBLE

/**
 * Makes the view [View.INVISIBLE] when [value] is true, otherwise shows it.
 */
fun View.setInvisible(value: Boolean, withAlpha: Boolean = false) = apply {
    visibility = if (value) View.INVISIBLE else View.VISIBLE

    if (withAlpha) {
        alpha = if (value) 0f else 1f
    }
}

fun Boolean.toVisibility() = toVisibleOrGone(this)

@JvmName("toVisibleOrGoneOf")
fun Boolean.toVisibleOrGone() = toVisibleOrGone(this)

fun View.visible(value: Boolean) = setVisible(value)

fun View.showIf(condition: Boolean) = setVisible(condition)

fun View.showOnFirstLayout(runnable: () -> Unit) = onFirstLayout(runnable)

fun View.generateViewIdCompat() = generateAndSetId()

/**
 * The helpers above under the names Java callers and static-style calls use.
 */
object Views {
    @JvmStatic
    fun setVisible(view: View, value: Boolean) = view.setVisible(value)

    @JvmStatic
    fun visibleOrGone(value: Boolean) = toVisibleOrGone(value)

    @JvmStatic
    fun onFirstLayout(view: View, runnable: Runnable) = view.onFirstLayout { runnable.run() }

    @JvmStatic
    fun ensureMainThread(observer: ObservableEmitter<*>) = com.torvelix.pratik.view.ensureMainThread(observer)
}
