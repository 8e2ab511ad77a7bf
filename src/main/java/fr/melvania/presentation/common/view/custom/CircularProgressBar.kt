/*
 * Draws a ring-shaped progress indicator: a full oval track with an arc on top that starts at the
 * top and sweeps in proportion to progress over max. Stroke width, progress, colours, style and
 * max are read from styled attributes at construction into two stroke paints. onMeasure forces a
 * square size and sets the arc bounds that onDraw uses, so drawing relies on measurement having
 * run first.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import fr.melvania.R

public class CircularProgressBar @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyle: Int = 0
) : View(context, attrs, defStyle) {


    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    var progressColor: Int = Color.WHITE
        set(value) {
            field = value
            // Keeps the paint in sync so the next invalidate-triggered draw uses the new colour.
            progressPaint.color = value
            invalidate()
            requestLayout()
        }

    var color: Int = Color.DKGRAY
        set(value) {
            field = value
            trackPaint.color = value
            invalidate()
            requestLayout()
        }


    private var strokeWidth: Float = 4.0F
    private var barStyle: Int = 0
    private var max = 100

    private val trackPaint: Paint
    private val progressPaint: Paint

    /**
     * In Android's canvas angles, 0 is at three o'clock and positive sweeps run clockwise, so -90
     * starts the arc at twelve o'clock.
     */
    private val startAngle = -90f

    private val arcBounds: RectF


    init {

        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        arcBounds = RectF()

        // The color and progressColor setters write to trackPaint and progressPaint, so both
        // paints must be created before these attributes are read.
        val attrArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircularProgressBar,
                0,
                0)

        try {
            strokeWidth = attrArray.getDimension(5,
                                                 strokeWidth)
            progress = attrArray.getFloat(3,
                                          progress)

            color = attrArray.getInt(0,
                                     color)
            progressColor = attrArray.getInt(4,
                                             progressColor)
            barStyle = attrArray.getInt(2,
                                        barStyle)
            max = attrArray.getInt(1,
                                   max)
        } finally {
            // The finally block releases the typed array even when a read throws.
            attrArray.recycle()
        }

        // track
        with(trackPaint) {
            // The setters only set colour; stroke style and width are applied here once, after the
            // attributes are read.
            color = this@CircularProgressBar.color
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressBar.strokeWidth
        }

        // progress
        with(progressPaint) {
            color = this@CircularProgressBar.progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressBar.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(arcBounds,
                        trackPaint)

        // For example, progress 25 with max 100 gives 25 * 360 / 100 = 90 degrees, a quarter ring.
        val sweep = progress * 360 / max
        canvas.drawArc(arcBounds,
                       startAngle,
                       sweep,
                       false,
                       progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(suggestedMinimumHeight,
                                         heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth,
                                        widthMeasureSpec)
        val min = Math.min(width, height)
        setMeasuredDimension(min, min)

        // A stroke is centred on its path, so the oval is inset by half the stroke to keep it
        // inside the view; a 100 px square with stroke 4 gives bounds from 2 to 98.
        arcBounds.set(strokeWidth / 2,
                      strokeWidth / 2,
                      min.toFloat() - strokeWidth / 2,
                      min.toFloat() - strokeWidth / 2)
    }
}
