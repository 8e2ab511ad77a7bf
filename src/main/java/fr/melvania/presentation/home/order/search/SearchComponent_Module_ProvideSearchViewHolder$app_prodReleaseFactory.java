/*
 * Builds a SearchViewHolder for Dagger by drawing a Scheduler, a SearchListAdapter and a
 * SearchPresenter from their providers and passing them to the module's provide method. The static
 * helpers let generated code build the holder without an instance of this class, while get()
 * routes through the same helpers. The module's result is null-checked before it is returned.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory implements Factory<SearchViewHolder> {
  /**
   * Module whose provide method actually constructs the holder; this class only collects its
   * arguments.
   */
  private final SearchComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SearchListAdapter> adapterProvider;

  private final Provider<SearchPresenter> presenterProvider;

  public SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory(
      SearchComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<SearchListAdapter> adapterProvider, Provider<SearchPresenter> presenterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchViewHolder get() {
    // Each call resolves all three providers again and calls the module again, so a new holder
    // comes back unless the providers or the module reuse one.
    return provideSearchViewHolderFromProviders(module, schedulerProvider, adapterProvider, presenterProvider);
  }

  public static SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory create(
      SearchComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<SearchListAdapter> adapterProvider, Provider<SearchPresenter> presenterProvider) {
    return new SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory(module, schedulerProvider, adapterProvider, presenterProvider);
  }

  public static SearchViewHolder provideSearchViewHolderFromProviders(
      SearchComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<SearchListAdapter> adapterProvider, Provider<SearchPresenter> presenterProvider) {
    // The providers are resolved in argument order: scheduler, then adapter, then presenter.
    return provideSearchViewHolder(module, schedulerProvider.get(), adapterProvider.get(), presenterProvider.get());
  }

  public static SearchViewHolder provideSearchViewHolder(SearchComponent.Module instance,
      Scheduler scheduler, SearchListAdapter adapter, SearchPresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the graph.
    return Preconditions.checkNotNull(instance.provideSearchViewHolder$app_prodRelease(scheduler, adapter, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
