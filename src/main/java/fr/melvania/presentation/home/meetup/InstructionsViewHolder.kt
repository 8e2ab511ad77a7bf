/*
 * Shows the meet-up instructions card: a header with a title and arrow above a foldable list, with
 * a background layer behind the card. bindDisposables sends view state streams to the views,
 * bindViews wires header taps to toggleFold and background taps to collapse, and createPresenter
 * builds the Dagger component. Each fold change cancels the previous animator and animates the
 * content height, the arrow rotation and the background alpha together. The target height comes
 * from contentHeight, measured whenever the instructions change, so an unfold is only sized right
 * after a list has been measured. dismiss fades the card and the background out and then detaches
 * the card.
 */
package fr.melvania.presentation.home.meetup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvania.core.swipr2.SwiprViewHolder
import com.torvelix.pratik.view.setVisible
import com.torvelix.translations.Localized
import com.torvelix.translations.format
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.core.userstate.model.Ride.MeetUpData.MeetUpInfo
import fr.melvania.presentation.common.animation.CustomEndAnimationListener
import fr.melvania.presentation.common.animation.PolyRangeAnimator
import fr.melvania.presentation.common.utils.bindView
import fr.melvania.presentation.common.view.custom.RoundedCornersLayout
import fr.melvania.presentation.home.meetup.InstructionsViewState.FoldState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class InstructionsViewHolder(rootView: ViewGroup, private val backgroundLayer: View) : SwiprViewHolder<RoundedCornersLayout, InstructionsPresenter, InstructionsViewState>(
        LayoutInflater.from(rootView.context)
                .inflate(R.layout.view_instructions, rootView, false) as RoundedCornersLayout
) {

    //region : View Lookups

    private val titleView: TextView by bindView(R.id.titleView)

    private val arrow: ImageView by bindView(R.id.arrowView)

    private val list: RecyclerView by bindView(R.id.instructionsList)

    private val header: View by bindView(R.id.header)

    private val content: LinearLayout by bindView(R.id.content)

    //endregion : View Lookups

    private val adapter = InstructionsAdapter()

    /**
     * Unfolded target height for the content; it stays 0 until the first list is measured, so an
     * earlier unfold opens to zero height.
     */
    private var contentHeight: Float = 0f

    /**
     * The running fold animation, kept so a new fold or dismiss can cancel it before starting its
     * own.
     */
    private var animator: PolyRangeAnimator? = null

    override fun bindDisposables(disposables: CompositeDisposable) {

        viewState.title().subscribe { title: Localized ->
            titleView.text = titleView.context.format(title)
        }.addTo(disposables)

        viewState.instructions().subscribe { instructions: List<MeetUpInfo.Instruction> ->
            updateInstructions(instructions)
        }.addTo(disposables)

        viewState.fold().subscribe { fold: FoldState ->
            foldView(fold)
        }.addTo(disposables)

        // The arrow follows whether any instructions exist.
        viewState.hasInstructions().subscribe { hasInstructions: Boolean ->
            arrow.setVisible(hasInstructions)
        }.addTo(disposables)
    }

    override fun bindViews() {
        list.layoutManager = LinearLayoutManager(content.context)
        list.adapter = adapter

        // Header taps toggle the fold, and taps on the background outside the card fold it.
        header.setOnClickListener {
            presenter.toggleFold()
        }

        backgroundLayer.setOnClickListener {
            presenter.collapse()
        }
    }

    /**
     * Requires the view's context to be an Activity whose application is App; any other context
     * makes the casts throw.
     */
    override fun createPresenter() {
        DaggerInstructionsComponent.builder()
                .appComponent((view.context as Activity).application.let { it as App }.getAppComponent())
                .build()
                .inject(this)
    }

    //region : InstructionsViewHolder

    fun setMeetUpInfo(meetUpInfo: MeetUpInfo): InstructionsViewHolder {
        // Returns the holder so calls can be chained.
        presenter.setMeetUpInfo(meetUpInfo)
        return this
    }

    private fun updateInstructions(instructions: List<MeetUpInfo.Instruction>) {
        adapter.setInstructions(instructions)
        // Remeasures after every list change, so the next unfold targets the new list's height.
        contentHeight = measureContentHeight()
    }

    private fun foldView(fold: FoldState) {

        // Made visible before animating so the height change can be seen, even for a collapse from
        // the current height.
        content.visibility = View.VISIBLE

        animator?.cancel()

        val folded = fold is FoldState.Folded

        animator = PolyRangeAnimator.Builder().run {

            // Non-animated states from render get a 0 ms duration, so they jump straight to the
            // end values.
            duration(if (fold.animated) 300 else 0)

            // The height runs from the current measured height to 0 when folded or to
            // contentHeight when unfolded; with contentHeight 240 and a folded card, it grows from
            // 0 to 240 px.
            heightScale(
                    0.0f,
                    1.0f,
                    content.measuredHeight.toFloat(),
                    if (folded) 0f else contentHeight,
                    null,
                    content
            )

            // The arrow turns to -90 degrees when folded and back to 0 when unfolded, starting
            // from wherever it is now.
            rotation(
                    0.0f,
                    1.0f,
                    arrow.rotation,
                    if (folded) -90f else 0f,
                    null,
                    arrow
            )

            // The background fades to 0 or 1 in step with the content and sets its visibility at
            // the end, so a folded card leaves no background catching taps.
            alphaWithVisibility(
                    0.0f,
                    1.0f,
                    backgroundLayer.alpha,
                    if (folded) 0f else 1f,
                    false,
                    CustomEndAnimationListener { backgroundLayer.setVisible(!folded) },
                    backgroundLayer
            )

            applyStartState()
            build()
        }

        animator?.start()
    }

    /**
     * Measures the content at the width of the card's grandparent less the card's left and right
     * margins, exactly, and at most that grandparent's height. With a 1080 px wide grandparent and
     * 16 px margins, it measures at 1048 px wide. The card must be attached two levels deep with
     * MarginLayoutParams, or the casts throw.
     */
    private fun measureContentHeight(): Float {
        content.measure(
                View.MeasureSpec.makeMeasureSpec(
                        with(view.parent.parent as ViewGroup) {
                            measuredWidth - (view.layoutParams as ViewGroup.MarginLayoutParams).run { leftMargin + rightMargin }
                        },
                        View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                        with(view.parent.parent as ViewGroup) {
                            measuredHeight
                        },
                        View.MeasureSpec.AT_MOST
                )
        )

        // The measured height is the natural height of the header and list within those bounds.
        return content.measuredHeight.toFloat()
    }

    /**
     * Clears the background listener first so a tap during the fade-out cannot start a collapse,
     * and cancels any fold animation so it cannot fight the fade.
     */
    fun dismiss(): InstructionsViewHolder {
        backgroundLayer.setOnClickListener(null)
        animator?.cancel()
        PolyRangeAnimator.Builder().run {
            duration(300)

            // Fades the card from its current alpha to 0 and only then removes it from its parent.
            alphaWithVisibility(
                    0.0f,
                    1.0f,
                    view.alpha,
                    0f,
                    false,
                    CustomEndAnimationListener { super.removeFromParent() },
                    view
            )

            // Fades the background to 0 over the same 300 ms as the card.
            alphaWithVisibility(
                    0.0f,
                    1.0f,
                    backgroundLayer.alpha,
                    0f,
                    true,
                    null,
                    backgroundLayer
            )

            build()
        }.start()

        return this
    }

    //endregion : InstructionsViewHolder
}
