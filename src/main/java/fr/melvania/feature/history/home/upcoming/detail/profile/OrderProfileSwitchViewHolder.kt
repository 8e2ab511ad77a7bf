/*
 * Inflates the profile switch layout and binds the presenter's Out streams to an icon and two text
 * views. Every stream is observed on the injected main scheduler before views are touched, and
 * each subscription joins the disposables passed to bindOutputs.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class OrderProfileSwitchViewHolder(
        private val mainScheduler: Scheduler,
        rootView: ViewGroup
) : SwiprViewHolder<RelativeLayout, OrderProfileSwitchPresenter, In, Out>(rootView, R.layout.view_order_profile_switch) {

    // region Properties

    private val icon: ImageView by requireView(R.id.order_profile_icon)
    private val title: TextView by requireView(R.id.order_profile_title)
    private val subTitle: TextView by requireView(R.id.order_profile_subtitle)

    // endregion

    // region Business

    override fun bindOutputs(disposables: CompositeDisposable) {
        // subtitleRes lives on the sealed base, so the subtitle is set for either variant; only
        // the title depends on the variant.
        outputs.titles.subscribeOnMain { titles ->
            subTitle.setText(titles.subtitleRes)
            when (titles) {
                is Out.Titles.ResTitle -> title.setText(titles.titleRes)
                is Out.Titles.StringTitle -> title.text = titles.title
            }
        }.addTo(disposables)

        // Each Icon variant maps to the matching ImageView setter, so a later emission overwrites
        // the earlier image.
        outputs.icon.subscribeOnMain {
            when (it) {
                is Out.Icon.Bitmap -> icon.setImageBitmap(it.bitmap)
                is Out.Icon.Drawable -> icon.setImageDrawable(it.drawable)
                is Out.Icon.Resource -> icon.setImageResource(it.drawableResource)
            }
        }.addTo(disposables)

        // Besides the enabled state, the icon is dimmed to half opacity as a visual cue when the
        // switch is disabled.
        outputs.isEnabled.subscribeOnMain {
            contentView.isEnabled = it
            title.isEnabled = it
            subTitle.isEnabled = it
            icon.alpha = if (it) 1F else 0.5F
        }.addTo(disposables)

        // Visibility applies only to the subtitle; the icon and title stay as they are.
        outputs.isVisible.subscribeOnMain {
            subTitle.setVisible(it)
        }.addTo(disposables)
    }

    /**
     * No attach work is needed, because all binding happens in bindOutputs.
     */
    override fun onAttached() {
        // Nothing
    }

    // endregion

    // region Utils

    fun <T : Any> Observable<T>.subscribeOnMain(onNext: (T) -> Unit): Disposable =
            observeOn(mainScheduler)
                    .subscribe(onNext)

    // endregion
}
