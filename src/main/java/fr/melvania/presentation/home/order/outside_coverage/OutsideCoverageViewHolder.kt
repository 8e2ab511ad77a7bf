/*
 * View holder for the outside coverage bottom sheet, inflated from its layout into the root view.
 * Once bound, it relays pickup button clicks to the presenter and the sheet's height changes to
 * the shared height subject. It also reports each window attach to the presenter. The expand and
 * collapseToPeek methods let callers move the sheet.
 */
package fr.melvania.presentation.home.order.outside_coverage

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import fr.melvania.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class OutsideCoverageViewHolder(
    rootView: ViewGroup,
    private val height: Subject<Int>
) : SwiprViewHolder<ConstraintLayout, OutsideCoveragePresenter, In, Any>
    (rootView, R.layout.layout_outside_coverage_view) {

    private val outsidePickup: Button by requireView(R.id.outside_pickup)

    private val bottomSheetBehavior = BottomSheetBehaviorWrapper(contentView)

    override fun bindDisposables(disposables: CompositeDisposable) {
        outsidePickup.clicks().relay(inputs.onPickupClicked).addTo(disposables)
        bottomSheetBehavior.rx.heightChanges()
            .relay(height)
            .addTo(disposables)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        inputs.viewAttached.onNext(Unit)
    }

    fun expand() {
        // The change is posted to run later on the UI thread rather than inside the caller's
        // frame.
        contentView.post {
            bottomSheetBehavior.setPeekHeight(0)
            bottomSheetBehavior.expand()
        }
    }

    fun collapseToPeek() {
        // Dragging is turned off before the animation starts, and nothing in this holder turns it
        // back on.
        bottomSheetBehavior.setDraggableFromUser(false)
        contentView.post {
            // contentView.height is read when the posted block runs, not when collapseToPeek is
            // called.
            bottomSheetBehavior.animateHeight(contentView.height)
        }
    }

    override fun onAttached() {}
}
