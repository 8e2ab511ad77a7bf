/*
 * Shows a text label with an up or down arrow next to an anchor view, placed in this view's
 * parent. Construction inflates the layout and applies text colour, background tint, elevation and
 * text from styled attributes. attachTo stores the anchor and posts layoutAroundAnchor, which
 * turns the anchor's screen position into parent coordinates, keeps the tooltip inside the right
 * edge, centres the arrows and chooses above or below.
 */
package com.torvelix.kooltip

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.max

/**
 * Kooltip is library to display a tooltip over any view.
 */

class Kooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyle: Int = 0): FrameLayout(context, attrs, defStyle) {

    /**
     * Null until attachTo is called; layoutAroundAnchor does nothing while it is null.
     */
    private var anchorView: View? = null

    private val bottomArrow: AppCompatImageView
    private val topArrow: AppCompatImageView
    private val mainLabel: TextView
    private val container: ConstraintLayout

    /**
     * Where the tooltip is placed. Default places it above the anchor view, or below if too close to the top.
     */
    enum class KooltipGravity {
        Top, Bottom, Default
    }

    var title: String
        get() = mainLabel.text.toString()
        set(value) {
            mainLabel.text = value
        }

    fun attachTo(gravity: KooltipGravity, anchor: View) {
        anchorView = anchor

        // Posting runs the layout on a later message loop pass, so the width, height and arrow
        // sizes read below are normally measured by then.
        this.post {
            layoutAroundAnchor(gravity)
        }
    }

    private fun layoutAroundAnchor(gravity: KooltipGravity) {
        anchorView?.let { anchor ->
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            val rect = Rect()
            anchor.getWindowVisibleDisplayFrame(rect)


            val parentLocation = IntArray(2)
            // Assumes the parent is a View; both locations are in screen coordinates, so
            // subtracting them gives the anchor's position inside the parent.
            val parentLayout: View = parent as View
            parentLayout.getLocationOnScreen(parentLocation)

            val anchorWidth = anchor.width
            val anchorHeight = anchor.height

            val anchorX = anchorLocation[0] - parentLocation[0]
            val anchorY = anchorLocation[1] - parentLocation[1]

            // Example: anchorX 100 and width 40 give centre 120; a 200-wide tooltip gets desiredX
            // max(0, 20) = 20, and if rect.right is 200, tooltipRight 220 exceeds it, so endX
            // becomes 0.
            val anchorCenterX = anchorX + anchorWidth/2

            // below is the offset just under the anchor; above puts the tooltip's bottom at the
            // anchor's top and is negative when there is no room.
            val below = max(0, anchorY + anchorHeight)
            val above = anchorY - this.height

            val desiredX = max(0, anchorCenterX - this.width/2)
            val tooltipRight = desiredX + this.width
            val endX = if(tooltipRight > rect.right) {
                rect.right - this.width
            } else desiredX

            // x must be set before setPointerCenterX, which reads it to turn the anchor centre
            // into tooltip coordinates.
            this.x = endX.toFloat()

            setPointerCenterX(anchorCenterX)

            // A visible top arrow means the tooltip sits below the anchor; Top forces above,
            // Bottom forces below, Default goes above only when above is not negative.
            var topArrowVisible = true
            when(gravity) {
                KooltipGravity.Top -> {
                    topArrowVisible = false
                }
                KooltipGravity.Bottom -> {
                    // do nothing
                }
                KooltipGravity.Default -> {
                    if(above >= 0) {
                        topArrowVisible = false
                    }
                }
            }

            topArrow.visibility = if(topArrowVisible) View.VISIBLE else View.GONE
            bottomArrow.visibility = if(topArrowVisible) View.GONE else View.VISIBLE

            this.translationY = (if(topArrowVisible) below else above).toFloat()
            this.translationX = endX.toFloat()
            container.visibility = View.VISIBLE
        }
    }

    private fun setPointerCenterX(anchorCenterX: Int) {
        // The top arrow's measured width is used for both arrows.
        val arrowWidth = topArrow.measuredWidth
        // `anchorCenterX - this.x` is the anchor center in tooltip coordinates; subtracting the
        // arrow's own left position and half its width centers the arrow on it.
        bottomArrow.translationX = anchorCenterX - bottomArrow.left - arrowWidth/2 - this.x
        topArrow.translationX = anchorCenterX - topArrow.left - arrowWidth/2 - this.x
    }


    init {
        LayoutInflater.from(getContext()).inflate(R.layout.kooltip_view, this, true)
        bottomArrow = findViewById(R.id.kooltip_bottom_arrow)
        topArrow = findViewById(R.id.kooltip_top_arrow)
        mainLabel = findViewById(R.id.kooltip_textview)
        container = findViewById(R.id.tooltip_container)

        // Falls back to the KooltipLight style, and each attribute read below also has its own
        // default value.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.Kooltip,
            defStyle,
            R.style.KooltipLight
        )

        val textColor = styledAttributes.getColor(R.styleable.Kooltip_kooltipTextColor, ContextCompat.getColor(context, R.color.black))
        mainLabel.setTextColor(textColor)

        val bgColor = styledAttributes.getColor(R.styleable.Kooltip_kooltipBackgroundColor, ContextCompat.getColor(context, R.color.white))
        // MULTIPLY tints the label background and both arrows with one colour; the white default
        // leaves them unchanged.
        mainLabel.background.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)
        topArrow.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)
        bottomArrow.colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.MULTIPLY)


        // Elevation is applied only on SDK levels above Lollipop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val defaultElevation =
                context.resources.getDimension(R.dimen.kootlip_default_elevation)
            val elevation = styledAttributes.getDimension( R.styleable.Kooltip_kooltipElevation,
                defaultElevation
            )

            mainLabel.elevation = elevation
            topArrow.elevation = elevation
            bottomArrow.elevation = elevation
        }

        mainLabel.text = styledAttributes.getString(R.styleable.Kooltip_kooltipText)
        // Every attribute read must come before recycle, after which the TypedArray must not be
        // used.
        styledAttributes.recycle()
    }

    /**
     * Drawables are sized to their intrinsic bounds; drawablePadding is the pixel gap between them
     * and the text.
     */
    fun setToolTipCompoundDrawables(
        drawableLeft: Drawable? = null,
        drawableTop: Drawable? = null,
        drawableRight: Drawable? = null,
        drawableBottom: Drawable? = null,
        drawablePadding: Int) {

        mainLabel.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
        mainLabel.compoundDrawablePadding = drawablePadding

    }

}
