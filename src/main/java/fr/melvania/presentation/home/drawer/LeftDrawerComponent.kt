/*
 * Declares a dependency component whose only exposed object is the left drawer's view holder, with
 * a Module that builds each piece of it. The Module turns a LeftDrawerMenuAdapterImpl into both
 * the menu adapter and the LeftMenuInterface. It builds the presenter from domain, tracking and
 * formatting dependencies, then sets that presenter into the view holder. The view holder is
 * created only after the user stream has produced a value. The Builder takes a Module and then
 * builds the component.
 */
package fr.melvania.presentation.home.drawer

import android.view.ViewGroup
import com.torvelix.pratik.analytics.Analytics
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.utils.image.ImageLoader
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractorImpl
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker
import io.reactivex.Scheduler

interface LeftDrawerComponent {

    /*
     * exposed getters
     */
    fun getViewHolder(): LeftDrawerViewHolder

    /*
     * Module
     */

    class Module(private val rootView: ViewGroup) {

        /**
         * Always returns the Impl backed by the given UserStateManager.
         */
        fun provideMarketingCampaignInteractor(userStateManager: UserStateManager): MarketingCampaignInteractor {
            return MarketingCampaignInteractorImpl(userStateManager)
        }

        /**
         * firstOrError turns an empty stream into an error, so if observeUser completes without
         * emitting or fails, blockingGet throws and no view holder is returned.
         */
        fun provideViewHolder(
            adapter: LeftDrawerMenuAdapter,
            scheduler: Scheduler,
            presenter: LeftDrawerPresenter,
            applicationSettingsLauncher: ApplicationSettingsLauncher,
            userInteractor: UserInteractor
        ): LeftDrawerViewHolder {
            // blocks until the first rider is emitted, then builds the view holder
            return userInteractor.observeUser().firstOrError().map {
                LeftDrawerViewHolder(rootView, adapter, applicationSettingsLauncher, scheduler, R.layout.view_left_drawer)
                    .apply {
                        // The same presenter fills the inputs, outputs and presenter slots, so it
                        // both feeds the holder and receives its events.
                        inputs = presenter
                        outputs = presenter
                        this.presenter = presenter
                    }
            }
            .blockingGet()
        }

        fun providePresenter(
            leftMenuInterface: LeftMenuInterface,
            userInteractor: UserInteractor,
            riderFetchedDataBus: RiderFetchedDataBus,
            marketingCampaignInteractor: MarketingCampaignInteractor,
            userStateManager: UserStateManager,
            marketingCampaignTracker: MarketingCampaignTracker,
            scheduler: Scheduler,
            tracker: LeftDrawerTracker,
            numberFormatProvider: NumberFormatProvider,
            imageLoader: ImageLoader
        ): LeftDrawerPresenter {
            return LeftDrawerPresenter(
                leftMenuInterface,
                userInteractor,
                riderFetchedDataBus,
                marketingCampaignInteractor,
                userStateManager,
                marketingCampaignTracker,
                scheduler,
                tracker,
                numberFormatProvider,
                imageLoader
            )
        }

        /**
         * Both this method and provideMenuAdapter cast a LeftDrawerMenuAdapterImpl up to an
         * interface, so the presenter's menu interface and the holder's adapter are the same
         * class.
         */
        fun provideLeftMenuInterface(adapter: LeftDrawerMenuAdapterImpl): LeftMenuInterface = adapter

        fun provideMenuAdapter(adapter: LeftDrawerMenuAdapterImpl): LeftDrawerMenuAdapter = adapter

        fun provideMenuAdapterImpl(): LeftDrawerMenuAdapterImpl = LeftDrawerMenuAdapterImpl()

        fun provideTracker(analytics: Analytics): LeftDrawerTracker = LeftDrawerTrackerImpl(analytics)
    }

    /**
     * module returns the Builder, so calls can be chained before build.
     */
    interface Builder {
        fun build(): LeftDrawerComponent
        fun module(module: Module): Builder
    }
}
