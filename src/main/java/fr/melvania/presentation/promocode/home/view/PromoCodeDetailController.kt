/*
 * Builds and animates a dialog that shows one promo code. withPromoCode must be called before
 * createView, because bindDetails reads the lateinit promoCode. createView inflates a
 * DetailPromoCodeView, sets up a three-column stage grid, binds the texts and status icon, and
 * pads the grid. It keeps the view for the show animation. onContentAttached stores the anchor
 * that getView returns. configureShowAnimation uses that anchor to place the content vertically
 * centred in its parent. The back-press runnable is only stored and handed back.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.torvelix.pratik.format.Dates
import com.torvelix.pratik.view.setImageDrawable
import com.torvelix.pratik.view.showIf
import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.animation.PolyRangeAnimator
import fr.melvania.presentation.common.view.DialogController

internal class PromoCodeDetailController : DialogController {
    private lateinit var promoCode: PromoCode.Code
    private lateinit var detailView: DetailPromoCodeView
    /**
     * There is one adapter per controller, and bindDetails replaces its stages.
     */
    private val stagesAdapter: PromoCodeStagesAdapter = PromoCodeStagesAdapter()

    private var anchor: View? = null
    private var dismissAction: Runnable? = null

    init {
        // This is a process-wide AppCompat switch that lets vector drawables load from resources.
        // It is applied again each time a controller is built.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun setBackPressAction(action: Runnable?) {
        dismissAction = action
    }

    override fun onCloseClick() {
        super.onCloseClick()
    }

    fun withPromoCode(promoCode: PromoCode.Code): PromoCodeDetailController {
        this.promoCode = promoCode
        return this
    }

    override fun getView(): View? = anchor

    override fun getBackPressAction(): Runnable? = dismissAction

    override fun onViewInflated() {
        super.onViewInflated()
    }

    override fun configureShowAnimation(builder: PolyRangeAnimator.Builder): PolyRangeAnimator.Builder {
        // If no content is attached yet, the builder is returned untouched.
        val anchor = anchor ?: return builder
        // The scroll view is capped first so the measure below sees the reduced height.
        resizeScrollView(detailView)
        val parent = anchor.parent as View
        val parentHeight = parent.measuredHeight
        detailView.measure(View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.AT_MOST))
        val screenHeight = parentHeight.toFloat()
        // This centres the anchor. For example, with a parent of 1000 px and an anchor of 600 px,
        // endTop is 200.
        val endTop = (parentHeight - anchor.measuredHeight) / 2.0f
        builder.relativeMarginTop(0.0f, 1.0f, screenHeight, endTop, null, anchor)
        return builder
    }

    override fun configureHideAnimation(builder: PolyRangeAnimator.Builder): PolyRangeAnimator.Builder {
        super.configureHideAnimation(builder)
        return builder
    }

    override fun onContentAttached(view: View) {
        anchor = view
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        // The layout's root must be a DetailPromoCodeView or this cast throws. attachToRoot is
        // false, so the caller adds the view.
        val view = inflater.inflate(R.layout.av_view_promocode_detail, group, false) as DetailPromoCodeView
        view.run {
            stagesGrid.adapter = stagesAdapter
            // The three columns match the three-icon padding math in configureStagesGrid.
            stagesGrid.layoutManager = GridLayoutManager(view.context, 3)
            // With nested scrolling off, the grid moves with the outer NestedScrollView instead of
            // scrolling on its own.
            stagesGrid.isNestedScrollingEnabled = false
        }
        // This is kept for configureShowAnimation, which runs after creation.
        this.detailView = view
        bindDetails(view)
        configureStagesGrid(view)
        return view
    }

    private fun bindDetails(view: DetailPromoCodeView) {
        view.button.setOnClickListener { onCloseClick() }
        view.code.text = promoCode.name
        // An Active status with a date shows the formatted date. An Active status without a date
        // shows the active label. Expired shows the inactive label, and any other status shows the
        // unknown label, each with its own icon.
        val (dateFormat, icon) = with(promoCode.status) {
            when (this) {
                is PromoCode.Status.Active -> (this.date?.let { Dates.formatInUserDate(it, view.context) }
                        ?: view.getViewString(R.string.promocode_status_active)) to R.drawable.ic_check_circle_green
                is PromoCode.Status.Expired -> view.getViewString(R.string.promocode_status_inactive) to R.drawable.ic_status_past
                else -> view.getViewString(R.string.promocode_status_unknown) to R.drawable.ic_status_unknown
            }
        }
        view.statusIcon.setImageDrawable(icon)
        view.date.text = dateFormat
        view.description.text = promoCode.description ?: view.getViewString(R.string.promocode_no_description)

        // The restriction row is hidden when it is null. Its text is only set when present, so a
        // hidden row keeps whatever text it had.
        view.restriction.showIf(promoCode.restriction != null)
        promoCode.restriction?.let { view.restriction.text = it }
        stagesAdapter.stages = promoCode.stages

        // The separator and the grid are shown or hidden together, based on the stages now held by
        // the adapter.
        val hasPromoCodeStages = stagesAdapter.stages.isNotEmpty()
        view.separator.showIf(hasPromoCodeStages)
        view.stagesGrid.showIf(hasPromoCodeStages)
    }

    // Pads the grid so that three stage icons share the screen width evenly.
    private fun configureStagesGrid(view: DetailPromoCodeView) = with(view) {
        val iconSize = context!!.resources.getDimension(R.dimen.promocode_stages_icon_size)
        // For example, a width of 1080 px and an icon size of 240 px give (1080 − 720) / 8 = 45
        // px. That padding goes on the left, right and bottom, and the top padding is kept.
        val padding = ((view.getDisplayMetrics().widthPixels - (3 * iconSize)) / 8).toInt()
        stagesGrid.setPadding(padding, stagesGrid.paddingTop, padding, padding)
    }
}
