/*
 * Shows the pickup-confirmation bottom sheet, which the user cannot drag. Confirm-button clicks
 * and the attach and sheet-ready signals go into the presenter's inputs. The presenter's outputs
 * (address text, its colour, the quotation, button state and dialogs) are applied to the views on
 * the given scheduler. Every subscription is added to the supplied CompositeDisposable, so each
 * one lasts as long as that container. The sheet's height is mirrored into the shared height
 * subject, and dismiss resets that subject to zero.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.onFirstLayout
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import fr.melvania.R
import fr.melvania.presentation.home.map.home.HomeActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class ConfirmPickupViewHolder(
    rootView: ViewGroup,
    private val height: Subject<Int>,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, ConfirmPickupPresenter, In, Out>(rootView, R.layout.layout_confirm_pickup) {

    private val bottomSheet = BottomSheetBehaviorWrapper(contentView)
    private val pickupAddress: TextView by requireView(R.id.delegate_pickup_address)
    private val quotation: TextView by requireView(R.id.delegate_quotation)
    private val confirmPickup: LoadingActionButton by requireView(R.id.delegate_confirm_pickup)

    override fun onAttached() {
        // Since the user cannot drag the sheet, its height changes only through the animateHeight
        // and hide calls below.
        bottomSheet.setDraggableFromUser(false)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Runs on every attach to a window, not only the first, so the presenter may receive this
        // signal more than once.
        inputs.onAttached().onNext(Unit)
    }

    override fun bindDisposables(disposables: CompositeDisposable): Unit = with(disposables) {
        confirmPickup.clicks().relay(inputs.confirmClicks()).addTo(this)
        outputs.pickupAddressText()
            .observeOn(scheduler)
            .subscribe(pickupAddress::setText).addTo(this)
        outputs.titleColor()
            .observeOn(scheduler)
            .subscribe {
                // titleColor emits a colour resource id, which is resolved here to a colour int
                // for the current context.
                pickupAddress.setTextColor(ContextCompat.getColor(context, it))
            }
            .addTo(this)
        outputs.quotationText()
            .observeOn(scheduler)
            .subscribe {
                // quotationText is Localized, so it is resolved against the view's context before
                // it is displayed.
                quotation.text = view.context.resolveString(it)
            }
            .addTo(this)
        outputs.buttonStates()
            .observeOn(scheduler)
            .subscribe(confirmPickup::applyState).addTo(this)
        outputs.dialogs()
            .observeOn(scheduler)
            .subscribe {
                // Casts the context to HomeActivity, and uses the dialog's simple class name as
                // the fragment tag.
                it.show((context as HomeActivity).fragmentManager, it.javaClass.simpleName)
            }
            .addTo(this)

        // Forward the sheet height changes to the height subject
        bottomSheet.rx.heightChanges().relay(height).addTo(this)
    }

    fun show() {
        // Waiting for the first layout lets contentView.height be measured before the sheet
        // animates to it. onSheetReady fires only when that animation completes.
        view.onFirstLayout {
            bottomSheet.animateHeight(contentView.height) {
                inputs.onSheetReady().onNext(Unit)
            }
        }
    }

    fun dismiss() {
        // Zero is published before the hide animation starts. The view is detached from its root
        // only when hiding finishes.
        height.onNext(0)
        bottomSheet.hide { detachFromRoot() }
    }
}
