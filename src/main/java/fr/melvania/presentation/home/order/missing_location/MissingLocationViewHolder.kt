/*
 * Shows the missing-location prompt as a bottom sheet that the user cannot drag. Button clicks go
 * to the presenter's inputs, and the sheet's height is pushed into a shared subject. The
 * coordinator drives it from outside: showPrompt calls bringToFrontOfRoot and then
 * updatePeekHeight, and teardown calls setupDismiss. Attaching the view to a window sends a
 * viewAttached event, which the presenter turns into an analytics screen view.
 */
package fr.melvania.presentation.home.order.missing_location

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class MissingLocationViewHolder(
    rootView: ViewGroup,
    private val height: Subject<Int>
) : SwiprViewHolder<ConstraintLayout, MissingLocationPresenter, In, Any>(
    rootView,
    R.layout.missing_location_prompt
) {

    private val enterPickup by requireView<Button>(R.id.missingLocationEnterPickup)
    private val enableLocation by requireView<TextView>(R.id.missingLocationEnableLocation)

    /**
     * The wrapper is built over contentView while the holder is being constructed, so every later
     * sheet call acts on this layout.
     */
    private val bottomSheet = BottomSheetBehaviorWrapper<ConstraintLayout>(contentView)

    override fun onAttached() {
        // Turning off user dragging leaves the sheet's height to be set only by code through
        // animateHeight and hide.
        bottomSheet.setDraggableFromUser(false)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // super runs first so the base class finishes its attach handling before the presenter is
        // told, and is asked for a tracking call.
        inputs.viewAttached().onNext(Unit)
    }

    fun updatePeekHeight() {
        // The height is read inside post because contentView may not have been laid out yet when
        // this is called, which would make its height 0.
        contentView.post { bottomSheet.animateHeight(contentView.height) }
    }

    /**
     * The holder is detached only in the hide callback, so the view stays in the root until the
     * hide has finished rather than vanishing partway through.
     */
    fun setupDismiss() = bottomSheet.hide { detachFromRoot() }

    /**
     * All three relays belong to the disposables passed in, so clicks and height updates stop when
     * the base class clears them.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        relay(enterPickup.clicks(), inputs.orderChanged())
            .addTo(disposables)

        relay(enableLocation.clicks(), inputs.locationChanged())
            .addTo(disposables)

        // The height subject receives the sheet's visible height while the holder is bound.
        relay(bottomSheet.rx.heightChanges(), height)
            .addTo(disposables)
    }
}
