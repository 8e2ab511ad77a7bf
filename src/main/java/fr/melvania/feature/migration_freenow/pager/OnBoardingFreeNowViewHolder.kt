/*
 * Binds one onboarding page layout to its presenter's outputs and sends info-button clicks back as
 * input. Every output stream is observed on the main scheduler before it touches a view. The
 * subscriptions and the click relay all go into the disposables passed to bindDisposables, so they
 * last only as long as that binding. Nothing is wired in onAttached.
 */
package fr.melvania.feature.migration_freenow.pager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class OnBoardingFreeNowViewHolder(
    rootView: ViewGroup,
    private val mainScheduler: Scheduler
) : SwiprViewHolder<
        ConstraintLayout,
        OnBoardingFreeNowPresenter,
        In,
        Out
        >(rootView, R.layout.migration_free_now_on_boarding_page) {

    private val image by requireView<ImageView>(R.id.image)
    private val animation by requireView<LottieAnimationView>(R.id.animation)
    private val title by requireView<TextView>(R.id.title)
    private val subtitle by requireView<TextView>(R.id.subtitle)
    private val infoButton by requireView<View>(R.id.infoButton)

    override fun onAttached() {
        // Do at Bind
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        disposables.addAll(
            outputs.artwork
                .observeOn(mainScheduler)
                .subscribe {
                    // Each branch sets the content first and then shows its own view while hiding
                    // the other, so the image and the animation are never visible together.
                    when (it) {
                        is Out.Artwork.Image -> {
                            image.setImageDrawable(it.drawable)
                            image.setVisible(true)
                            animation.setVisible(false)
                        }
                        is Out.Artwork.LottieAnimation -> {
                            animation.setAnimation(it.rawResId)
                            image.setVisible(false)
                            animation.setVisible(true)
                        }
                    }
                },
            outputs.localizedTitle
                .observeOn(mainScheduler)
                .subscribe { title.text = this.context.resolveString(it) },
            outputs.localizedSubtitle
                .observeOn(mainScheduler)
                .subscribe { subtitle.text = this.context.resolveString(it) },
            outputs.visible
                .observeOn(mainScheduler)
                .subscribe { infoButton.setVisible(it) }
        )

        // Connects info-button clicks to the presenter's infoClicked input. The returned
        // disposable is tracked with the output subscriptions.
        relay(infoButton.clicks(), inputs.infoClicked)
            .addTo(disposables)
    }

}
