/*
 * Builds a MissingLocationTracker from an Analytics instance. get() passes the module and
 * analytics provider to proxyProvideTracker, which resolves Analytics and calls provideTracker.
 * That method lets the module's createTracker build the tracker and rejects null.
 */
package fr.melvania.presentation.home.order.missing_location;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent.Module;

import javax.inject.Provider;

public final class MissingLocationComponent_Module_ProvideTrackerFactory
        implements Factory<MissingLocationTracker> {
    private final Module module;

    /**
     * Analytics is obtained from this provider once per tracker build, never when the factory is
     * created.
     */
    private final Provider<Analytics> analyticsProvider;

    public MissingLocationComponent_Module_ProvideTrackerFactory(Module module,
                                                                 Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MissingLocationTracker get() {
        // Since no tracker is kept, every call builds one anew through the module.
        return proxyProvideTracker(module, analyticsProvider);
    }

    public static MissingLocationComponent_Module_ProvideTrackerFactory create(Module module,
                                                                               Provider<Analytics> analyticsProvider) {
        return new MissingLocationComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
    }

    public static MissingLocationTracker proxyProvideTracker(Module instance,
                                                             Provider<Analytics> analyticsProvider) {
        // The resolved Analytics is handed over unchecked. Only the module's return value is
        // validated.
        return provideTracker(instance, analyticsProvider.get());
    }

    public static MissingLocationTracker provideTracker(Module instance, Analytics analytics) {
        MissingLocationTracker missingLocationTracker = instance.createTracker(analytics);
        // A null tracker results in a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(missingLocationTracker,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
