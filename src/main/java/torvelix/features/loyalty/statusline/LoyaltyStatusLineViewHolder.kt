/*
 * Renders a horizontal row of loyalty statuses inside a ConstraintLayout, rebuilt on each emission
 * of the statuses stream. Each status gets an icon and a title; the titles are chained side by
 * side, each icon is pinned over its title, and separator lines then join neighbouring icons. The
 * current status has an enabled icon and a full-opacity white medium title, while the others are
 * dimmed and regular. createStatusViews must run first, because the constraint and line steps
 * place the views it creates.
 */
package torvelix.features.loyalty.statusline

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.dimensions.Dimensions
import com.torvelix.pratik.view.Drawables
import com.torvelix.pratik.view.generateAndSetId
import com.torvelix.pratik.viewgroup.applyConstraints
import com.torvelix.pratik.viewgroup.connectBottomToBottom
import com.torvelix.pratik.viewgroup.connectEndToEndOrParent
import com.torvelix.pratik.viewgroup.connectEndToStart
import com.torvelix.pratik.viewgroup.connectStartToEnd
import com.torvelix.pratik.viewgroup.connectStartToStartOrParent
import com.torvelix.pratik.viewgroup.connectTopToTop
import com.torvelix.swipr.SwiprViewHolder
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import torvelix.features.loyalty.R

class LoyaltyStatusLineViewHolder(
    rootView: ViewGroup,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, LoyaltyStatusLinePresenter, Any, LoyaltyStatusLineOutputs>(
    rootView,
    R.layout.layout_loyalty_status_line
) {

    /**
     * Keeps one status's icon and title together, so the later steps can reach both by list
     * position.
     */
    data class StatusView(
        val icon: View,
        val title: TextView,
        val isCurrent: Boolean
    )

    override fun onAttached() = Unit

    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.statuses
            .observeOn(scheduler)
            .subscribe { statuses ->
                contentView.removeAllViews()

                // The status before the current one is constrained; otherwise the last one is
                val currentStatusIndex = statuses.indexOfFirst { it.isCurrent }.let {
                    // Example: with the current status at index 2, index 1 gets the constrained
                    // layout; with it at index 0, or none current, the last index does; an empty
                    // list yields -1 and matches nothing.
                    if (it > 0) it - 1 else statuses.size - 1
                }

                createStatusViews(statuses, currentStatusIndex).let { createConstraints(it); addLines(it) }
            }
            .addTo(disposables)
    }

    private fun createStatusViews(statuses: List<LoyaltyStatusLineOutputs.Status>,
                                  currentStatusIndex: Int) : List<StatusView> {

        val parent = contentView
        val layoutInflater = LayoutInflater.from(context)
        val statusViews = ArrayList<StatusView>(statuses.size)

        statuses.forEachIndexed { index, status ->
            val layout = layoutInflater.inflate(
                if (index == currentStatusIndex) {
                    R.layout.layout_loyalty_status_line_status_constrained
                } else R.layout.layout_loyalty_status_line_status,
                parent,
                true
            )

            val icon = layout.findViewById<ImageView>(R.id.loyalty_status_icon)
            icon.isEnabled = status.isCurrent
            Drawables.setDrawable(icon, status.drawable)
            // Every inflated status reuses the same resource ids, so each view gets its own id for
            // the constraints to target.
            icon.generateAndSetId()


            val title = layout.findViewById<TextView>(R.id.loyalty_status_title)
            title.setTextColor(title.context.getCompatColor(if (status.isCurrent) R.color.white else R.color.night500))

            title.text = status.title
            title.alpha = if (status.isCurrent) 1F else 0.35F
            title.typeface = Typeface.create(title.context.getString(if (status.isCurrent)
                R.string.font_roboto_medium else R.string.font_roboto_regular), Typeface.NORMAL)

            title.generateAndSetId()
            title.requestLayout()

            statusViews.add(StatusView(icon, title, status.isCurrent))
        }

        return statusViews
    }

    private fun createConstraints(statusViews: List<StatusView>) = contentView.applyConstraints {
        val size = context.resources.getDimension(R.dimen.theme_default_size).toInt()

        // The first title ties to the parent start and the last to the parent end, with inner
        // neighbours linked both ways at the theme gap; each icon binds to its title's start and
        // end, so it sits centred on it.
        for ((index, statusView) in statusViews.withIndex()) {
            val previous = statusViews.getOrNull(index - 1)
            val next = statusViews.getOrNull(index + 1)

            if (previous == null) {
                connectStartToStartOrParent(statusView.title)
            } else {
                connectStartToEnd(statusView.title, previous.title, size)
            }
            if (next == null) {
                connectEndToEndOrParent(statusView.title)
            } else {
                connectEndToStart(statusView.title, next.title, size)
            }

            connectStartToStartOrParent(statusView.icon, statusView.title)
            connectEndToEndOrParent(statusView.icon, statusView.title)
        }
    }

    private fun addLines(statusViews: List<StatusView>) = contentView.applyConstraints {
        val size = context.resources.getDimension(R.dimen.theme_default_size).toInt()
        val width = Dimensions.dpToPixel(context, 2)

        // One line per gap: three statuses give lines for 0-1 and 1-2, and zero or one status
        // gives none. Adding at index 0 draws each line before the icons and titles. It is 2dp
        // tall, spans the space between the two icons less the gap, and is centred vertically on
        // the left icon.
        for (index in 1 until statusViews.size) {
            val start = statusViews[index - 1]
            val end = statusViews[index]

            val line = View(context)
            contentView.addView(line, 0)
            line.generateAndSetId()
            line.setBackgroundResource(R.drawable.loyalty_status_line_separator)

            constrainHeight(line.id, width)
            connectStartToEnd(line, start.icon, size)
            connectEndToStart(line, end.icon, size)
            connectTopToTop(line, start.icon)
            connectBottomToBottom(line, start.icon)
        }
    }

}
