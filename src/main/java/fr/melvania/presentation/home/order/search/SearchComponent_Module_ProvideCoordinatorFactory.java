/*
 * Supplies a SearchCoordinatorImpl by passing a SearchComponent to the module's createCoordinator.
 * get() calls provideInstance, which resolves the component provider and calls
 * proxyProvideCoordinator, where a null coordinator is rejected. The factory stores no result, so
 * every get() builds through the module again.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvideCoordinatorFactory
        implements Factory<SearchCoordinatorImpl> {
    private final SearchComponent.Module module;

    /**
     * Supplies the component handed to the coordinator; it is resolved only when a coordinator is
     * requested.
     */
    private final Provider<SearchComponent> componentProvider;

    public SearchComponent_Module_ProvideCoordinatorFactory(
            SearchComponent.Module module,
            Provider<SearchComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public SearchCoordinatorImpl get() {
        return provideInstance(module, componentProvider);
    }

    public static SearchComponent_Module_ProvideCoordinatorFactory create(
            SearchComponent.Module module,
            Provider<SearchComponent> componentProvider) {
        return new SearchComponent_Module_ProvideCoordinatorFactory(module, componentProvider);
    }

    public static SearchCoordinatorImpl provideInstance(
            SearchComponent.Module module,
            Provider<SearchComponent> componentProvider) {
        // The component is fetched at request time, not at construction, and is passed on without
        // a null check.
        return proxyProvideCoordinator(module, componentProvider.get());
    }

    public static SearchCoordinatorImpl proxyProvideCoordinator(
            SearchComponent.Module instance,
            SearchComponent component) {
        // Throws NullPointerException with this message when createCoordinator returns null.
        return Preconditions.checkNotNull(
                instance.createCoordinator(component),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
