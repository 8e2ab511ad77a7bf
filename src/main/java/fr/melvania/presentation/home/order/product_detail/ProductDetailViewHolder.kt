/*
 * Shows a product's detail screen and connects it to its presenter. Two inputs go to the
 * presenter: a Unit on the first observer each time the view is attached to the window, and
 * back-arrow clicks on the second observer. The name, seat, description, picture, fare description
 * and fare detail list come back as presenter outputs and are applied to the views on the given
 * scheduler. onAttached sets up the light status bar, the toolbar icon and the list adapter.
 * applyStatusBarColor sets the default status bar colour again.
 */
package fr.melvania.presentation.home.order.product_detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.domain.order.interactor.In
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ProductDetailViewHolder(rootView: ViewGroup,
                              private val scheduler: Scheduler,
                              private val adapter: ProductDetailAdapter) :
        SwiprViewHolder<CoordinatorLayout, ProductDetailPresenter, In,
                Out>(rootView, R.layout.view_product_detail) {

    private val toolBar by requireView<Toolbar>(R.id.toolBar)

    private val productName by requireView<TextView>(R.id.productName)
    private val productSeat by requireView<TextView>(R.id.productSeat)
    private val productDescription by requireView<TextView>(R.id.productDescription)
    private val productPicture by requireView<ImageView>(R.id.productPicture)
    private val productFareDescription by requireView<TextView>(R.id.productFareDescription)
    private val productFareDetailList by requireView<RecyclerView>(R.id.productFareDetailList)

    /**
     * Calls detachFromRoot before setting the colour. The cast means the context must be an
     * AppCompatActivity, or a ClassCastException is thrown.
     */
    fun applyStatusBarColor() {
        detachFromRoot()
        (context as AppCompatActivity).window.statusBarColor =
                ContextCompat.getColor(context, R.color.colorPrimaryDefault)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Toolbar navigation (back arrow) clicks are relayed straight into the presenter's second
        // input.
        toolBar.navigationClicks().relay(inputs.secondObserver)
                .addTo(disposables)

        // Every output subscription switches to the scheduler before it touches a view. All of
        // them are added to the same disposables, so they are released together.
        outputs.title.observeOn(scheduler).subscribe {
            productName.text = it
        }.addTo(disposables)

        outputs.seat.observeOn(scheduler).subscribe {
            productSeat.text = it
        }.addTo(disposables)

        outputs.description.observeOn(scheduler).subscribe {
            productDescription.text = it
        }.addTo(disposables)

        // carType carries a drawable resource id, which is resolved through the context.
        outputs.carType.observeOn(scheduler).subscribe {
            productPicture.setImageDrawable(context.getDrawable(it))
        }.addTo(disposables)

        outputs.fareDescription.observeOn(scheduler).subscribe {
            // The fare description view is only made visible once a value arrives, and nothing
            // here hides it again.
            productFareDescription.visibility = View.VISIBLE
            productFareDescription.text = it
        }.addTo(disposables)

        outputs.fareExplanations.observeOn(scheduler).subscribe {
            // Fare explanations go to the adapter that onAttached installs on
            // productFareDetailList.
            adapter.setFareDetails(it)
        }.addTo(disposables)
    }

    override fun onAttached() {
        (context as AppCompatActivity).window.statusBarColor =
                ContextCompat.getColor(context, R.color.colorPrimaryLight)
        toolBar.navigationIcon = context.getDrawable(R.drawable.ic_arrow_back)
        toolBar.navigationIcon?.setTint(
                ContextCompat.getColor(context, R.color.colorOnPrimary))

        // The list needs a layout manager before the adapter can show any rows.
        productFareDetailList.layoutManager = LinearLayoutManager(context)
        productFareDetailList.adapter = adapter
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Emits after the superclass handling, on every attach to the window, so the presenter can
        // receive this signal more than once.
        inputs.firstObserver.onNext(Unit)
    }
}
