/*
 * Inflates the migration bottom sheet, forwards its height changes and button taps, and shows the
 * label chosen by the presenter. The streams are bound in bindDisposables, which needs inputs and
 * outputs already assigned. The coordinator calls collapseSheet and expandSheet.
 */
package fr.melvania.presentation.home.order.migration

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class OrderMigrationViewHolder(
    rootView: ViewGroup,
    private val height: Subject<Int>,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, OrderMigrationPresenter, In, Out>(
    rootView,
    resId = R.layout.widget_outside_area_bottom_sheet
) {

    private val bottomSheetBehavior = BottomSheetBehaviorWrapper<ConstraintLayout>(contentView)
    private val migrationAction: Button by requireView(R.id.birdad)

    override fun onAttached() {
        // Nothing to do
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Runs on every attach, so each reattachment logs another screen view.
        inputs.viewAttached.onNext(Unit)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Sheet height changes go into the subject given to the module, so the host can react to
        // the sheet's size.
        relay(bottomSheetBehavior.rx.heightChanges(), height).addTo(disposables)
        relay(
            migrationAction.clicks(),
            inputs.migrationActionClicked
        ).addTo(disposables)

        // Label updates are moved onto the injected scheduler before the button text is set.
        outputs.buttonText.observeOn(scheduler).subscribe {
            migrationAction.text = context.resolveString(it)
        }.addTo(disposables)
    }

    fun collapseSheet() {
        // Posted so that the collapse runs from the view's message queue, after pending layout
        // work.
        contentView.post {
            bottomSheetBehavior.setPeekHeight(0)
            bottomSheetBehavior.collapse()
        }
    }

    fun expandSheet() {
        // User dragging is turned off first, so only code can open the sheet. The height is read
        // inside post so the laid-out value is used, not one that may still be 0 before layout.
        bottomSheetBehavior.setDraggableFromUser(false)
        contentView.post {
            bottomSheetBehavior.animateHeight(contentView.height)
        }
    }
}
