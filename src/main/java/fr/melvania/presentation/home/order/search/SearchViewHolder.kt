/*
 * Runs an order-search bottom sheet that holds pickup and drop-off fields, a placeholder, a result
 * list and a loading panel. bindOutputs sends widget events and the sheet's state, slide offset
 * and peek height to the presenter's inputs. It also applies the presenter's outputs back to the
 * views on the given scheduler. show, showFor and collapseSheet size the sheet from the bottom of
 * the visible panel, capped at half the screen, and reset shrinks the sheet to zero before
 * detaching. Most sizing steps are posted, so they measure views after layout.
 */
package fr.melvania.presentation.home.order.search

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.beforeTextChangeEvents
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.animation.AnimatorCompletionListener
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.pratik.viewgroup.applyConstraints
import com.torvelix.pratik.viewgroup.connectTopToTop
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import fr.melvania.domain.order.interactor.SearchInteractor
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.utils.showKeyboard
import fr.melvania.presentation.common.view.custom.ClearableEditText
import fr.melvania.presentation.home.map.home.HomeActivity
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.min

/**
 * scheduler is where each output subscription except tracking is observed. height receives the
 * sheet's peek heights, plus an explicit 0 from reset.
 */
class SearchViewHolder(rootView: ViewGroup,
                       private val scheduler: Scheduler,
                       private val height: Observer<Int>,
                       private val searchListAdapter: SearchListAdapter) :
        SwiprViewHolder<ConstraintLayout, SearchPresenter, In, Out>(rootView, R.layout.search_layout) {

    private val loadingSearchInclude by requireView<ViewGroup>(R.id.loadingSearchInclude)
    private val searchInclude by requireView<ViewGroup>(R.id.searchInclude)
    private val searchList by requireView<RecyclerView>(R.id.searchList)
    /**
     * Wraps contentView itself. Every sizing, expansion and drag setting in this class goes
     * through this wrapper.
     */
    private val bottomSheetBehavior: BottomSheetBehaviorWrapper<ConstraintLayout> = BottomSheetBehaviorWrapper(contentView)

    private val searchExpandedGroup by requireView<Group>(R.id.searchExpandedGroup)
    private val searchBloc by requireView<ConstraintLayout>(R.id.searchBloc)
    private val pickup by requireView<ClearableEditText>(R.id.pickup)
    private val dropoff by requireView<ClearableEditText>(R.id.dropoff)
    private val separator by requireView<View>(R.id.separator)
    private val searchPlaceHolder by requireView<View>(R.id.searchPlaceHolder)
    private val searchResultInformation by requireView<TextView>(R.id.searchResultInformation)

    // Limits the given height to half of the screen height.
    private fun computeClampedHeight(height: Int): Int {
        val displayMetrics = DisplayMetrics()
        // The hard cast throws ClassCastException if the holder's context is not a HomeActivity.
        val windowManager = (context as HomeActivity).windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, on a display 2000 px tall, a request of 1400 px is capped at 1000 px, while
        // a request of 600 px passes through unchanged.
        return min(height, displayMetrics.heightPixels / 2)
    }

    /**
     * Sheet heights include the view's bottom margin, so a bottom of 480 with a margin of 16 gives
     * 496. The cast throws if the view's layout params are not margin params.
     */
    private fun getBottomWithMargin(view: View): Int {
        val bottom = view.bottom
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        return bottom + layoutParams.bottomMargin
    }

    /**
     * The post defers the work past the pending layout pass. The keyboard is requested from the
     * callback passed to expand, not right away.
     */
    private fun expandAndFocus(point: SearchInteractor.WayPoint) {
        searchInclude.post {
            bottomSheetBehavior.expand {
                // The when is used as an expression, so it must cover every WayPoint value.
                val text = when (point) {
                    SearchInteractor.WayPoint.PickUp -> pickup
                    SearchInteractor.WayPoint.DropOff -> dropoff
                }
                context.showKeyboard(text)
            }
        }
    }

    /**
     * Uses a safe cast, so nothing happens when context is not an Activity, unlike the hard casts
     * to HomeActivity elsewhere.
     */
    fun hideKeyboard() {
        (context as? Activity)?.let { it.hideKeyboard() }
    }

    fun reset() {
        (context as? Activity)?.let { it.hideKeyboard() }

        // The drawer height is reported as 0 first (the detach ends the relay of the sheet's
        // heights before the sheet's own 0 on detach). The peek height is zeroed before the height
        // animation, and the holder detaches from the root last, after the sheet calls in this block.
        contentView.post {
            height.onNext(0)
            bottomSheetBehavior.setPeekHeight(0)
            bottomSheetBehavior.animateHeight(0)
            bottomSheetBehavior.expand()
            detachFromRoot()
        }
    }

    /**
     * Returns true only when the sheet was expanded and a collapse was requested, so the caller
     * can tell whether this holder acted.
     */
    fun collapseIfExpanded(): Boolean = when (bottomSheetBehavior.behaviorState) {
        BottomSheetBehavior.STATE_EXPANDED -> {
            bottomSheetBehavior.collapse()
            true
        }

        else -> {
            false
        }
    }

    /**
     * Cross-fades from the loading panel to the search panel over 300 ms. The loading panel
     * becomes GONE only when its fade ends, and from then on it takes no space in layout.
     */
    fun show() {
        loadingSearchInclude.animate()
                .alpha(0f)
                .setListener(AnimatorCompletionListener { loadingSearchInclude.visibility = View.GONE })
                .duration = 300
        // Alpha is zeroed before the view becomes visible, so the panel does not flash at full
        // opacity before its fade starts.
        searchInclude.alpha = 0f
        searchInclude.visibility = View.VISIBLE
        searchInclude.animate()
                .alpha(1f)
                .duration = 300
        bottomSheetBehavior.setDraggableFromUser(true)
        // Measuring waits for a post so that searchInclude, just made visible, has been laid out.
        // The lambda passed to animateHeight sends onRetry to the presenter.
        searchInclude.post {
            bottomSheetBehavior.animateHeight(computeClampedHeight(getBottomWithMargin(searchInclude)), {
                inputs.onRetry.onNext(Unit)
            })
        }
    }

    /**
     * Unlike show, switches panels at once with no fade and zeroes the peek height before
     * expanding onto the requested field.
     */
    fun showFor(wayPoint: SearchInteractor.WayPoint) {
        bottomSheetBehavior.setDraggableFromUser(true)
        searchInclude.visibility = View.VISIBLE
        loadingSearchInclude.visibility = View.GONE
        bottomSheetBehavior.setPeekHeight(0)
        expandAndFocus(wayPoint)
    }

    /**
     * Locks dragging first, then sizes the sheet to the loading panel's bottom plus its margin,
     * capped by computeClampedHeight.
     */
    fun collapseSheet() {
        bottomSheetBehavior.setDraggableFromUser(false)
        loadingSearchInclude.post {
            bottomSheetBehavior.animateHeight(computeClampedHeight(getBottomWithMargin(loadingSearchInclude)))
        }
    }

    override fun bindOutputs(disposables: CompositeDisposable) {

        searchPlaceHolder.clicks().relay(inputs.searchPlaceholderClicked).addTo(disposables)
        // The after count is the number of characters replacing the changed span. Typing one
        // character (1) or deleting (0) emits true, but pasting five characters emits nothing.
        pickup.beforeTextChangeEvents().filter { it.after <= 1 }.map { true }.relay(inputs.loadingVisibility).addTo(disposables)
        // Each focus gain or loss of pickup is passed on as true or false.
        pickup.focusChanges().relay(inputs.setEnabled).addTo(disposables)

        // The sheet's peek height, the part of the map it covers, is forwarded to the height observer given to the
        // constructor. Expanded, the sheet fills its parent: its visible height would leave the map no room.
        bottomSheetBehavior.rx.peekHeight.relay(height).addTo(disposables)

        bottomSheetBehavior.rx.state.relay(inputs.stateChanged).addTo(disposables)
        bottomSheetBehavior.rx.slideOffset.relay(inputs.drawerOffset).addTo(disposables)
        // The peek height is relayed a second time, here as the presenter's bottomPadding. Both
        // subscriptions are disposed together.
        bottomSheetBehavior.rx.peekHeight.relay(inputs.bottomPadding).addTo(disposables)

        // Both fields feed the same searchTextChanged input, so the value itself does not say
        // which field changed.
        pickup.textChanged.map { it.toString() }.relay(inputs.searchTextChanged).addTo(disposables)

        dropoff.textChanged.map { it.toString() }.relay(inputs.searchTextChanged).addTo(disposables)

        // Only the Done action on the drop-off keyboard triggers validateDropOff. Other editor
        // actions are dropped.
        dropoff.editorActionEvents().filter { it.actionId == EditorInfo.IME_ACTION_DONE }.map { Unit }.relay(inputs.validateDropOff).addTo(disposables)

        outputs.expandWithFocus.observeOn(scheduler).subscribe { point ->
            expandAndFocus(point)
        }.addTo(disposables)

        outputs.hideKeyboard.observeOn(scheduler).subscribe {
            (context as? Activity)?.let { it.hideKeyboard() }
        }.addTo(disposables)

        // The offset is 0 collapsed and 1 expanded: the placeholder hides only expanded and the
        // expanded group only collapsed, so both show at intermediate offsets while the alphas cross-fade.
        outputs.expandTransition.observeOn(scheduler).subscribe { slideOffset ->
            searchPlaceHolder.setVisible(slideOffset != 1f)
            searchExpandedGroup.setVisible(slideOffset != 0f)

            // At an offset of 0.5, the placeholder and the fields are both at half alpha. With a
            // pickup 60 px tall, the separator's top margin becomes 30 px.
            searchPlaceHolder.alpha = 1 - slideOffset
            pickup.alpha = slideOffset
            dropoff.alpha = slideOffset
            separator.alpha = slideOffset
            (separator.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (pickup.height * slideOffset).toInt()
            // The margin is changed in place on the existing params object, so a layout pass must
            // be requested for the change to show.
            separator.requestLayout()
        }.addTo(disposables)

        outputs.emptyResult.observeOn(scheduler).subscribe {
            searchResultInformation.visibility = toVisibleOrGone(it)
        }.addTo(disposables)

        outputs.setPickup.observeOn(scheduler).subscribe {
            pickup.setText(context.resolveString(it))
        }.addTo(disposables)

        outputs.setDropOff.observeOn(scheduler).subscribe {
            dropoff.setText(context.resolveString(it))
        }.addTo(disposables)

        outputs.enablePickupCursorSelection.observeOn(scheduler).subscribe {
            pickup.cursorSelectionEnable = it
        }.addTo(disposables)

        // first is a colour resource, resolved through getCompatColor, and second is the drawable
        // id shown at the start of the pickup field.
        outputs.pickupStyle.observeOn(scheduler).subscribe { pair ->
            pickup.setTextColor(context.getCompatColor(pair.first))
            pickup.setDrawableStart(context.getDrawable(pair.second))
        }.addTo(disposables)

        outputs.searchItems.observeOn(scheduler).subscribe {
            searchListAdapter.updateItems(it)
            // Each new list is shown from its first item, whatever position the previous list was
            // scrolled to.
            searchList.smoothScrollToPosition(0)
        }.addTo(disposables)

        outputs.coverageError.observeOn(scheduler).subscribe {
            // The dialog is added with its class's simple name as the fragment tag.
            it.show((context as HomeActivity).fragmentManager, it.javaClass.simpleName)
        }.addTo(disposables)

        outputs.pickUpSameAsDropOff.observeOn(scheduler).subscribe {
            // Shown the same way as the coverage error, tagged with its class's simple name.
            it.show((context as HomeActivity).fragmentManager, it.javaClass.simpleName)
        }.addTo(disposables)

        outputs.requestDropOffFocus.observeOn(scheduler).subscribe {
            dropoff.requestFocus()
        }.addTo(disposables)

        // Subscribed only so the stream runs. Its values are ignored, and unlike the other outputs
        // it is not moved to scheduler.
        outputs.tracking.subscribe().addTo(disposables)
    }

    override fun buildContentView() {
        // The user can drag the sheet only after show or showFor enable it, and can never swipe it
        // hidden.
        bottomSheetBehavior.setHideableFromUser(false)
        bottomSheetBehavior.logLevel = BottomSheetBehaviorWrapper.LogLevel.Debug

        searchList.adapter = searchListAdapter

        searchBloc.applyConstraints {
            connectTopToTop(separator)
        }
    }
}
