/*
 * Binds an order-configuration bottom sheet to its presenter. Clicks on the request button,
 * profile group, schedule label and product row are relayed into presenter inputs, and each
 * presenter output is observed on the injected scheduler and written into the matching views. All
 * subscriptions go into the CompositeDisposable handed to bindDisposables, so they live as long as
 * that container. show and dismiss drive the sheet: show animates to the measured content height
 * and then publishes the peek height and requests a refresh, while dismiss publishes zero, hides
 * the sheet, detaches it and clears address markers.
 */
package fr.melvania.presentation.home.order.order

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.loadImage
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.view.showOnFirstLayout
import com.torvelix.pratik.view.toInvisibleOrVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import fr.melvania.R
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.web_view.WebViewActivity
import fr.melvania.presentation.home.map.home.HomeActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

/**
 * height is written by show and dismiss so outside subscribers can follow the sheet size in
 * pixels; scheduler is the thread every output update is delivered on.
 */
class OrderConfigurationViewHolder(
    rootView: ViewGroup,
    private val height: Subject<Int>,
    private val addressMarkerManager: AddressMarkerManager,
    private val scheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, OrderConfigurationPresenter, In, Out>(
    rootView,
    R.layout.view_order_configuration
) {

    private val price by requireView<TextView>(R.id.textViewPrice)
    private val fullPrice by requireView<TextView>(R.id.textViewFullPrice)
    private val icon by requireView<ImageView>(R.id.imageViewServiceProduct)
    private val productTitle by requireView<TextView>(R.id.textViewServiceProduct)
    private val productEta by requireView<TextView>(R.id.textViewServiceProductEta)
    private val product by requireView<View>(R.id.viewOrderServiceProduct)

    private val profileGroup by requireView<View>(R.id.groupRideProfile)
    private val profileIcon by requireView<ImageView>(R.id.imageViewProfile)
    private val profileTitle by requireView<TextView>(R.id.textViewProfileTitle)
    private val profileSubtitle by requireView<TextView>(R.id.textViewProfileSubtitle)

    private val schedule by requireView<TextView>(R.id.textViewSchedule)
    private val requestOrder by requireView<LoadingActionButton>(R.id.actionOrderRequest)
    /**
     * Wraps contentView; show and dismiss both animate through this single instance.
     */
    private val bottomSheetWrapper = BottomSheetBehaviorWrapper<ConstraintLayout>(contentView)

    override fun onAttached() {
        // The strike-through flag is OR-ed onto the existing flags so other paint flags stay set,
        // and it holds for any text optionalSubtitle later writes.
        fullPrice.paintFlags = fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Each relay forwards view clicks into a presenter input; the returned subscription is
        // added to disposables so it ends with the binding.
        relay(requestOrder.clicks(), inputs.orderInput())
            .addTo(disposables)

        relay(profileGroup.clicks(), inputs.paymentInput())
            .addTo(disposables)

        relay(schedule.clicks(), inputs.scheduleInput())
            .addTo(disposables)

        relay(product.clicks(), inputs.productInput())
            .addTo(disposables)

        // The title text is always replaced, but colors are only applied when non-null, so a
        // profile without a color keeps whatever color the view already had.
        outputs.rideProfiles()
            .observeOn(scheduler)
            .subscribe {
                profileIcon.loadImage(it.icon)
                profileTitle.text = context.resolveString(it.title.text)
                it.title.color?.let {
                    profileTitle.setTextColor(context.getCompatColor(it))
                }
                it.subTitle?.let {
                    profileSubtitle.text = context.resolveString(it.text)
                    it.color?.let {
                        profileSubtitle.setTextColor(context.getCompatColor(it))
                    }
                }
                // When subTitle is null the old subtitle text is left in place and only hidden, so
                // visibility rather than text decides what the user sees.
                profileSubtitle.setVisible(it.subTitle != null)
                // The orange arrow is placed at the end position only when displayArrow is true;
                // passing null removes an arrow set by an earlier emission.
                profileTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, if (it.displayArrow) context.getDrawable(R.drawable.account_arrow_right_orange) else null, null
                )
            }.addTo(disposables)

        outputs.selectedIndex()
            .observeOn(scheduler)
            .subscribe {
                requestOrder.setColor(it)
            }.addTo(disposables)

        outputs.bookingTitle()
            .observeOn(scheduler)
            .subscribe { price.text = it }
            .addTo(disposables)

        outputs.optionalSubtitle()
            .observeOn(scheduler)
            .subscribe { fullPrice.text = it.orElse("") }
            .addTo(disposables)

        outputs.actionEnabled()
            .observeOn(scheduler)
            .subscribe {
                // true puts the edit icon at the end of the price text; false clears it.
                price.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    if (it) context.getDrawable(R.drawable.ic_edit) else null,
                    null
                )
            }.addTo(disposables)

        outputs.buttonState()
            .observeOn(scheduler)
            .subscribe {
                requestOrder.applyState(it)
            }.addTo(disposables)

        outputs.dialog()
            .observeOn(scheduler)
            .subscribe {
                // Requires the context to be a HomeActivity; the dialog's class simple name is
                // used as the fragment tag.
                it.show((context as HomeActivity).fragmentManager, it.javaClass.simpleName)
            }.addTo(disposables)

        outputs.productInformation()
            .observeOn(scheduler)
            .subscribe {
                icon.setImageResource(it.icon)
                productTitle.text = it.name
            }.addTo(disposables)

        outputs.localizedMessage()
            .observeOn(scheduler)
            .subscribe {
                productEta.text = context.resolveString(it)
            }.addTo(disposables)

        outputs.loadingVisible()
            .observeOn(scheduler)
            .subscribe {
                // The boolean is mapped to a visibility value for the schedule label, which keeps
                // the label's slot in the layout.
                schedule.visibility = toInvisibleOrVisible(it)
            }.addTo(disposables)

        outputs.errorMessage()
            .observeOn(scheduler)
            .subscribe {
                schedule.text = it
            }.addTo(disposables)

        outputs.bottomSheetHeight()
            .observeOn(scheduler)
            .subscribe {
                // Each value from this stream is used as a string resource id for the request
                // button title.
                requestOrder.setTitleRes(it)
            }.addTo(disposables)

        outputs.subtitle()
            .observeOn(scheduler)
            .subscribe {
                // Opens a web view titled with the app name, loading the emitted value; requires
                // the context to be an Activity.
                WebViewActivity.startWithTitle(context as Activity,
                    context.getString(R.string.app_name),
                    it,
                    true)
            }.addTo(disposables)

        outputs.insufficientRights()
            .observeOn(scheduler)
            .subscribe {
                showInsufficientRightsDialog(it.explanations, it.url)
            }.addTo(disposables)
    }

    /**
     * Builds the dialog by hand rather than through an output stream, so its content comes only
     * from the two arguments.
     */
    private fun showInsufficientRightsDialog(explanations: String, url: String) {
        val dialogView = View.inflate(context, R.layout.view_insufficient_rights, null) as ViewGroup
        dialogView.findViewById<TextView>(R.id.textViewExplanation).text = explanations
        dialogView.findViewById<View>(R.id.imageViewClose).setOnClickListener {
            // The close view pushes the url into the presenter's input; the shown code does not
            // dismiss the dialog here.
            inputs.promoCodeInput().onNext(url)
        }

        DialogsHelper.createViewDialog(dialogView).apply {
            setMetrics("order.ride_create.err.popup.b2b_rights")
        }.show((context as HomeActivity).fragmentManager, "OrderViewInsufficientRights")
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // The presenter is told only after the superclass has handled the attach.
        inputs.viewAttachedInput().onNext(Unit)
    }

    fun dismiss() {
        // Zero is published before the hide animation begins, so listeners see the sheet as gone
        // right away.
        height.onNext(0)
        bottomSheetWrapper.hide {
            // Detaching is deferred to the callback that hide receives, so the view stays in place
            // while it is hidden.
            detachFromRoot()
        }
        addressMarkerManager.clear()
    }

    fun show() {
        // Waits for the first layout so contentView.height is measured; before layout it would be
        // zero and the animation would have nothing to reach.
        view.showOnFirstLayout {
            bottomSheetWrapper.animateHeight(contentView.height) {
                // The peek height, not the full content height, is what gets published, and the
                // refresh is requested only after the animation callback runs.
                height.onNext(bottomSheetWrapper.peekHeight)
                inputs.refreshInput().onNext(Unit)
            }
        }
    }
}
