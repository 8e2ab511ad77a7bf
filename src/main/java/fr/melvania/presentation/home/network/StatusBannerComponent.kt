/*
 * Dagger component for the network status banner: it takes AppComponent as a dependency, and its
 * module builds the view state and a presenter wired to the NetworkStatusReceiver, all injected
 * into StatusBannerViewHolder.
 */
package fr.melvania.presentation.home.network

import dagger.Component
import dagger.Module
import dagger.Provides
import fr.melvania.AppComponent
import fr.melvania.data.core.network.NetworkStatusReceiver

@Component(
        dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(StatusBannerComponent.StatusBannerModule::class))
interface StatusBannerComponent {

    fun inject(target: StatusBannerViewHolder)

    @Module
    class StatusBannerModule {

        @Provides
        fun createViewState(): StatusBannerViewState {
            return StatusBannerViewStateImpl()
        }

        @Provides
        fun createPresenter(receiver: NetworkStatusReceiver, viewState: StatusBannerViewState): StatusBannerPresenter {
            return StatusBannerPresenter(receiver, viewState)
        }

    }

}
