/*
 * A ConstraintLayout-based button that inflates its own layout and switches between an idle state,
 * showing a title and a right icon, and a progress state, showing only a spinner while the view is
 * disabled. The title can come from a string resource, read from android:text in XML or set with
 * setTitleRes, or from a plain string set with setTitle. Both kinds of title are kept in fields,
 * so applyState(Idle) can put the title back after Progress blanked it. Icons, background tint and
 * text color are set directly on the inflated child views.
 */
package com.torvelix.designsystem.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torvelix.designsystem.R
import com.torvelix.pratik.context.Contexts
import com.torvelix.pratik.view.Drawables
import com.torvelix.pratik.view.bindView

class LoadingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val container: ViewGroup by bindView(R.id.container)
    private val button: TextView by bindView(R.id.button)
    private val progress: ProgressBar by bindView(R.id.progress)
    private val rightIcon: ImageView by bindView(R.id.right_icon)
    private val leftIcon: ImageView by bindView(R.id.left_icon)

    private var titleText: String? = null

    /**
     * -1 marks that there is no resource title; readAttributes and setTitleRes both write this
     * field.
     */
    @StringRes
    private var titleResId: Int = -1

    init {
        // Inflation must come before readAttributes and the setText below, because the bound child
        // views come from this layout.
        inflate(context, R.layout.button_action_loader, this)
        readAttributes(attrs)

        if (titleResId != -1) {
            button.setText(titleResId)
        }

        applyState(State.Idle)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingActionButton)

            // Without android:text, or when attrs is null, the field stays -1 and no resource
            // title is shown.
            titleResId = a.getResourceId(R.styleable.LoadingActionButton_android_text, -1)

            a.recycle()

        }
    }

    enum class State { Idle, Progress }

    fun applyState(state: State) {
        when (state) {
            State.Idle -> {
                isEnabled = true
                // The resource title is set first so a string title, when both exist, wins;
                // setTitleRes clears titleText.
                if (titleResId != -1) {
                    button.setText(titleResId)
                }
                if (titleText != null) {
                    button.text = titleText
                }
                rightIcon.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }
            State.Progress -> {
                isEnabled = false
                // Only the view's text is cleared; titleText and titleResId are kept so that Idle
                // can restore them.
                button.text = ""
                rightIcon.visibility = View.GONE
                // Idle shows the right icon again but not the left one, so the left icon stays
                // gone until setLeftIcon is called again.
                leftIcon.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
        }
    }

    fun hideRightIcon() {
        rightIcon.visibility = View.GONE
    }

    fun setColor(@ColorRes color: Int) {
        val drawable = container.background
        // color is a resource id, which is turned into a color int before the container's
        // background drawable is tinted.
        Drawables.setTint(drawable, ContextCompat.getColor(context, color))
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        leftIcon.setImageResource(resId)
        leftIcon.visibility = View.VISIBLE
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        rightIcon.setImageResource(resId)
        rightIcon.visibility = View.VISIBLE
    }

    fun setTextColor(@ColorRes color: Int) {
        button.setTextColor(Contexts.getCompatColor(context, color))
    }

    fun setTitle(title: String) {
        titleText = title
        button.text = title
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        titleResId = titleRes
        titleText = null
        button.setText(titleResId)
    }

}
