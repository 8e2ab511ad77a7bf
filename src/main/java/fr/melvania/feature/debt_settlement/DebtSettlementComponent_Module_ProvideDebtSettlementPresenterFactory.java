/*
 * Builds a DebtSettlementPresenter from a DebtSettlementCoordinator, a DebtSettlementTracker and a
 * UserInteractor through Module.provideDebtSettlementPresenter. get() calls provideInstance, which
 * resolves the three providers, and then proxyProvideDebtSettlementPresenter, which calls the
 * module and rejects a null result. The factory keeps no state beyond the module and the
 * providers, so each get() repeats the provider lookups and the module call.
 */
package fr.melvania.feature.debt_settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;

import javax.inject.Provider;

public final class DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory implements Factory<DebtSettlementPresenter> {
    private final DebtSettlementComponent.Module module;

    /**
     * Typed as the DebtSettlementCoordinator interface, which is the type
     * DebtSettlementComponent_Module_ProvideCoordinatorFactory produces, not the concrete
     * DebtSettlementCoordinatorImpl.
     */
    private final Provider<DebtSettlementCoordinator> coordinatorProvider;

    private final Provider<DebtSettlementTracker> trackerProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    public DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinator> coordinatorProvider,
            final Provider<DebtSettlementTracker> trackerProvider,
            final Provider<UserInteractor> userInteractorProvider
    ) {
        this.module = module;
        this.coordinatorProvider = coordinatorProvider;
        this.trackerProvider = trackerProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory create(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinator> coordinatorProvider,
            final Provider<DebtSettlementTracker> trackerProvider,
            final Provider<UserInteractor> userInteractorProvider
    ) {
        return new DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory(
                module,
                coordinatorProvider,
                trackerProvider,
                userInteractorProvider
        );
    }

    public static DebtSettlementPresenter provideInstance(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementCoordinator> coordinatorProvider,
            final Provider<DebtSettlementTracker> trackerProvider,
            final Provider<UserInteractor> userInteractorProvider
    ) {
        // The order is coordinator, tracker, then user interactor; a provider that throws prevents
        // the later providers and the module from being called.
        return proxyProvideDebtSettlementPresenter(module, coordinatorProvider.get(), trackerProvider.get(), userInteractorProvider.get());
    }

    public static DebtSettlementPresenter proxyProvideDebtSettlementPresenter(
            final DebtSettlementComponent.Module instance,
            final DebtSettlementCoordinator coordinator,
            final DebtSettlementTracker tracker,
            final UserInteractor userInteractor
    ) {
        // Throws a NullPointerException with this message if the module returns null; the
        // arguments are passed through without checks.
        return Preconditions.checkNotNull(instance.provideDebtSettlementPresenter(coordinator, tracker, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebtSettlementPresenter get() {
        // Delegates with the providers captured at construction; each call may return a new
        // presenter.
        return provideInstance(module, coordinatorProvider, trackerProvider, userInteractorProvider);
    }
}
