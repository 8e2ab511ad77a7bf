/*
 * Exposes the search list adapter as a SearchListInterface. get() resolves the adapter through its
 * provider and passes it to proxyProvideSearchListInterface. That method calls the module's
 * asSearchListInterface, ignores its return value, checks the adapter for null and returns the
 * adapter itself cast to the interface type. Each get() asks the adapter provider again, so
 * whether the presenter and other users share one adapter depends on that provider.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvideSearchListInterfaceFactory
        implements Factory<SearchListInterface> {
    private final SearchComponent.Module module;

    /**
     * Adapter source; the object it returns is the object handed out as the list interface.
     */
    private final Provider<SearchListAdapter> searchListAdapterProvider;

    public SearchComponent_Module_ProvideSearchListInterfaceFactory(
            SearchComponent.Module module,
            Provider<SearchListAdapter> searchListAdapterProvider) {
        this.module = module;
        this.searchListAdapterProvider = searchListAdapterProvider;
    }

    @Override
    public SearchListInterface get() {
        return provideInstance(module, searchListAdapterProvider);
    }

    public static SearchComponent_Module_ProvideSearchListInterfaceFactory create(
            SearchComponent.Module module,
            Provider<SearchListAdapter> searchListAdapterProvider) {
        return new SearchComponent_Module_ProvideSearchListInterfaceFactory(
                module,
                searchListAdapterProvider);
    }

    public static SearchListInterface provideInstance(
            SearchComponent.Module module,
            Provider<SearchListAdapter> searchListAdapterProvider) {
        // The adapter is resolved here and passed on unchecked; the null check comes only after
        // the module call.
        return proxyProvideSearchListInterface(module, searchListAdapterProvider.get());
    }

    public static SearchListInterface proxyProvideSearchListInterface(
            SearchComponent.Module instance,
            SearchListAdapter searchListAdapter) {
        // The module binds the adapter itself as the list interface.
        instance.asSearchListInterface(searchListAdapter);
        // The check is on the adapter, not on what the module returned, so a null adapter reaches
        // asSearchListInterface before this NullPointerException is raised.
        Preconditions.checkNotNull(
                searchListAdapter,
                "Cannot return null from a non-@Nullable @Provides method");
        // The cast succeeds only if the adapter implements SearchListInterface; otherwise it
        // throws ClassCastException at this point.
        return (SearchListInterface) searchListAdapter;
    }
}
