/*
 * Creates the ProductPickerViewHolder by combining an RxJava Scheduler, the presenter, the
 * interactor and the adapter through the module's createViewHolder. get resolves the four
 * Providers in that order on every call and passes them, with the module, to the proxy. The proxy
 * also guards against a null holder. Nothing here is cached.
 */
package fr.melvania.presentation.home.order.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductViewComponent_Module_ProvideProductViewHolderFactory implements Factory<ProductPickerViewHolder> {
  private final ProductViewComponent.Module module;

  /**
   * An io.reactivex Scheduler; which thread it stands for is decided by whatever binds it, not by
   * this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ProductPickerPresenter> presenterProvider;

  /**
   * Presenters from the presenter factory in this package also take an interactor. Whether the
   * holder's interactor is the same object as the presenter's depends on how the supplied
   * Providers share instances.
   */
  private final Provider<ProductPickerInteractor> interactorProvider;

  private final Provider<ProductPickerAdapter> adapterProvider;

  public ProductViewComponent_Module_ProvideProductViewHolderFactory(
      ProductViewComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ProductPickerPresenter> presenterProvider,
      Provider<ProductPickerInteractor> interactorProvider,
      Provider<ProductPickerAdapter> adapterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductPickerViewHolder get() {
    return provideInstance(module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static ProductPickerViewHolder provideInstance(ProductViewComponent.Module module,
      Provider<Scheduler> schedulerProvider, Provider<ProductPickerPresenter> presenterProvider,
      Provider<ProductPickerInteractor> interactorProvider,
      Provider<ProductPickerAdapter> adapterProvider) {
    // Left-to-right evaluation resolves the scheduler, presenter, interactor, then adapter; an
    // exception from one leaves the later Providers uncalled.
    return proxyProvideViewHolder(module, schedulerProvider.get(), presenterProvider.get(), interactorProvider.get(), adapterProvider.get());
  }

  public static ProductPickerViewHolder proxyProvideViewHolder(
      ProductViewComponent.Module instance, Scheduler scheduler,
      ProductPickerPresenter presenter, ProductPickerInteractor interactor,
      ProductPickerAdapter adapter) {
    // A null holder becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.createViewHolder(scheduler, presenter, interactor, adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewComponent_Module_ProvideProductViewHolderFactory create(
      ProductViewComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<ProductPickerPresenter> presenterProvider,
      Provider<ProductPickerInteractor> interactorProvider,
      Provider<ProductPickerAdapter> adapterProvider) {
    return new ProductViewComponent_Module_ProvideProductViewHolderFactory(module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }
}
