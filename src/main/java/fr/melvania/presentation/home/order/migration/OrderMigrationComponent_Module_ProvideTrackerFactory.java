/*
 * Builds an OrderMigrationTracker from an Analytics instance. get() passes the module and
 * analytics provider to proxyProvideTracker, which resolves Analytics and calls provideTracker.
 * That method calls the module's createTracker and rejects null.
 */
package fr.melvania.presentation.home.order.migration;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvideTrackerFactory
        implements Factory<OrderMigrationTracker> {
    private final Module module;

    /**
     * Analytics is fetched lazily: once for each tracker built, and not at all until get() or
     * proxyProvideTracker runs.
     */
    private final Provider<Analytics> analyticsProvider;

    public OrderMigrationComponent_Module_ProvideTrackerFactory(Module module,
                                                                Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OrderMigrationTracker get() {
        // Nothing is cached, so each call asks the module for a tracker again.
        return proxyProvideTracker(module, analyticsProvider);
    }

    public static OrderMigrationComponent_Module_ProvideTrackerFactory create(Module module,
                                                                              Provider<Analytics> analyticsProvider) {
        return new OrderMigrationComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
    }

    public static OrderMigrationTracker proxyProvideTracker(Module instance,
                                                            Provider<Analytics> analyticsProvider) {
        // The resolved Analytics goes directly to the module. A null from the provider is not
        // caught at this point.
        return provideTracker(instance, analyticsProvider.get());
    }

    public static OrderMigrationTracker provideTracker(Module instance, Analytics analytics) {
        OrderMigrationTracker orderMigrationTracker = instance.createTracker(analytics);
        // Only a null tracker returned by the module is rejected here, with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(orderMigrationTracker,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
