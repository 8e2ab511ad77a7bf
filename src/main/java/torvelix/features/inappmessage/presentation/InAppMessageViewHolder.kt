/*
 * Inflates the in-app message layout into the given container, draws each view state from the
 * outputs onto the title, description and icon views, and sends container clicks to the inputs as
 * view events. The state flow is collected in a coroutine on a main-thread scope, and after each
 * state the coordinator is asked to animate to hidden or visible. Cancelling that scope when the
 * view detaches from the window ends the collection.
 */
package torvelix.features.inappmessage.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvelix.pratik.view.setDrawable
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import io.reactivex.disposables.CompositeDisposable
import torvelix.features.inappmessage.InAppMessageCoordinator
import torvelix.features.inappmessage.R
import torvelix.features.inappmessage.domain.InAppMessageInputs
import torvelix.features.inappmessage.domain.InAppMessageOutputs
import torvelix.features.inappmessage.domain.InAppMessageViewEvent
import torvelix.features.inappmessage.domain.InAppMessageViewState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class InAppMessageViewHolder(
    private val container: ViewGroup,
    private val coordinator: InAppMessageCoordinator
) : SwiprViewHolder<ConstraintLayout, InAppMessagePresenter, InAppMessageInputs, InAppMessageOutputs>(
    LayoutInflater.from(container.context).inflate(R.layout.layout_in_app_message, container, true) as ConstraintLayout
) {

    private val inAppMessageTitle: TextView by requireView(R.id.in_app_message_level_two_title)
    private val inAppMessageDescription: TextView by requireView(R.id.in_app_message_level_two_description)
    private val inAppMessageIcon: ImageView by requireView(R.id.in_app_message_level_two_icon)

    /**
     * MainScope runs its coroutines on the main dispatcher, so the view updates in bindOutputs
     * happen on the UI thread.
     */
    private val scope = MainScope()

    override fun bindOutputs(disposables: CompositeDisposable) {
        scope.launch {
            // The collection runs until the scope is cancelled, and each new state overwrites what
            // the previous one set.
            outputs.viewState.collect {
                when (it) {
                    InAppMessageViewState.Hidden -> {
                        coordinator.animate(InAppMessageCoordinator.State.Hidden)
                    }
                    is InAppMessageViewState.Visible -> {
                        // All fields are filled before the Visible animation starts, so the
                        // message never animates in with stale text.
                        inAppMessageTitle.text = it.message.title

                        // Optional parts of the message are hidden when absent
                        it.message.description?.let { description ->
                            inAppMessageDescription.text = description
                            inAppMessageDescription.apply { setVisible(true) }
                        } ?: run {
                            inAppMessageDescription.setVisible(false)
                        }

                        // A message without an image hides the icon, so a previous message's
                        // drawable is not left showing.
                        it.message.image?.let { icon ->
                            inAppMessageIcon.setDrawable(icon)
                            inAppMessageIcon.apply { setVisible(true) }
                        } ?: run {
                            inAppMessageIcon.setVisible(false)
                        }

                        coordinator.animate(InAppMessageCoordinator.State.Visible)
                    }
                }
            }
        }
    }

    override fun buildContentView() {
        container.setBackgroundResource(R.drawable.in_app_message_level_two_background)

        scope.launch {
            // Each click on the whole container, not just the text, becomes a MessageClicked
            // event.
            container.setOnClickListener { inputs.viewEvents.offer(InAppMessageViewEvent.MessageClicked) }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        // A cancelled scope does not run new coroutines, so later launches on it have no effect.
        scope.cancel()
    }
}
