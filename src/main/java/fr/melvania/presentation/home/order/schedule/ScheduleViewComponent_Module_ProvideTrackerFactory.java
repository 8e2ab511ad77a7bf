/*
 * Builds a SelectRideDateTracker from an Analytics instance by calling the module's createTracker.
 * get() goes through provideInstance, which resolves the analytics provider, to
 * proxyProvideTracker, which rejects a null tracker. Each get() repeats this, since no tracker is
 * kept here.
 */
package fr.melvania.presentation.home.order.schedule;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.SelectRideDateTracker;

import javax.inject.Provider;

public final class ScheduleViewComponent_Module_ProvideTrackerFactory implements
        Factory<SelectRideDateTracker> {
    private final ScheduleViewComponent.Module module;

    /**
     * Analytics source; it is resolved once per get(), just before createTracker runs.
     */
    private final Provider<Analytics> analyticsProvider;

    public ScheduleViewComponent_Module_ProvideTrackerFactory(
            ScheduleViewComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SelectRideDateTracker get() {
        // The instance path and the static provideInstance share one implementation, so both give
        // the same result for the same module and provider.
        return provideInstance(module, analyticsProvider);
    }

    public static ScheduleViewComponent_Module_ProvideTrackerFactory create(
            ScheduleViewComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        return new ScheduleViewComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
    }

    public static SelectRideDateTracker provideInstance(
            ScheduleViewComponent.Module module,
            Provider<Analytics> analyticsProvider) {
        // The resolved Analytics is not null-checked here; it reaches createTracker as returned.
        return proxyProvideTracker(module, analyticsProvider.get());
    }

    public static SelectRideDateTracker proxyProvideTracker(
            ScheduleViewComponent.Module instance,
            Analytics analytics) {
        // A null tracker from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.createTracker(analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
