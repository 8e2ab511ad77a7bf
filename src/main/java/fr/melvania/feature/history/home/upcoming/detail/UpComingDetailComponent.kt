/*
 * Wires the upcoming-ride detail screen through Dagger. The component injects
 * UpComingDetailActivity and exposes the profile-switch interactor. Its nested module is built
 * with one Booking and an initial view mode, and uses both to create UpComingDetailPresenter along
 * with injected interactors, the tracker and the price mapper. The presenter then satisfies both
 * In and Out, so the screen's inputs and rendered outputs all resolve to that presenter type.
 */
package fr.melvania.feature.history.home.upcoming.detail

import android.content.Context

import com.torvelix.pratik.analytics.Analytics

import dagger.Provides

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractorImpl
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.interactor.GetPriceInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.ride.interactor.CancelRideInteractor
import fr.melvania.domain.ride.interactor.EditBookingInteractor
import fr.melvania.domain.ride.model.Booking
import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker
import fr.melvania.presentation.common.tracking.UpComingRideDetailTrackerImpl
import fr.melvania.presentation.common.viewmodel.PriceMapper
import fr.melvania.presentation.common.viewmodel.PriceMapperImpl

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The associated UpComing DI component.
 */
interface UpComingDetailComponent {

    /**
     * Fills the activity's injectable members from the bindings provided by Module.
     */
    fun inject(activity: UpComingDetailActivity)

    /**
     * Provision method, so code holding the component can obtain the interactor built by
     * provideOrderProfileSwitchInteractor.
     */
    fun orderProfileSwitchInteractor(): OrderProfileSwitchInteractor

    /**
     * The associated UpComing DI module
     */
    @dagger.Module
@Suppress("unused")
class Module(
        private val booking: Booking,
        private val initialViewMode: Out.ViewMode) {

        @Provides
        fun provideOrderProfileSwitchInteractor(riderDataBus: RiderFetchedDataBus,
                                                userDataBus: LoggedRiderDataBus): OrderProfileSwitchInteractor {
            // The rider-fetched bus, adapted to the io.reactivex Observable type so that the
            // RxJava 2 operators below can use it.
            val riderFetched1 = riderDataBus.asObservable().toV2Observable()

            // Each logged-rider emission is paired with the most recent fetched rider and mapped
            // to their equality. For example, if A was fetched, logging in as A gives true and B
            // gives false. Logged-rider emissions that arrive before any fetched rider are dropped
            // by withLatestFrom.
            val riderFetched2FromProfileSwitch = userDataBus.asObservable()
                    .toV2Observable()
                    .withLatestFrom(riderFetched1, BiFunction<Rider, Rider, Boolean> { t1, t2 -> t1 == t2 })
            // Emits the booking's product once and then completes.
            val order = Observable.just(booking.product)

            // Argument order matters: the fetched-rider stream, then the equality stream, then the
            // product stream.
            return OrderProfileSwitchInteractorImpl(riderFetched1, riderFetched2FromProfileSwitch, order)
        }

        @Provides
        fun providePriceMapper(userInteractor: UserInteractor, context: Context): PriceMapper {
            // Builds the mapper from the user interactor and the Android context.
            return PriceMapperImpl(userInteractor, context)
        }

        /**
         * The presenter receives its own conversion of the rider-fetched bus, not the stream built
         * inside provideOrderProfileSwitchInteractor.
         */
        @Provides
        fun providePresenter(context: Context,
                             getPrice: GetPriceInteractor,
                             cancel: CancelRideInteractor,
                             edit: EditBookingInteractor,
                             orderProfileSwitchInteractor: OrderProfileSwitchInteractor,
                             riderFetchedDataBus: RiderFetchedDataBus,
                             upComingDetailTracker: UpComingRideDetailTracker,
                             timeZoneCalendarProvider: TimeZoneCalendarProvider,
                             priceMapper: PriceMapper) =
                UpComingDetailPresenter(context, booking,
                        initialViewMode, getPrice, cancel, edit,
                        orderProfileSwitchInteractor,
                        riderFetchedDataBus.asObservable().toV2Observable(),
                        upComingDetailTracker, timeZoneCalendarProvider, priceMapper)

        /**
         * Wraps the injected Analytics in the tracker implementation.
         */
        @Provides
        fun provideUpComingRideDetailTracker(analytics: Analytics): UpComingRideDetailTracker =
                UpComingRideDetailTrackerImpl(analytics)

        /**
         * Binds the input interface to the presenter.
         */
        @Provides
        fun provideIn(presenter: UpComingDetailPresenter): In = presenter

        /**
         * Binds the output interface to the presenter type.
         */
        @Provides
        fun provideOut(presenter: UpComingDetailPresenter): Out = presenter
    }
}
