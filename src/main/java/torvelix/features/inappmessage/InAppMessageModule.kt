/*
 * Builds the in-app message graph from caller-supplied values: the container view, the message
 * publisher, the animation and router delegates, and analytics. The coordinator implementation is
 * built from the component itself and then bound to its interface. The interactor and view holder
 * depend only on that interface. The view holder receives the interactor as both its inputs and
 * its outputs.
 */
package torvelix.features.inappmessage

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import dagger.Module
import dagger.Provides
import torvelix.features.inappmessage.domain.InAppMessageInteractor
import torvelix.features.inappmessage.domain.InAppMessageInteractorImpl
import torvelix.features.inappmessage.domain.InAppMessageTracker
import torvelix.features.inappmessage.domain.InAppMessageTrackerImpl
import torvelix.features.inappmessage.domain.Message
import torvelix.features.inappmessage.presentation.InAppMessagePresenter
import torvelix.features.inappmessage.presentation.InAppMessageViewHolder
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

@Module
internal class InAppMessageModule(
    private val container: ViewGroup,
    private val messages: Publisher<List<Message>>,
    private val animation: InAppMessageCoordinator.VisibilityAnimation,
    private val router: InAppMessageCoordinator.Router,
    private val analytics: Analytics
) {

    @Provides
    fun createCoordinator(component: InAppMessageComponent): InAppMessageCoordinatorImpl =
        InAppMessageCoordinatorImpl(component, router, animation)

    @Provides
    fun createPresenter() = InAppMessagePresenter()

    /**
     * asFlow gives a cold flow, so the publisher is subscribed to only when the interactor
     * collects it.
     */
    @Provides
    fun createInteractor(
        coordinator: InAppMessageCoordinator,
        tracker: InAppMessageTracker
    ): InAppMessageInteractor = InAppMessageInteractorImpl(messages.asFlow(), coordinator, tracker)

    @Provides
    fun createTracker(): InAppMessageTracker = InAppMessageTrackerImpl(analytics)

    @Provides
    fun createViewHolder(
        presenter: InAppMessagePresenter,
        interactor: InAppMessageInteractor,
        coordinator: InAppMessageCoordinator
    ) = InAppMessageViewHolder(container, coordinator)
        .also {
            it.inputs = interactor
            it.outputs = interactor
            it.presenter = presenter
        }

    /**
     * Providers ask for the interface, and the implementation keeps a single construction path
     * through createCoordinator.
     */
    @Provides
    fun bindCoordinator(coordinator: InAppMessageCoordinatorImpl): InAppMessageCoordinator = coordinator
}
