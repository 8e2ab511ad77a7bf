/*
 * Supplies a DebtSettlementCoordinator by resolving a DebtSettlementCoordinatorImpl and passing it
 * through DebtSettlementComponent.Module.provideCoordinator. get() calls provideInstance, which
 * resolves the impl provider, and then proxyProvideCoordinator. Whether callers get a shared or a
 * fresh object depends only on implProvider, because this class caches nothing.
 */
package fr.melvania.feature.debt_settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebtSettlementComponent_Module_ProvideCoordinatorFactory implements Factory<DebtSettlementCoordinator> {
    private final DebtSettlementComponent.Module module;

    /**
     * The object returned as the coordinator comes from this provider.
     */
    private final Provider<DebtSettlementCoordinatorImpl> implProvider;

    public DebtSettlementComponent_Module_ProvideCoordinatorFactory(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinatorImpl> implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static DebtSettlementComponent_Module_ProvideCoordinatorFactory create(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinatorImpl> implProvider
    ) {
        return new DebtSettlementComponent_Module_ProvideCoordinatorFactory(
                module,
                implProvider
        );
    }

    public static DebtSettlementCoordinator provideInstance(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinatorImpl> implProvider
    ) {
        // implProvider is queried at each call, not once at construction.
        return proxyProvideCoordinator(module, implProvider.get());
    }

    public static DebtSettlementCoordinator proxyProvideCoordinator(
            final DebtSettlementComponent.Module instance,
            final DebtSettlementCoordinatorImpl impl
    ) {
        // The module binds the implementation itself as the coordinator
        instance.provideCoordinator(impl);
        // The result of provideCoordinator is not used; the null check and the return apply to
        // impl as received from implProvider.
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebtSettlementCoordinator get() {
        return provideInstance(module, implProvider);
    }
}
