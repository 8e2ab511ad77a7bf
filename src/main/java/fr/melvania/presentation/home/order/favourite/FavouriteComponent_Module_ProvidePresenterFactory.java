/*
 * Supplies a FavouritePresenter by resolving a FavouriteInteractor and passing it to
 * FavouriteComponent.Module.providePresenter. Each get resolves the interactor again and asks the
 * module anew, rejecting a null result.
 */
package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.FavouriteInteractor;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvidePresenterFactory
    implements Factory<FavouritePresenter> {
  private final FavouriteComponent.Module module;

  private final Provider<FavouriteInteractor> interactorProvider;

  public FavouriteComponent_Module_ProvidePresenterFactory(
      FavouriteComponent.Module module, Provider<FavouriteInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FavouritePresenter get() {
    // Forwards the provider unresolved, so the interactor is fetched only at this call and not
    // when the factory is created.
    return providePresenterProxy(module, interactorProvider);
  }

  public static FavouriteComponent_Module_ProvidePresenterFactory create(
      FavouriteComponent.Module module, Provider<FavouriteInteractor> interactorProvider) {
    return new FavouriteComponent_Module_ProvidePresenterFactory(module, interactorProvider);
  }

  public static FavouritePresenter providePresenterProxy(
      FavouriteComponent.Module module, Provider<FavouriteInteractor> interactorProvider) {
    return providePresenter(module, interactorProvider.get());
  }

  public static FavouritePresenter providePresenter(
      FavouriteComponent.Module instance, FavouriteInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if the
    // module returns null; otherwise the presenter is returned as is.
    FavouritePresenter result =
        Preconditions.checkNotNull(
            instance.providePresenter(interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
