/*
 * Builds the SearchDrawerTracker for the search screen from an Analytics instance through the
 * module's createDrawerTracker. The chain runs get(), then provideInstance to resolve the
 * provider, then proxyProvideDrawerTracker to call the module and reject null. Each get() runs the
 * chain anew.
 */
package fr.melvania.presentation.home.order.search;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponent_Module_ProvideDrawerTrackerFactory
        implements Factory<SearchDrawerTracker> {
    private final SearchComponent.Module module;

    /**
     * Analytics source resolved on every get(), immediately before the module call.
     */
    private final Provider<Analytics> analyticsProvider;

    public SearchComponent_Module_ProvideDrawerTrackerFactory(
            SearchComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SearchDrawerTracker get() {
        return provideInstance(module, analyticsProvider);
    }

    public static SearchComponent_Module_ProvideDrawerTrackerFactory create(
            SearchComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        // Static creation path that takes the same arguments as the constructor, giving the same
        // factory.
        return new SearchComponent_Module_ProvideDrawerTrackerFactory(module, analyticsProvider);
    }

    public static SearchDrawerTracker provideInstance(
            SearchComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        // The resolved Analytics goes to the module unchecked; only the tracker returned is
        // checked.
        return proxyProvideDrawerTracker(module, analyticsProvider.get());
    }

    public static SearchDrawerTracker proxyProvideDrawerTracker(
            SearchComponent.Module instance,
            Analytics analytics) {
        // A null tracker becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.createDrawerTracker(analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
