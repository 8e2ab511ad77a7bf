/*
 * Supplies a PlacesAutocompleteRetriever built by FavouriteComponent.Module from a place
 * repository, a user interactor and a location interactor. The factory stores the module and three
 * providers; get resolves the providers through the proxy and passes their values to the static
 * provide method. That method calls the module and rejects a null result. Nothing is cached, so
 * every get repeats the whole chain.
 */
package fr.melvania.presentation.home.order.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.place.PlaceRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory
    implements Factory<PlacesAutocompleteRetriever> {
  /**
   * Module instance asked on every get; it is never replaced after construction.
   */
  private final FavouriteComponent.Module module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory(
      FavouriteComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public PlacesAutocompleteRetriever get() {
    // Hands over providers rather than values so that each dependency is resolved only when a
    // retriever is actually requested.
    return providePlacesAutocompleteRetrieverProxy(
        module, placeRepositoryProvider, userInteractorProvider, locationInteractorProvider);
  }

  public static FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory
      create(
          FavouriteComponent.Module module,
          Provider<PlaceRepository> placeRepositoryProvider,
          Provider<UserInteractor> userInteractorProvider,
          Provider<LocationInteractor> locationInteractorProvider) {
    return new FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory(
        module, placeRepositoryProvider, userInteractorProvider, locationInteractorProvider);
  }

  public static PlacesAutocompleteRetriever providePlacesAutocompleteRetrieverProxy(
      FavouriteComponent.Module module,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    // Arguments are evaluated left to right, so the repository, user interactor and location
    // interactor providers are asked in that order; an exception from one stops the rest.
    return providePlacesAutocompleteRetriever(
        module,
        placeRepositoryProvider.get(),
        userInteractorProvider.get(),
        locationInteractorProvider.get());
  }

  public static PlacesAutocompleteRetriever providePlacesAutocompleteRetriever(
      FavouriteComponent.Module instance,
      PlaceRepository placeRepository,
      UserInteractor userInteractor,
      LocationInteractor locationInteractor) {
    // The module method called here is named providePlacesAutocompleteInteractor while the static
    // methods of this class use the Retriever name, so renaming either side means updating this
    // call. A null return becomes a NullPointerException with the message below.
    PlacesAutocompleteRetriever result =
        Preconditions.checkNotNull(
            instance.providePlacesAutocompleteInteractor(
                placeRepository, userInteractor, locationInteractor),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
