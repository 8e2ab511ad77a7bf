/*
 * Provides a ProductDetailInteractor that the module builds from a ProductDetailTracker, a
 * PickupLocationDataManager and a Scheduler. This is the type the presenter and view-holder
 * factories in this package take through their interactor providers. get() forwards the three
 * providers to provide, which resolves them once per call. checkedProvide then calls the module
 * and checks the result for null.
 */
package fr.melvania.presentation.home.order.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ProductDetailInteractor;
import fr.melvania.domain.order.tracker.ProductDetailTracker;
import fr.melvania.domain.product.PickupLocationDataManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductDetailComponent_Module_ProvideProductDetailInteractorFactory
    implements Factory<ProductDetailInteractor> {
  private final ProductDetailComponent.Module module;

  private final Provider<ProductDetailTracker> trackerProvider;

  private final Provider<PickupLocationDataManager> managerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductDetailComponent_Module_ProvideProductDetailInteractorFactory(
      ProductDetailComponent.Module module, Provider<ProductDetailTracker> trackerProvider,
      Provider<PickupLocationDataManager> managerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.managerProvider = managerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProductDetailInteractor get() {
    return provide(module, trackerProvider, managerProvider, schedulerProvider);
  }

  public static ProductDetailComponent_Module_ProvideProductDetailInteractorFactory create(
      ProductDetailComponent.Module module, Provider<ProductDetailTracker> trackerProvider,
      Provider<PickupLocationDataManager> managerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProductDetailComponent_Module_ProvideProductDetailInteractorFactory(module, trackerProvider, managerProvider, schedulerProvider);
  }

  public static ProductDetailInteractor provide(ProductDetailComponent.Module instance,
      Provider<ProductDetailTracker> trackerProvider,
      Provider<PickupLocationDataManager> managerProvider,
      Provider<Scheduler> schedulerProvider) {
    // Resolution order is tracker, then manager, then scheduler. A provider that throws ends the
    // call before the later ones are asked.
    return checkedProvide(instance, trackerProvider.get(), managerProvider.get(), schedulerProvider.get());
  }

  /**
   * If the module returns null here, the call fails at once with a NullPointerException.
   * Presenters and holders that get their interactor from this factory therefore never receive
   * null.
   */
  public static ProductDetailInteractor checkedProvide(ProductDetailComponent.Module instance,
      ProductDetailTracker tracker, PickupLocationDataManager manager, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideProductDetailInteractor(tracker, manager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
