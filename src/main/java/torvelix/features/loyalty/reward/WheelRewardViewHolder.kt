/*
 * Inflates the reward layout into the root view and renders each content emission from the
 * presenter on the given scheduler. It relays button clicks into the interactor's input observers
 * and loads the image from its URL when one is present. Every subscription goes into the
 * disposables passed to bindOutputs, so they are all disposed together.
 */
package torvelix.features.loyalty.reward

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.view.applyAutoSize
import com.torvelix.pratik.view.setInvisible
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolve
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import torvelix.features.loyalty.R

class WheelRewardViewHolder(
        rootView: ViewGroup,
        private val scheduler: Scheduler,
        private val imageLoader: ImageLoader
) : SwiprViewHolder<ConstraintLayout, WheelRewardPresenter, WheelRewardInputs, WheelRewardOutputs>(rootView, R.layout.layout_wheel_reward) {
    private val title by requireView<TextView>(R.id.wheel_reward_title)
    private val image by requireView<ImageView>(R.id.wheel_reward_image)
    private val shortDescription by requireView<TextView>(R.id.wheel_reward_short_description)
    private val longDescription by requireView<TextView>(R.id.wheel_reward_long_description)
    private val primaryAction by requireView<TextView>(R.id.wheel_reward_primary_action)
    private val secondaryAction by requireView<TextView>(R.id.wheel_reward_secondary_action)

    override fun bindOutputs(disposables: CompositeDisposable) {
        outputs.content()
                .observeOn(scheduler)
                .subscribe {
                    this.title.text = it.title
                    this.shortDescription.text = it.shortDescription
                    this.longDescription.text = it.longDescription

                    // Click relays are set up inside the content subscriber, so a button forwards
                    // clicks only after content has arrived.
                    primaryAction.clicks().relay(inputs.primaryActionClicks()).addTo(disposables)

                    primaryAction.text = context.resolve(it.primaryActionContent)

                    // A null label comes from a Partnership reward. The button is hidden and gets
                    // no click relay.
                    if (it.secondaryActionContent != null) {
                        secondaryAction.text = context.resolve(it.secondaryActionContent)
                        secondaryAction.clicks().relay(inputs.secondaryActionClicks()).addTo(disposables)
                    } else {
                        secondaryAction.setInvisible(true)
                    }

                    val imageUrl = it.image
                    // With a URL, the image is shown in place of the title, and the trailing
                    // callback given to load swaps back to the title. Without a URL, visibility is
                    // left unchanged.
                    if (imageUrl != null) {
                        image.setVisible(true)
                        title.setVisible(false)
                        imageLoader.load(imageUrl, image, null, null, null) {
                            image.setVisible(false)
                            title.setVisible(true)
                        }
                    }
                }
                .addTo(disposables)
    }

    override fun onAttached() {
        // Auto-sizing is applied on attach, with bounds 16 to 28 for the title and 10 to 17 for
        // the short description.
        title.applyAutoSize(16, 28)
        shortDescription.applyAutoSize(10, 17)
    }
}
