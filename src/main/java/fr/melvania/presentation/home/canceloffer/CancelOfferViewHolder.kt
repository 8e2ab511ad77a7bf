/*
 * Inflates view_cancel_offer into the root view and ties it to the presenter. On attach, claim and
 * refuse clicks are piped into the Input, and the background layer is shown. bindDisposables sets
 * the two texts once and follows the progress and claim-view visibility streams on the given
 * scheduler.
 */
package fr.melvania.presentation.home.canceloffer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CancelOfferViewHolder(
    private val rootView: ViewGroup,
    private val backgroundLayer: View,
    private val scheduler: Scheduler
) : SwiprViewHolder<LinearLayout, CancelOfferPresenter, In, Out>(rootView, R.layout.view_cancel_offer) {

    private val title by requireView<TextView>(R.id.cancelOfferTitle)

    private val subtitle by requireView<TextView>(R.id.cancelOfferSubtitle)

    private val claimView by requireView<View>(R.id.cancelOfferClaimView)

    private val refuseView by requireView<View>(R.id.cancelOfferRefuseView)

    private val progress by requireView<View>(R.id.cancelOfferProgress)

    override fun onAttached() {
        // Each click goes straight into the Input's subject; a refuse click also reaches
        // closeRequests through the shared subject.
        claimView.clicks().subscribe(inputs.claimClicks())
        refuseView.clicks().subscribe(inputs.refuseClicks())

        backgroundLayer.setVisible(true)
        // Swallow clicks on the background layer
        backgroundLayer.setOnClickListener {}
    }

    override fun bindDisposables(disposables: CompositeDisposable) {

        // Bind text fields
        title.text = context.resolveString(outputs.title)
        subtitle.text = context.resolveString(outputs.subtitle)

        // Bind visibility
        outputs.progressVisibility
            .observeOn(scheduler)
            .subscribe { progress.setVisible(it) }
            .addTo(disposables)

        outputs.claimViewVisibility
            .observeOn(scheduler)
            .subscribe { claimView.setVisible(it) }
            .addTo(disposables)

    }
}
