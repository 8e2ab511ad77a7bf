/*
 * Supplies a SearchListAdapter straight from the module's createListAdapter, which needs no
 * inputs. get() calls provideInstance, which calls proxyProvideSearchListAdapter, where a null
 * adapter is rejected. No adapter is stored here, so each get() asks the module again.
 */
package fr.melvania.presentation.home.order.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchComponent_Module_ProvideSearchListAdapterFactory
        implements Factory<SearchListAdapter> {
    /**
     * The module is the only state; it takes no providers because createListAdapter takes no
     * arguments.
     */
    private final SearchComponent.Module module;

    public SearchComponent_Module_ProvideSearchListAdapterFactory(SearchComponent.Module module) {
        this.module = module;
    }

    @Override
    public SearchListAdapter get() {
        return provideInstance(module);
    }

    public static SearchComponent_Module_ProvideSearchListAdapterFactory create(SearchComponent.Module module) {
        return new SearchComponent_Module_ProvideSearchListAdapterFactory(module);
    }

    public static SearchListAdapter provideInstance(SearchComponent.Module module) {
        // With no providers to resolve, this only forwards to the proxy method.
        return proxyProvideSearchListAdapter(module);
    }

    public static SearchListAdapter proxyProvideSearchListAdapter(SearchComponent.Module instance) {
        // A null adapter from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.createListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
