/*
 * Supplies the PlacesAutocompleteRetriever by giving the module a PlaceRepository, a
 * UserInteractor and a LocationInteractor through createPlacesAutocompleteRetriever. get() hands
 * the module and the three providers to provideInstance, which resolves them in declaration order
 * and calls proxyProvidePlacesAutocompleteInteractor. That method rejects a null retriever with a
 * NullPointerException. No retriever is stored, so each get() builds one through the module, and
 * the retriever can then be fed into the search interactor's own factory.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.place.PlaceRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory
        implements Factory<PlacesAutocompleteRetriever> {
    private final SearchComponent.Module module;

    /**
     * Repository source; it is also a dependency of the search interactor factory, which resolves
     * it through its own provider.
     */
    private final Provider<PlaceRepository> placeRepositoryProvider;

    /**
     * User interactor source, resolved second on each build.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * Location interactor source, resolved last; it is the same type the presenter factory
     * injects.
     */
    private final Provider<LocationInteractor> locationInteractorProvider;

    public SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory(
            SearchComponent.Module module,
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
        // Delegates to the static path so that the instance and static entry points stay
        // identical.
        return provideInstance(
                module,
                placeRepositoryProvider,
                userInteractorProvider,
                locationInteractorProvider);
    }

    /**
     * Static creation path; its argument order must match the constructor, since the providers are
     * stored in parameter order.
     */
    public static SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory create(
            SearchComponent.Module module,
            Provider<PlaceRepository> placeRepositoryProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<LocationInteractor> locationInteractorProvider) {
        return new SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory(
                module,
                placeRepositoryProvider,
                userInteractorProvider,
                locationInteractorProvider);
    }

    public static PlacesAutocompleteRetriever provideInstance(
            SearchComponent.Module module,
            Provider<PlaceRepository> placeRepositoryProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<LocationInteractor> locationInteractorProvider) {
        // Arguments are evaluated left to right: repository, then user interactor, then location
        // interactor. An exception from an earlier provider stops the later ones from being asked,
        // and resolved nulls reach the module unchecked.
        return proxyProvidePlacesAutocompleteInteractor(
                module,
                placeRepositoryProvider.get(),
                userInteractorProvider.get(),
                locationInteractorProvider.get());
    }

    public static PlacesAutocompleteRetriever proxyProvidePlacesAutocompleteInteractor(
            SearchComponent.Module instance,
            PlaceRepository placeRepository,
            UserInteractor userInteractor,
            LocationInteractor locationInteractor) {
        // The argument order must match createPlacesAutocompleteRetriever; a null return becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.createPlacesAutocompleteRetriever(
                        placeRepository, userInteractor, locationInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
