/*
 * Produces a RideProfilesRetriever from six dependencies passed to
 * OrderComponent.Module.createRideProfilesRetriever in this order: rider data bus, user
 * interactor, payment and secondary payment interactors, order way-point interactor, and selected
 * product type retriever. The factory holds only providers; get() hands them to
 * provideFromProvider, which resolves each one and calls proxyProvide, which invokes the module
 * and rejects null. Its result is what the RideProfileSelectorImpl factory consumes, and its
 * SelectedProductTypeRetriever input is the interface the SelectedProductTypeRetriever factory
 * returns, so this retriever sits between product type selection and ride profile selection.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideRideProfilesRetrieverFactory implements Factory<RideProfilesRetriever> {
  private final OrderComponent.Module module;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

  private final Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

  /**
   * Receives the SelectedProductTypeRetriever view; the sibling factory for that type returns a
   * ProductTypeSelectorImpl under this interface.
   */
  private final Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider;

  /**
   * Stores each provider without resolving or null-checking it, so a null provider surfaces only
   * when get() calls it.
   */
  public OrderComponent_Module_ProvideRideProfilesRetrieverFactory(OrderComponent.Module module,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider) {
    this.module = module;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.secondaryPaymentInteractorProvider = secondaryPaymentInteractorProvider;
    this.orderWayPointsInteractorProvider = orderWayPointsInteractorProvider;
    this.selectedProductTypeRetrieverProvider = selectedProductTypeRetrieverProvider;
  }

  @Override
  public RideProfilesRetriever get() {
    // Every call resolves all six providers afresh and calls the module again; this factory caches
    // no result.
    return provideFromProvider(module, riderFetchedDataBusProvider, userInteractorProvider, paymentInteractorProvider, secondaryPaymentInteractorProvider, orderWayPointsInteractorProvider, selectedProductTypeRetrieverProvider);
  }

  public static OrderComponent_Module_ProvideRideProfilesRetrieverFactory create(OrderComponent.Module module,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider) {
    return new OrderComponent_Module_ProvideRideProfilesRetrieverFactory(module, riderFetchedDataBusProvider, userInteractorProvider, paymentInteractorProvider, secondaryPaymentInteractorProvider, orderWayPointsInteractorProvider, selectedProductTypeRetrieverProvider);
  }

  public static RideProfilesRetriever provideFromProvider(OrderComponent.Module module,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider,
      Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider,
      Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider) {
    // Providers are resolved left to right in argument order; for example, if
    // paymentInteractorProvider throws, the rider data bus and user interactor have already been
    // fetched and the last three providers are never called.
    return proxyProvide(module, riderFetchedDataBusProvider.get(), userInteractorProvider.get(), paymentInteractorProvider.get(), secondaryPaymentInteractorProvider.get(), orderWayPointsInteractorProvider.get(), selectedProductTypeRetrieverProvider.get());
  }

  /**
   * Usable without a factory instance when all six dependencies are already resolved; the
   * arguments go to the module unchanged.
   */
  public static RideProfilesRetriever proxyProvide(OrderComponent.Module instance,
      RiderFetchedDataBus riderFetchedDataBus, UserInteractor userInteractor,
      PaymentInteractor paymentInteractor,
      SecondaryPaymentInteractor secondaryPaymentInteractor,
      OrderWayPointsInteractor orderWayPointsInteractor,
      SelectedProductTypeRetriever selectedProductTypeRetriever) {
    // A null from createRideProfilesRetriever throws NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.createRideProfilesRetriever(riderFetchedDataBus, userInteractor, paymentInteractor, secondaryPaymentInteractor, orderWayPointsInteractor, selectedProductTypeRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
