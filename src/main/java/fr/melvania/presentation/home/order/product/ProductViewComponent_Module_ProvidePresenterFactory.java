/*
 * Provides a ProductPickerPresenter by taking a ProductPickerInteractor from its Provider and
 * passing it to the module's createPresenter. Each get resolves the interactor anew and calls the
 * module again. A null presenter fails with a NullPointerException.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvidePresenterFactory implements Factory<ProductPickerPresenter> {
  private final ProductViewComponent.Module module;

  /**
   * Read only inside provideInstance, once per get, so the presenter receives whatever instance
   * this Provider hands out at that moment.
   */
  private final Provider<ProductPickerInteractor> interactorProvider;

  public ProductViewComponent_Module_ProvidePresenterFactory(ProductViewComponent.Module module,
      Provider<ProductPickerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductPickerPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static ProductPickerPresenter provideInstance(ProductViewComponent.Module module,
      Provider<ProductPickerInteractor> interactorProvider) {
    return proxyProvidePresenter(module, interactorProvider.get());
  }

  /**
   * Can be called with an interactor already in hand, which skips the Provider entirely; the null
   * check still applies.
   */
  public static ProductPickerPresenter proxyProvidePresenter(ProductViewComponent.Module instance,
      ProductPickerInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.createPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvidePresenterFactory create(
      ProductViewComponent.Module module, Provider<ProductPickerInteractor> interactorProvider) {
    return new ProductViewComponent_Module_ProvidePresenterFactory(module, interactorProvider);
  }
}
