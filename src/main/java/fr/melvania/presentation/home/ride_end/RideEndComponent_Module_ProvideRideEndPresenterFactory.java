/*
 * Supplies a RideEndPresenter to Dagger. get() reads one value from each of the five providers and
 * passes them to the static provideRideEndPresenter, which calls
 * RideEndComponent.Module.provideRideEndPresenter and rejects a null result. create() only stores
 * the providers, and nothing is read from them until get() runs. Each get() call reads every
 * provider again and calls the module method again.
 */
package fr.melvania.presentation.home.ride_end;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.ride.interactor.SendReviewInteractor;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState;
import javax.inject.Provider;

public final class RideEndComponent_Module_ProvideRideEndPresenterFactory implements Factory<RideEndPresenter> {
  private final Provider<RideEndViewState> viewStateProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<SendReviewInteractor> sendReviewInteractorProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<OrderStateInteractor> orderStateInteractorProvider;

  public RideEndComponent_Module_ProvideRideEndPresenterFactory(
      Provider<RideEndViewState> viewStateProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<SendReviewInteractor> sendReviewInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<OrderStateInteractor> orderStateInteractorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.sendReviewInteractorProvider = sendReviewInteractorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.orderStateInteractorProvider = orderStateInteractorProvider;
  }

  @Override
  public RideEndPresenter get() {
    // Providers are read in the module method's parameter order. Whether repeated calls share a
    // presenter or its dependencies depends only on how these providers are scoped.
    return provideRideEndPresenter(
        viewStateProvider.get(),
        riderFetchedDataBusProvider.get(),
        sendReviewInteractorProvider.get(),
        userStateManagerProvider.get(),
        orderStateInteractorProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same five providers the constructor takes.
   */
  public static RideEndComponent_Module_ProvideRideEndPresenterFactory create(
      Provider<RideEndViewState> viewStateProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<SendReviewInteractor> sendReviewInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<OrderStateInteractor> orderStateInteractorProvider) {
    return new RideEndComponent_Module_ProvideRideEndPresenterFactory(
        viewStateProvider,
        riderFetchedDataBusProvider,
        sendReviewInteractorProvider,
        userStateManagerProvider,
        orderStateInteractorProvider);
  }

  public static RideEndPresenter provideRideEndPresenter(
      RideEndViewState viewState,
      RiderFetchedDataBus riderFetchedDataBus,
      SendReviewInteractor sendReviewInteractor,
      UserStateManager userStateManager,
      OrderStateInteractor orderStateInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        RideEndComponent.Module.provideRideEndPresenter(
            viewState, riderFetchedDataBus, sendReviewInteractor, userStateManager, orderStateInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
