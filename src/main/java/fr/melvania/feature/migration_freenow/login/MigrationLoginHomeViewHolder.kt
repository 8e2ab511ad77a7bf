/*
 * Inflates the login home layout and forwards both button clicks into the interactor's subjects.
 * It also shows the presenter's label on the Free Now button. All bindings are added to the
 * disposables passed to bindDisposables, and attaching to the window sends a viewAttached event
 * that the interactor tracks.
 */
package fr.melvania.feature.migration_freenow.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.localize

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MigrationLoginHomeViewHolder(
    rootView: ViewGroup,
    private val mainScheduler: Scheduler
) :
    SwiprViewHolder<ConstraintLayout, MigrationLoginHomePresenter, In, Out>(
        rootView,
        R.layout.free_now_home_layout
    ) {

    private val goToFreeNowApp by requireView<TextView>(R.id.free_now_home_external_button)
    private val loginTorvelix by requireView<TextView>(R.id.free_now_home_login_button)

    override fun bindDisposables(disposables: CompositeDisposable) {
        goToFreeNowApp.clicks().relay(inputs.goToFreeNowAppClicked())
            .addTo(disposables)

        loginTorvelix.clicks().relay(inputs.loginTorvelixClicked())
            .addTo(disposables)

        // observeOn moves the text update onto the main scheduler, because Android views must be
        // changed on the UI thread.
        outputs
            .observeFreeNowButtonLabel()
            .observeOn(mainScheduler)
            .subscribe { goToFreeNowApp.text = context.localize(it) }
            .addTo(disposables)
    }

    override fun onAttached() = Unit

    /**
     * Every attach to the window emits an event, not just the first, so the screen view can be
     * tracked more than once.
     */
    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        inputs.viewAttached().onNext(Unit)
    }
}
