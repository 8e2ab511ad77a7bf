/*
 * View holder of the past-rides page. It builds on ItemViewHolder with the page_items layout, a
 * past-rides empty state, and PastListAdapter. It wires the presenter's outputs to navigation:
 * loadMoreStream goes back home and selectedRide opens ride detail. The riderIdle stream shows or
 * hides the empty-state button. When attached, it shows that button, hides the empty subtitle, and
 * makes a click request a refresh through the inputs.
 */
package fr.melvania.feature.history.home.past.list

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.view.ViewGroup

import com.torvelix.pratik.view.setVisible

import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.adapter.item.ItemViewHolder
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.user.UserCoordinator

import io.reactivex.disposables.CompositeDisposable

class PastListViewHolder(
        rootView: ViewGroup,
        private val userCoordinator: UserCoordinator,
        adapter: PastListAdapter)
    : ItemViewHolder<RideCard, PastListAdapter, PastListPresenter, In, Out>(rootView, R.layout.page_items) {

    @StringRes override val emptyTextRes: Int = R.string.history_home_past_empty_text
    @DrawableRes override val emptyIconRes: Int = R.drawable.ic_history
    override val adapter: PastListAdapter = adapter

    // Navigation //

    private fun navigateHome() {
        // The view's context is cast to Activity. A view hosted in a non-Activity context would
        // throw ClassCastException here.
        userCoordinator.showHome(view.context as Activity)
    }

    private fun openRideDetail(ride: Ride) {
        val context = view.context as Activity
        ((context.application) as App).injector.createRideDetailComponent(ride)
        val builder = Navigator.NavigatorBuilder(context)
        builder.addScreen(PastDetailActivity::class.java)
        builder.build()
                .navigate()
    }

    /**
     * The base subscriptions are bound first. Every stream below joins the same composite, so they
     * all end with it.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        super.bindDisposables(disposables)
        disposables.addAll(

                // BOOK A RIDE button
                outputs.loadMoreStream().subscribe { navigateHome() },

                // Open ride detail
                outputs.selectedRide
                        .subscribe { openRideDetail(it) },

                // Show "BOOK A RIDE" button
                outputs.riderIdle.subscribe { enabled -> emptyButton.setVisible(enabled) }
        )
    }

    /**
     * The button starts visible here, while riderIdle may later hide it. The subtitle stays hidden
     * in the empty state.
     */
    override fun onAttached() {
        super.onAttached()

        // Empty view
        emptyButton.setVisible(true)
        emptySubtitle.setVisible(false)
        emptyButton.setOnClickListener {
            inputs.requestRefresh()
        }
    }
}
