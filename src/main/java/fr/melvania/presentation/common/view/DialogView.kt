/*
 * Layout that takes focus on creation and turns a back-key press into a call to
 * onBackPressedListener, handling the key before any input method sees it.
 */
package fr.melvania.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.RelativeLayout

class DialogView : RelativeLayout {

    var onBackPressedListener: Runnable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isFocusableInTouchMode = true
        requestFocus()
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Back is consumed as a tracked pair: the first ACTION_DOWN starts tracking, and a
        // matching, uncanceled ACTION_UP runs the listener. Repeated downs, other keys or a
        // missing dispatcher state fall through to the default handling.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            val state = keyDispatcherState
            if (state != null) {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    state.startTracking(event, this)
                    return true
                } else if (event.action == KeyEvent.ACTION_UP && !event.isCanceled && state.isTracking(event)) {
                    onBackPressedListener?.run()
                    return true
                }
            }
        }

        return super.dispatchKeyEventPreIme(event)
    }
}
