/*
 * Binds the payment method list screen to its presenter through the Swipr view holder base class.
 * Toolbar back clicks and window attachment go into the inputs, and activity classes emitted by
 * the outputs become navigation. onAttached sets up the toolbar and gives the list its separator
 * decoration and the injected adapter. bindDisposables wires the reactive streams and adds each
 * subscription to the given CompositeDisposable, so they are all disposed together.
 */
package fr.melvania.presentation.home.order.payment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.context.Contexts
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.domain.payment.interactor.PaymentSelectorInputs
import fr.melvania.presentation.common.navigator.Navigator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PaymentSelectorViewHolder(
        rootView: ViewGroup,
        private val scheduler: Scheduler,
        private val paymentSelectorAdapter: PaymentSelectorAdapterImpl
) : SwiprViewHolder<CoordinatorLayout, PaymentSelectorPresenter, PaymentSelectorInputs, Out>(rootView, R.layout.layout_paymentmethodlist) {
    private val toolBar by requireView<Toolbar>(R.id.ppsa_paymentmethodlist_toolbar)
    private val paymentMethodList by requireView<RecyclerView>(R.id.ppsa_paymentmethodlist_list)

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Toolbar navigation clicks feed inputs.backClicked, and the subscription is held in
        // disposables.
        toolBar.navigationClicks().relay(inputs.backClicked).addTo(disposables)

        // Each emitted activity class opens that screen on the injected scheduler; context must be
        // an AppCompatActivity, or the cast throws.
        outputs.activityClasses
                .observeOn(scheduler)
                .subscribe { activityClass ->
                    val builder = Navigator.NavigatorBuilder(context as AppCompatActivity)
                    builder.addScreen(activityClass)
                    builder.withClearTaskMode(0)
                    builder.build().navigate()
                }.addTo(disposables)
    }

    override fun onAttached() {
        toolBar.title = context.getString(R.string.ppsa_paymentmethodlist_title)
        toolBar.setTitleTextColor(Contexts.getCompatColor(context, R.color.ppsa_color_button_text_dark))
        toolBar.navigationIcon = context.getDrawable(R.drawable.ic_nav_back)
        paymentMethodList.addItemDecoration(PaymentSelectorItemDecoration())
        paymentMethodList.adapter = paymentSelectorAdapter
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Signals the inputs each time the root view attaches to a window, after the base class
        // has handled the attachment.
        inputs.viewAttached.onNext(Unit)
    }

    fun onBackPressed() {
        // System back detaches the view directly, while toolbar back is forwarded to
        // inputs.backClicked.
        detachFromRoot()
    }
}
