/*
 * Sends routing actions, visibility animations and bring-to-front requests to the main looper, so
 * callers on any thread reach their delegates on the UI thread. Enabling and teardown call the
 * interactor taken from the component directly.
 */
package torvelix.features.inappmessage

import android.os.Handler
import android.os.Looper
import com.torvelix.koordinator.Coordinator

internal class InAppMessageCoordinatorImpl(
    private val inAppMessageComponent: InAppMessageComponent,
    private val router: InAppMessageCoordinator.Router,
    private val animation: InAppMessageCoordinator.VisibilityAnimation
) : Coordinator<InAppMessageComponent>(inAppMessageComponent),
    InAppMessageCoordinator {

    override fun route(action: InAppMessageCoordinator.Router.Action) {
        // Posting delays the delegate to a later main-loop pass, even when the caller is already
        // on the main thread.
        Handler(Looper.getMainLooper()).post {
            router.route(action)
        }
    }

    override fun animate(state: InAppMessageCoordinator.State) {
        Handler(Looper.getMainLooper()).post {
            animation.animate(state)
        }
    }

    // region Coordinator
    override fun onDestroy() {
        inAppMessageComponent.getInteractor().clear()
    }
    // endregion

    fun setEnabled(enabled: Boolean) {
        inAppMessageComponent.getInteractor().setVisible(enabled)
    }

    fun show() {
        Handler(Looper.getMainLooper()).post {
            inAppMessageComponent.getViewHolder().bringToFrontOfRoot()
        }
    }
}
