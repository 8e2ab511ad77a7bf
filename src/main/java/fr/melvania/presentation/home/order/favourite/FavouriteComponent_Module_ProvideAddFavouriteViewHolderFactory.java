/*
 * Supplies a FavouriteViewHolder by asking FavouriteComponent.Module to build it from a scheduler,
 * a presenter, an interactor and a search list adapter. The module and four providers are stored
 * once; each get call passes the providers to the proxy, which resolves them and hands the plain
 * values to the static provide method. That method rejects a null result. Nothing is cached here,
 * so every get asks the providers and the module again.
 */
package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.FavouriteInteractor;
import fr.melvania.presentation.home.order.search.SearchListAdapter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory
    implements Factory<FavouriteViewHolder> {
  /**
   * Module whose provideAddFavouriteViewHolder does the real construction; kept for the factory's
   * whole life and reused on every get.
   */
  private final FavouriteComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FavouritePresenter> presenterProvider;

  private final Provider<FavouriteInteractor> interactorProvider;

  private final Provider<SearchListAdapter> adapterProvider;

  public FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory(
      FavouriteComponent.Module module,
      Provider<Scheduler> schedulerProvider,
      Provider<FavouritePresenter> presenterProvider,
      Provider<FavouriteInteractor> interactorProvider,
      Provider<SearchListAdapter> adapterProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FavouriteViewHolder get() {
    // Passes the providers themselves, not their values, so resolution happens at each call rather
    // than when the factory is built.
    return provideAddFavouriteViewHolderProxy(
        module,
        schedulerProvider,
        presenterProvider,
        interactorProvider,
        adapterProvider);
  }

  public static FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory
      create(
          FavouriteComponent.Module module,
          Provider<Scheduler> schedulerProvider,
          Provider<FavouritePresenter> presenterProvider,
          Provider<FavouriteInteractor> interactorProvider,
          Provider<SearchListAdapter> adapterProvider) {
    return new FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory(
        module, schedulerProvider, presenterProvider, interactorProvider, adapterProvider);
  }

  public static FavouriteViewHolder provideAddFavouriteViewHolderProxy(
      FavouriteComponent.Module module,
      Provider<Scheduler> schedulerProvider,
      Provider<FavouritePresenter> presenterProvider,
      Provider<FavouriteInteractor> interactorProvider,
      Provider<SearchListAdapter> adapterProvider) {
    // Java evaluates these arguments left to right, so the scheduler, presenter, interactor and
    // adapter providers are asked in that order; if one throws, the later ones are not asked and
    // no holder is built.
    return provideAddFavouriteViewHolder(
        module,
        schedulerProvider.get(),
        presenterProvider.get(),
        interactorProvider.get(),
        adapterProvider.get());
  }

  public static FavouriteViewHolder provideAddFavouriteViewHolder(
      FavouriteComponent.Module instance,
      Scheduler scheduler,
      FavouritePresenter presenter,
      FavouriteInteractor interactor,
      SearchListAdapter adapter) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when the
    // module returns null, so a caller of get never receives null.
    FavouriteViewHolder result =
        Preconditions.checkNotNull(
            instance.provideAddFavouriteViewHolder(scheduler, presenter, interactor, adapter),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
