/*
 * Draws a ring of three stroked arcs that start at the top: a grey arc for the share of the wait
 * that is not free, a green arc for the free-waiting share, and a thicker blue progress arc over
 * them. The ring's side is taken from the measured width. Setting progress redraws at once, while
 * freeWaitingPercentage takes effect only on the next draw.
 */
package fr.melvania.presentation.home.ride.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fr.melvania.R

class MeetupCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val defaultWidth = this.resources.getDimensionPixelSize(R.dimen.margin_ride_center)
    private val defaultHeight = this.resources.getDimensionPixelSize(R.dimen.margin_ride_center)

    private val freeWaitingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val remainingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()

    private val strokeWidth = this.resources.getDimensionPixelSize(R.dimen.small_margin).toFloat()

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var freeWaitingPercentage = 0f
    private var size: Int = 0

    init {
        freeWaitingPaint.style = Paint.Style.STROKE
        freeWaitingPaint.color = ContextCompat.getColor(context, R.color.GREEN_HIGHLIGHT)
        freeWaitingPaint.strokeWidth = strokeWidth

        remainingPaint.style = Paint.Style.STROKE
        remainingPaint.color = ContextCompat.getColor(context, R.color.GREY_LIGHT_TWO)
        remainingPaint.strokeWidth = strokeWidth

        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = ContextCompat.getColor(context, R.color.BLUE_PRIMARY)
        // Two pixels wider, so the progress arc covers the grey and green arcs under it.
        progressPaint.strokeWidth = strokeWidth + 2
    }

    override fun onDraw(canvas: Canvas) {

        val halfStroke = strokeWidth / 2
        // Insetting by half the stroke keeps the stroke inside the view: with size 100 and stroke
        // 8, the box runs from 4 to 96.
        arcBounds.set(halfStroke, halfStroke, size - halfStroke, size - halfStroke)

        val totalPercentage = 100f
        // With freeWaitingPercentage 25, the grey arc sweeps 270 degrees from the top and the
        // green arc sweeps the remaining 90, ending back at the top.
        val remainingAngle = 360f * (totalPercentage - freeWaitingPercentage) / totalPercentage
        canvas.drawArc(arcBounds, 270f, remainingAngle, false, remainingPaint)
        canvas.drawArc(
            arcBounds,
            270f + remainingAngle,
            360f * freeWaitingPercentage / totalPercentage,
            false,
            freeWaitingPaint
        )
        // progress is a fraction, not a percentage: 0.5 sweeps 180 degrees, and the negative sweep
        // runs counter-clockwise.
        canvas.drawArc(arcBounds, 270f, -360f * progress, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Get the width measurement
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val measuredWidth: Int

        // Get the height measurement
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight: Int

        when (widthMode) {
            // AT_MOST and UNSPECIFIED both use the default dimension, even if the parent allows
            // less. Only EXACTLY takes the parent's size.
            MeasureSpec.AT_MOST -> measuredWidth = defaultWidth
            MeasureSpec.EXACTLY -> measuredWidth = widthSize
            MeasureSpec.UNSPECIFIED -> measuredWidth = defaultWidth
            else -> measuredWidth = defaultWidth
        }

        when (heightMode) {
            MeasureSpec.AT_MOST -> measuredHeight = defaultHeight
            MeasureSpec.EXACTLY -> measuredHeight = heightSize
            MeasureSpec.UNSPECIFIED -> measuredHeight = defaultHeight
            else -> measuredHeight = defaultHeight
        }

        // The arc box uses only the width, so a taller view leaves space below the ring and a
        // shorter one clips it.
        size = measuredWidth
        val sizeCenter = size / 2
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

}
