/*
 * Builds the UpComingDetailPresenter for the upcoming-ride detail screen by handing nine resolved
 * dependencies to the module's providePresenter. These are the Context, the price, cancel-ride and
 * edit-booking interactors, the order profile switch interactor, the rider-fetched data bus, the
 * detail tracker, a time-zone calendar provider and the PriceMapper. The factory keeps one
 * Provider per dependency plus the module. On each get it resolves all nine in a fixed order,
 * calls the module and rejects a null presenter. The order profile switch interactor and the price
 * mapper arrive through their own providers, which may be the sibling factories that build them
 * from the module.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.interactor.GetPriceInteractor;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.domain.ride.interactor.EditBookingInteractor;
import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker;
import fr.melvania.presentation.common.viewmodel.PriceMapper;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory implements Factory<UpComingDetailPresenter> {
  /**
   * The module is held directly rather than through a Provider, because it builds the presenter
   * instead of being one of its inputs.
   */
  private final UpComingDetailComponent.Module module;

  private final Provider<Context> contextProvider;

  private final Provider<GetPriceInteractor> getPriceInteractorProvider;

  private final Provider<CancelRideInteractor> cancelRideInteractorProvider;

  private final Provider<EditBookingInteractor> editBookingInteractorProvider;

  private final Provider<OrderProfileSwitchInteractor> orderProfileSwitchInteractorProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<UpComingRideDetailTracker> upComingRideDetailTrackerProvider;

  /**
   * Despite its name, this field holds a Provider of TimeZoneCalendarProvider. Calling get on it
   * yields the calendar provider handed to the presenter.
   */
  private final Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Each argument is stored without a null check. A null provider only fails later, when get
   * dereferences it.
   */
  public UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory(
      UpComingDetailComponent.Module module, Provider<Context> contextProvider,
      Provider<GetPriceInteractor> getPriceInteractorProvider,
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<EditBookingInteractor> editBookingInteractorProvider,
      Provider<OrderProfileSwitchInteractor> orderProfileSwitchInteractorProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UpComingRideDetailTracker> upComingRideDetailTrackerProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getPriceInteractorProvider = getPriceInteractorProvider;
    this.cancelRideInteractorProvider = cancelRideInteractorProvider;
    this.editBookingInteractorProvider = editBookingInteractorProvider;
    this.orderProfileSwitchInteractorProvider = orderProfileSwitchInteractorProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.upComingRideDetailTrackerProvider = upComingRideDetailTrackerProvider;
    this.timeZoneCalendarProvider = timeZoneCalendarProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory create(
      UpComingDetailComponent.Module module, Provider<Context> contextProvider,
      Provider<GetPriceInteractor> getPriceInteractorProvider,
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<EditBookingInteractor> editBookingInteractorProvider,
      Provider<OrderProfileSwitchInteractor> orderProfileSwitchInteractorProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UpComingRideDetailTracker> upComingRideDetailTrackerProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<PriceMapper> priceMapperProvider) {
    // The argument order here must match the constructor's order. Swapping two providers of
    // different types will not compile, but the order is still the only link between each
    // parameter and its field.
    return new UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory(module, contextProvider, getPriceInteractorProvider, cancelRideInteractorProvider, editBookingInteractorProvider, orderProfileSwitchInteractorProvider, riderFetchedDataBusProvider, upComingRideDetailTrackerProvider, timeZoneCalendarProvider, priceMapperProvider);
  }

  /**
   * Each provider is resolved exactly once per call, in the order the arguments are listed. The
   * resolved values are then passed on, so a provider that throws stops the build before the
   * module sees any of them.
   */
  public static UpComingDetailPresenter provideUpComingDetailPresenter$app_prodRelease(
      UpComingDetailComponent.Module module, Provider<Context> contextProvider,
      Provider<GetPriceInteractor> getPriceInteractorProvider,
      Provider<CancelRideInteractor> cancelRideInteractorProvider,
      Provider<EditBookingInteractor> editBookingInteractorProvider,
      Provider<OrderProfileSwitchInteractor> orderProfileSwitchInteractorProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UpComingRideDetailTracker> upComingRideDetailTrackerProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return provideUpComingDetailPresenter$app_prodReleaseChecked(
        module,
        contextProvider.get(),
        getPriceInteractorProvider.get(),
        cancelRideInteractorProvider.get(),
        editBookingInteractorProvider.get(),
        orderProfileSwitchInteractorProvider.get(),
        riderFetchedDataBusProvider.get(),
        upComingRideDetailTrackerProvider.get(),
        timeZoneCalendarProvider.get(),
        priceMapperProvider.get());
  }

  /**
   * Takes already-resolved values, so a caller that holds the dependencies can build a presenter
   * without Provider wrappers.
   */
  public static UpComingDetailPresenter provideUpComingDetailPresenter$app_prodReleaseChecked(
      UpComingDetailComponent.Module module, Context context, GetPriceInteractor getPriceInteractor,
      CancelRideInteractor cancelRideInteractor, EditBookingInteractor editBookingInteractor,
      OrderProfileSwitchInteractor orderProfileSwitchInteractor,
      RiderFetchedDataBus riderFetchedDataBus, UpComingRideDetailTracker upComingRideDetailTracker,
      TimeZoneCalendarProvider timeZoneCalendarProvider, PriceMapper priceMapper) {
    // The presenter is the module's return value. The nine arguments are forwarded in the same
    // order as in the Provider fields, and a null result throws a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.providePresenter(context, getPriceInteractor, cancelRideInteractor, editBookingInteractor, orderProfileSwitchInteractor, riderFetchedDataBus, upComingRideDetailTracker, timeZoneCalendarProvider, priceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpComingDetailPresenter get() {
    // Every get builds through the module again, so two calls yield two presenters unless the
    // module itself returns a shared one.
    return provideUpComingDetailPresenter$app_prodRelease(module, contextProvider, getPriceInteractorProvider, cancelRideInteractorProvider, editBookingInteractorProvider, orderProfileSwitchInteractorProvider, riderFetchedDataBusProvider, upComingRideDetailTrackerProvider, timeZoneCalendarProvider, priceMapperProvider);
  }
}
