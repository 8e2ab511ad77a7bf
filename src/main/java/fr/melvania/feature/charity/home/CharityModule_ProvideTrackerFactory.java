/*
 * Builds a CharityTracker by resolving an Analytics instance and passing it to
 * CharityModule.provideCharityTracker. get() goes through provideInstance, which resolves the
 * provider, and proxyProvideTracker, which calls the module and rejects a null result. Nothing is
 * cached, so each get() yields whatever the module returns for that call.
 */
package fr.melvania.feature.charity.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.charity.CharityTracker;

import javax.inject.Provider;

public final class CharityModule_ProvideTrackerFactory implements Factory<CharityTracker> {
    private final CharityModule module;

    private final Provider<Analytics> analyticsProvider;

    public CharityModule_ProvideTrackerFactory(
            final CharityModule module,
            final Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static CharityModule_ProvideTrackerFactory create(
            final CharityModule module,
            final Provider<Analytics> analyticsProvider
    ) {
        return new CharityModule_ProvideTrackerFactory(
                module,
                analyticsProvider
        );
    }

    public static CharityTracker provideInstance(
            final CharityModule module,
            final Provider<Analytics> analyticsProvider
    ) {
        // Analytics is resolved at each call rather than once at construction.
        return proxyProvideTracker(module, analyticsProvider.get());
    }

    public static CharityTracker proxyProvideTracker(
            final CharityModule instance,
            final Analytics analytics
    ) {
        // If provideCharityTracker returns null, a NullPointerException with this message is
        // thrown.
        return Preconditions.checkNotNull(instance.provideCharityTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CharityTracker get() {
        return provideInstance(module, analyticsProvider);
    }
}
