/*
 * A RelativeLayout button made of an icon, a title and a progress bar, built by inflating the
 * loading_button layout into itself. While it is being constructed it reads the icon, text and
 * tint resources from the LoadingButton XML attributes and applies each one that is present. It
 * then starts in State.IDLE. setState is the single switch between the clickable idle look and the
 * disabled look with a visible progress spinner.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torvelix.pratik.view.bindView
import fr.melvania.R

/**
 * A view that contains an icon, a title and a progress bar shown while in progress.
 */
class LoadingButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These views come from the loading_button layout, so the init block uses them only after the
     * inflate call.
     */
    private val imageView: ImageView by bindView(this, R.id.imageView)
    private val title: TextView by bindView(this, R.id.title)
    private val progressBar: ProgressBar by bindView(this, R.id.progressBar)

    /**
     * -1 marks an attribute that was not given, and the matching step in init is skipped.
     */
    private var iconResId: Int = -1
    private var colorResId: Int = -1
    private var textResId: Int = -1

    init {
        readAttributes(attrs)
        View.inflate(context, R.layout.loading_button, this)

        if (iconResId != -1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId))
        }

        if (textResId != -1) {
            title.setText(textResId)
        }

        if (colorResId != -1) {
            // Before Lollipop the spinner drawable is wrapped, tinted and unwrapped; from Lollipop
            // on, an SRC_IN color filter tints it directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val drawable = DrawableCompat.wrap(progressBar.indeterminateDrawable)
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), colorResId))
                progressBar.indeterminateDrawable = DrawableCompat.unwrap(drawable)
            } else {
                progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(getContext(), colorResId), PorterDuff.Mode.SRC_IN)
            }
        }

        setState(State.IDLE)
    }

    /**
     * Reads by position in the LoadingButton styleable array: icon at 0, text at 1, color at 2.
     * The array is recycled after reading. Without attrs all three stay -1.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingButton)
            iconResId = array.getResourceId(0, -1)
            colorResId = array.getResourceId(2, -1)
            textResId = array.getResourceId(1, -1)
            array.recycle()
        }
    }

    /**
     * IDLE enables the button and hides the bar as INVISIBLE, which keeps its layout space;
     * PROGRESS disables it and shows the bar.
     */
    fun setState(state: State) {
        isEnabled = state == State.IDLE
        progressBar.visibility = when (state) {
            State.IDLE -> View.INVISIBLE
            State.PROGRESS -> View.VISIBLE
        }
    }

    /**
     * Sets the button text.
     *
     * @param text The new text to display.
     */
    fun setText(text: String) {
        title.setText(text)
    }

    enum class State {
        IDLE,
        PROGRESS
    }
}
