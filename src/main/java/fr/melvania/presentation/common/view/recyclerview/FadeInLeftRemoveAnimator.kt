/*
 * Animates RecyclerView item removals by sliding each removed row left by a quarter of the root
 * view's width while fading it out. Rows further down the adapter start later, which staggers the
 * motion. A holder is added to the inherited pendingRemovals collection when its animation starts.
 * The listener takes it out again at the end, after putting the view back and reporting the
 * removal.
 */
package fr.melvania.presentation.common.view.recyclerview

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Fade in from left and remove animator
 */
class FadeInLeftRemoveAnimator : BaseItemAnimator() {

    /**
     * With change animations off, RecyclerView rebinds a changed item in place instead of
     * cross-fading an old and a new holder.
     */
    init {
        supportsChangeAnimations = false
    }

    private fun calculateDelay(holder: RecyclerView.ViewHolder): Long {
        // Staggers rows by a quarter of removeDuration per position. With removeDuration 300 ms,
        // position 2 waits 2*300/4 = 150 ms. abs turns the product for position -1 into a positive
        // 75 ms.
        return Math.abs(holder.adapterPosition * removeDuration / 4)
    }

    override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // Nothing here
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // Tracked before the animation starts. The end callback removes it, so it counts as
        // pending only while it runs.
        pendingRemovals.add(holder)

        val animation = ViewCompat.animate(holder.itemView)
        // The distance uses the root view's width, not the item's, so every row slides the same
        // amount.
        animation
                .translationX(-holder.itemView.rootView.width * 0.25f)
                .alpha(0f)
                .setDuration(removeDuration)
                .setInterpolator(DecelerateInterpolator())
                .setListener(AnimatorListener(holder))
                .setStartDelay(calculateDelay(holder))
                .start()
    }

    inner class AnimatorListener(private val holder: RecyclerView.ViewHolder) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View?) {
            view?.alpha = 1F
            ViewCompat.setTranslationX(view, 0f)
        }

        override fun onAnimationEnd(view: View?) {
            // Holders are recycled, so the view is put back to full opacity and zero offset.
            // Otherwise it would reappear invisible and shifted.
            view?.alpha = 1F
            view?.translationX = 0f
            dispatchRemoveFinished(holder)
            // Dropped from pendingRemovals before dispatchFinishedWhenDone runs, so that call no
            // longer sees this holder as pending.
            pendingRemovals.remove(holder)
            dispatchFinishedWhenDone()
        }

        override fun onAnimationCancel(view: View?) {
            cancelAnimator(holder)
        }
    }
}
