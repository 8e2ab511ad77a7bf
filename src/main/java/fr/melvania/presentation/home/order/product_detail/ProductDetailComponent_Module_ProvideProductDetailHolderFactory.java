/*
 * Produces a ProductDetailViewHolder from four dependencies: a Scheduler, the presenter, the
 * interactor and the adapter. get() passes the module and the four providers to provide, which
 * resolves each provider once per call. provide then hands the values through checkedProvide to
 * the module's provideProductDetailHolder. The presenter and the interactor come from separate
 * providers, so the holder gets whatever instances those providers return, and nothing here ties
 * the two together. A null holder from the module becomes a NullPointerException.
 */
package fr.melvania.presentation.home.order.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ProductDetailInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductDetailComponent_Module_ProvideProductDetailHolderFactory
    implements Factory<ProductDetailViewHolder> {
  private final ProductDetailComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProductDetailPresenter> presenterProvider;

  private final Provider<ProductDetailInteractor> interactorProvider;

  private final Provider<ProductDetailAdapter> adapterProvider;

  public ProductDetailComponent_Module_ProvideProductDetailHolderFactory(
      ProductDetailComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<ProductDetailInteractor> interactorProvider,
      Provider<ProductDetailAdapter> adapterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductDetailViewHolder get() {
    return provide(module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static ProductDetailComponent_Module_ProvideProductDetailHolderFactory create(
      ProductDetailComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<ProductDetailInteractor> interactorProvider,
      Provider<ProductDetailAdapter> adapterProvider) {
    return new ProductDetailComponent_Module_ProvideProductDetailHolderFactory(module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static ProductDetailViewHolder provide(ProductDetailComponent.Module instance,
      Provider<Scheduler> schedulerProvider,
      Provider<ProductDetailPresenter> presenterProvider,
      Provider<ProductDetailInteractor> interactorProvider,
      Provider<ProductDetailAdapter> adapterProvider) {
    // The providers are resolved left to right: scheduler, presenter, interactor, adapter. If one
    // of them throws, the providers after it are never asked and the module is not called.
    return checkedProvide(instance, schedulerProvider.get(), presenterProvider.get(), interactorProvider.get(), adapterProvider.get());
  }

  /**
   * Can be called directly with dependencies already built, without wrapping them in providers.
   * The non-null check on the module's result still applies.
   */
  public static ProductDetailViewHolder checkedProvide(ProductDetailComponent.Module instance,
      Scheduler scheduler, ProductDetailPresenter presenter, ProductDetailInteractor interactor,
      ProductDetailAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideProductDetailHolder(scheduler, presenter, interactor, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
