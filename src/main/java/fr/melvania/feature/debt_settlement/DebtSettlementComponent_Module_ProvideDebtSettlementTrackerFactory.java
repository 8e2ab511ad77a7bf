/*
 * Builds a DebtSettlementTracker by resolving Analytics and passing it to
 * Module.provideDebtSettlementTracker. get() runs provideInstance, which resolves the provider,
 * and then proxyProvideDebtSettlementTracker, which calls the module and rejects null. No instance
 * is stored, so repeated get() calls invoke the module each time.
 */
package fr.melvania.feature.debt_settlement;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory implements Factory<DebtSettlementTracker> {
    private final DebtSettlementComponent.Module module;

    private final Provider<Analytics> analyticsProvider;

    public DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory(
            final DebtSettlementComponent.Module module,
            final Provider<Analytics> analyticsProvider
    ) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory create(
            final DebtSettlementComponent.Module module,
            final Provider<Analytics> analyticsProvider
    ) {
        return new DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory(
                module,
                analyticsProvider
        );
    }

    public static DebtSettlementTracker provideInstance(
            final DebtSettlementComponent.Module module,
            final Provider<Analytics> analyticsProvider
    ) {
        // Analytics is looked up on every call instead of being held by the factory.
        return proxyProvideDebtSettlementTracker(module, analyticsProvider.get());
    }

    public static DebtSettlementTracker proxyProvideDebtSettlementTracker(
            final DebtSettlementComponent.Module instance,
            final Analytics analytics
    ) {
        // A null from provideDebtSettlementTracker becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideDebtSettlementTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebtSettlementTracker get() {
        return provideInstance(module, analyticsProvider);
    }
}
