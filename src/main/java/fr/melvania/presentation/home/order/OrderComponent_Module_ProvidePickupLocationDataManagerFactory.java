/*
 * Supplies a PickupLocationDataManager by resolving a ProductRepository and a Scheduler and
 * handing them to the module's createPickupLocationDataManager. The factory only stores providers
 * until get(). get() resolves both once, calls the module and throws on a null result. The same
 * type is requested by the OrderInteractor and way-points factories.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.product.ProductRepository;
import fr.melvania.domain.product.PickupLocationDataManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Nothing is cached, so each get() may return a different instance, depending on what the module
 * builds.
 */
public final class OrderComponent_Module_ProvidePickupLocationDataManagerFactory
    implements Factory<PickupLocationDataManager> {
  private final OrderComponent.Module module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OrderComponent_Module_ProvidePickupLocationDataManagerFactory(
      OrderComponent.Module module, 
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PickupLocationDataManager get() {  
    // Same path as a direct call to the static method with these fields.
    return providePickupLocationDataManager(module, productRepositoryProvider, schedulerProvider);
  }

  public static OrderComponent_Module_ProvidePickupLocationDataManagerFactory create(
      OrderComponent.Module module, 
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OrderComponent_Module_ProvidePickupLocationDataManagerFactory(module,
        productRepositoryProvider, schedulerProvider);
  }

  public static PickupLocationDataManager providePickupLocationDataManager(
      OrderComponent.Module module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // The repository is resolved first, then the scheduler; an exception from the first means the
    // second is never requested.
    return proxyProvidePickupLocationDataManager(module, productRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static PickupLocationDataManager proxyProvidePickupLocationDataManager(
      OrderComponent.Module instance, ProductRepository productRepository, Scheduler scheduler) {
    // If createPickupLocationDataManager returns null, a NullPointerException with this message is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.createPickupLocationDataManager(productRepository, scheduler), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
