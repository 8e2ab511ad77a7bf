package fr.melvania.presentation.common.view.recyclerview

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator whose subclasses animate removals only: adds, moves and changes are applied at
 * once. A removal is prepared in [preAnimateRemoveImpl] and started in [animateRemoveImpl] when
 * the pending animations run; the subclass keeps it in [pendingRemovals] until it ends.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {

    private val removals = mutableListOf<RecyclerView.ViewHolder>()

    protected val pendingRemovals = mutableListOf<RecyclerView.ViewHolder>()

    protected abstract fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder)

    protected abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateRemoveImpl(holder)
        removals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        dispatchAddFinished(holder)
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }
        dispatchChangeFinished(oldHolder, true)
        newHolder?.let { dispatchChangeFinished(it, false) }
        return false
    }

    override fun runPendingAnimations() {
        val toRun = removals.toList()
        removals.clear()
        toRun.forEach { animateRemoveImpl(it) }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        cancelAnimator(item)
        if (removals.remove(item) || pendingRemovals.remove(item)) {
            dispatchRemoveFinished(item)
        }
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        (removals + pendingRemovals).forEach { endAnimation(it) }
    }

    override fun isRunning(): Boolean = removals.isNotEmpty() || pendingRemovals.isNotEmpty()

    /**
     * Stops the running animation of the holder's view and puts the view back at rest.
     */
    protected fun cancelAnimator(holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(holder.itemView).cancel()
        holder.itemView.alpha = 1f
        holder.itemView.translationX = 0f
    }

    /**
     * Tells the RecyclerView that all animations are over once nothing is left running.
     */
    protected fun dispatchFinishedWhenDone() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }
}
