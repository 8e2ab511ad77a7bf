/*
 * Builds a DebtSettlementCoordinatorImpl by resolving the DebtSettlementComponent and passing it
 * to Module.provideDebtSettlementCoordinator. get() calls provideInstance, which resolves the
 * component provider, and then proxyProvideDebtSettlementCoordinator, which invokes the module and
 * rejects null. Nothing is cached, so every get() calls the module again with whatever component
 * the provider returns.
 */
package fr.melvania.feature.debt_settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory implements Factory<DebtSettlementCoordinatorImpl> {
    private final DebtSettlementComponent.Module module;

    /**
     * Provides the component itself, which the module receives as the coordinator's input.
     */
    private final Provider<DebtSettlementComponent> componentProvider;

    public DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementComponent> componentProvider
    ) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    public static DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory create(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementComponent> componentProvider
    ) {
        return new DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory(
                module,
                componentProvider
        );
    }

    public static DebtSettlementCoordinatorImpl provideInstance(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementComponent> componentProvider
    ) {
        // The component is resolved at each call, so the coordinator is built with the component
        // the provider returns at that moment.
        return proxyProvideDebtSettlementCoordinator(module, componentProvider.get());
    }

    public static DebtSettlementCoordinatorImpl proxyProvideDebtSettlementCoordinator(
            final DebtSettlementComponent.Module instance,
            final DebtSettlementComponent component
    ) {
        // A null coordinator from the module triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDebtSettlementCoordinator(component), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebtSettlementCoordinatorImpl get() {
        return provideInstance(module, componentProvider);
    }
}
