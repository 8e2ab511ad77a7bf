/*
 * Builds a ProductDetailPresenter from a ProductDetailInteractor. get() forwards the module and
 * the interactor provider to provide, which resolves one interactor and passes it to
 * checkedProvide. There the module's providePresenter result must be non-null. Each get() resolves
 * the interactor again through its provider and calls the module again, so whether presenters
 * share an interactor depends only on that provider.
 */
package fr.melvania.presentation.home.order.product_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ProductDetailInteractor;

import javax.inject.Provider;

public final class ProductDetailComponent_Module_ProvidePresenterFactory
    implements Factory<ProductDetailPresenter> {
  private final ProductDetailComponent.Module module;

  private final Provider<ProductDetailInteractor> interactorProvider;

  public ProductDetailComponent_Module_ProvidePresenterFactory(
      ProductDetailComponent.Module module,
      Provider<ProductDetailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    return provide(module, interactorProvider);
  }

  public static ProductDetailComponent_Module_ProvidePresenterFactory create(
      ProductDetailComponent.Module module,
      Provider<ProductDetailInteractor> interactorProvider) {
    return new ProductDetailComponent_Module_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ProductDetailPresenter provide(ProductDetailComponent.Module instance,
      Provider<ProductDetailInteractor> interactorProvider) {
    // The interactor is fetched here, when a presenter is requested, so any exception thrown by
    // the interactor provider comes out of get().
    return checkedProvide(instance, interactorProvider.get());
  }

  /**
   * A null from providePresenter raises a NullPointerException with the fixed message, so null is
   * never injected.
   */
  public static ProductDetailPresenter checkedProvide(ProductDetailComponent.Module instance,
      ProductDetailInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable " +
        "@Provides method");
  }
}
