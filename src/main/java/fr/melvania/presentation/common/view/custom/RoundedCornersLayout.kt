/*
 * A RelativeLayout that clips everything its children draw to a rounded rectangle covering the
 * whole view. The constructor reads one shared radius and four per-corner flags, and gives any
 * disabled corner a radius of 0. onSizeChanged then rebuilds the clip path from those radii for
 * the new bounds. dispatchDraw applies that path around the children's drawing, so before the
 * first size change the path is still empty.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import fr.melvania.R

class RoundedCornersLayout : RelativeLayout {
    private val path = Path()

    /**
     * Radii in pixels, set once in the constructor and read by onSizeChanged; each holds either
     * the shared radius or 0.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val topLeft: Boolean
        val topRight: Boolean
        val bottomLeft: Boolean
        val bottomRight: Boolean
        val radius: Float

        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedCornersLayout)

            // getDimension returns pixels, so the radius is already scaled for screen density.
            radius = typedArray.getDimension(0, resources.getDimension(R.dimen.cp_app_radius))

            topLeft = typedArray.getBoolean(3, true)
            topRight = typedArray.getBoolean(4, true)
            bottomLeft = typedArray.getBoolean(1, true)
            bottomRight = typedArray.getBoolean(2, true)

            // Recycle only after every value has been read, because the TypedArray goes back to a
            // shared pool.
            typedArray.recycle()
        } else {
            // Views built from code have no attributes, so all four corners get the default
            // radius.
            radius = resources.getDimension(R.dimen.cp_app_radius)

            topLeft = true
            topRight = true
            bottomLeft = true
            bottomRight = true
        }

        topLeftRadius = resolveRadius(topLeft, radius)
        topRightRadius = resolveRadius(topRight, radius)
        bottomLeftRadius = resolveRadius(bottomLeft, radius)
        bottomRightRadius = resolveRadius(bottomRight, radius)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving before the clip and restoring to that count afterwards keeps the clip limited to
        // the children's drawing.
        val save: Int = canvas.save()

        canvas.clipPath(path)

        super.dispatchDraw(canvas)

        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        path.reset()
        val rect = RectF()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The array holds an x and y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left; with only the top corners enabled and radius 16, it is
        // [16,16,16,16,0,0,0,0].
        path.addRoundRect(rect, floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius), Path.Direction.CW)
        path.close()
    }

    private fun resolveRadius(canMod: Boolean, radius: Float): Float {
        return if (canMod) radius else 0f
    }
}
