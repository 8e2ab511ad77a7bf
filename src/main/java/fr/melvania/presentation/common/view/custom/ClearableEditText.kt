/*
 * An edit text that shows a clear icon at its end while it has focus and holds text, and clears
 * itself when that icon is tapped. It exposes text changes as an Observable and can lock the
 * selection to the whole text. Text-change and focus callbacks both go through updateClearIcon,
 * which swaps only the end compound drawable. setText mutes textChanged for non-empty text set in
 * code, while empty text such as a clear still emits.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.torvelix.pratik.view.getDrawableCompat
import fr.melvania.R
import fr.melvania.presentation.common.view.setOnTextChangedListener
import io.reactivex.Observable

class ClearableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyle: Int = R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyle) {

    private val clearIcon: Drawable? = context.getDrawableCompat(R.drawable.ic_clear_text)

    private var emitChanges = true

    /**
     * Whether a change is emitted is decided by emitChanges at the moment the listener fires, and
     * emission stops once the emitter is disposed.
     */
    val textChanged: Observable<CharSequence> = Observable.create<CharSequence> { emitter ->
        setOnTextChangedListener { text ->
            if (emitChanges && !emitter.isDisposed) {
                emitter.onNext(text)
            }
        }
    }

    var cursorSelectionEnable = true
        get() = field

        set(value) {
            field = value

            // Turning selection off selects any existing text at once; onSelectionChanged then
            // keeps it fully selected.
            if (!value && text != null) {
                selectAll()
            }
        }

    init {
        minHeight = resources.getDimensionPixelSize(R.dimen.minimal_height).toInt()
        clearIcon!!.setTint(ContextCompat.getColor(context, R.color.discreetText))
        setOnTextChangedListener { updateClearIcon() }
        setClearIconVisible(false)
    }

    private fun clearText() {
        setText("")
    }

    private fun updateClearIcon() {
        setClearIconVisible(hasFocus() && !text.isNullOrEmpty())
    }

    private fun setClearIconVisible(visible: Boolean) {
        // Only the end slot is replaced, and the start, top and bottom drawables are kept as they
        // are.
        val (drawableStart, drawableTop, _, drawableBottom) = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop,
                                                        if (visible) clearIcon else null,
                                                        drawableBottom)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int,
                                previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // Any selection other than [0, length) snaps back to the whole text; a caret at 3 in
        // "hello" becomes a selection of 0 to 5.
        if (!cursorSelectionEnable && (selStart != 0 || selEnd != (text?.let { it.length } ?: 0))) {
            selectAll()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A tap hits the icon when it ends on ACTION_UP at an x past the width minus the right
        // padding, the icon width and the drawable padding. Slot 2 is the right-hand compound
        // drawable.
        if (hasFocus() && compoundDrawables[2] != null
                && event.x > width - paddingRight - clearIcon!!.intrinsicWidth - compoundDrawablePadding
                && event.action == MotionEvent.ACTION_UP) {
            clearText()

            return true
        }

        return super.onTouchEvent(event)
    }

    fun setDrawableStart(drawable: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, compoundDrawablesRelative[1],
                                                        compoundDrawablesRelative[2],
                                                        compoundDrawablesRelative[3])
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (text != null && text.isNotEmpty()) {
            // The flag is restored after super.setText, so only the change caused by this call is
            // muted.
            emitChanges = false
        }
        super.setText(text, type)
        emitChanges = true
    }
}
