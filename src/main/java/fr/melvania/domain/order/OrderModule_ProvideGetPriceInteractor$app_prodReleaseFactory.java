/*
 * Dagger factory that yields a GetPriceInteractor by calling the module's
 * provideGetPriceInteractor with a legacy order repository, the rider data bus and two schedulers
 * taken from providers. get goes through provideInstance, which resolves each provider once per
 * call and hands the values to the static provideGetPriceInteractor. That static method then
 * rejects a null result from the module.
 */
package fr.melvania.domain.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.interactor.GetPriceInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory
    implements Factory<GetPriceInteractor> {
  /**
   * Held because provideGetPriceInteractor is an instance method of the module, so every get has
   * to call through this object.
   */
  private final OrderModule module;

  private final Provider<OrderLegacyRepository> orderLegacyRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  /**
   * Subscribe comes before observe here and in every method below. Mixing up the two would swap
   * the threads given to the interactor.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory(
      OrderModule module,
      Provider<OrderLegacyRepository> orderLegacyRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.orderLegacyRepositoryProvider = orderLegacyRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetPriceInteractor get() {
    // Nothing is cached at this level: every get resolves all four providers again and calls the
    // module again.
    return provideInstance(
        module,
        orderLegacyRepositoryProvider,
        riderFetchedDataBusProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  public static OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory create(
      OrderModule module,
      Provider<OrderLegacyRepository> orderLegacyRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory(
        module,
        orderLegacyRepositoryProvider,
        riderFetchedDataBusProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  public static GetPriceInteractor provideInstance(
      OrderModule module,
      Provider<OrderLegacyRepository> orderLegacyRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return provideGetPriceInteractor(
        module,
        orderLegacyRepositoryProvider.get(),
        riderFetchedDataBusProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }

  /**
   * Public and static so the module can be called with values already resolved, skipping the
   * providers.
   */
  public static GetPriceInteractor provideGetPriceInteractor(
      OrderModule instance,
      OrderLegacyRepository orderLegacyRepository,
      RiderFetchedDataBus riderFetchedDataBus,
      Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideGetPriceInteractor(
            orderLegacyRepository, riderFetchedDataBus, subscribeScheduler, observeScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
