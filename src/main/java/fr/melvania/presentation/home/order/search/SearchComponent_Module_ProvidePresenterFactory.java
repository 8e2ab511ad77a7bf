/*
 * Builds the SearchPresenter from four dependencies, a SearchInteractor, a SearchListInterface, a
 * LocationInteractor and a SearchDrawerTracker, by calling the module's createPresenter. get()
 * passes the module and providers to provideInstance. provideInstance resolves each provider in
 * parameter order and calls proxyProvidePresenter, which rejects a null presenter. Because the
 * list interface comes through its provider, building a presenter can also run the list adapter
 * and list interface factories when the graph wires those providers to them.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.order.interactor.SearchInteractor;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvidePresenterFactory
        implements Factory<SearchPresenter> {
    private final SearchComponent.Module module;

    /**
     * Search interactor source; it is resolved first on each build.
     */
    private final Provider<SearchInteractor> searchInteractorProvider;

    /**
     * List interface source; in this package its module method returns the list adapter cast to
     * this type.
     */
    private final Provider<SearchListInterface> listInterfaceProvider;

    /**
     * Location interactor source, shared in type with the autocomplete retriever factory.
     */
    private final Provider<LocationInteractor> locationInteractorProvider;

    /**
     * Drawer tracker source, resolved last; the tracker comes from the module's
     * createDrawerTracker when the drawer tracker factory is used.
     */
    private final Provider<SearchDrawerTracker> drawerTrackerProvider;

    public SearchComponent_Module_ProvidePresenterFactory(
            SearchComponent.Module module,
            Provider<SearchInteractor> searchInteractorProvider,
            Provider<SearchListInterface> listInterfaceProvider,
            Provider<LocationInteractor> locationInteractorProvider,
            Provider<SearchDrawerTracker> drawerTrackerProvider) {
        this.module = module;
        this.searchInteractorProvider = searchInteractorProvider;
        this.listInterfaceProvider = listInterfaceProvider;
        this.locationInteractorProvider = locationInteractorProvider;
        this.drawerTrackerProvider = drawerTrackerProvider;
    }

    @Override
    public SearchPresenter get() {
        // Forwards the stored fields unchanged; the static path holds the logic.
        return provideInstance(
                module,
                searchInteractorProvider,
                listInterfaceProvider,
                locationInteractorProvider,
                drawerTrackerProvider);
    }

    /**
     * Static creation path that matches the constructor's parameter order.
     */
    public static SearchComponent_Module_ProvidePresenterFactory create(
            SearchComponent.Module module,
            Provider<SearchInteractor> searchInteractorProvider,
            Provider<SearchListInterface> listInterfaceProvider,
            Provider<LocationInteractor> locationInteractorProvider,
            Provider<SearchDrawerTracker> drawerTrackerProvider) {
        return new SearchComponent_Module_ProvidePresenterFactory(
                module,
                searchInteractorProvider,
                listInterfaceProvider,
                locationInteractorProvider,
                drawerTrackerProvider);
    }

    public static SearchPresenter provideInstance(
            SearchComponent.Module module,
            Provider<SearchInteractor> searchInteractorProvider,
            Provider<SearchListInterface> listInterfaceProvider,
            Provider<LocationInteractor> locationInteractorProvider,
            Provider<SearchDrawerTracker> drawerTrackerProvider) {
        // The four get() calls run left to right, and each one may build its dependency on demand;
        // none of the resolved values is null-checked before the module call.
        return proxyProvidePresenter(
                module,
                searchInteractorProvider.get(),
                listInterfaceProvider.get(),
                locationInteractorProvider.get(),
                drawerTrackerProvider.get());
    }

    public static SearchPresenter proxyProvidePresenter(
            SearchComponent.Module instance,
            SearchInteractor searchInteractor,
            SearchListInterface listInterface,
            LocationInteractor locationInteractor,
            SearchDrawerTracker drawerTracker) {
        // The argument order must match createPresenter's signature; a null result becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.createPresenter(
                        searchInteractor, listInterface, locationInteractor, drawerTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
