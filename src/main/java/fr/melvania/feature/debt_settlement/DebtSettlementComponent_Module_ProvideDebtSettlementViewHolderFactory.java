/*
 * Builds a DebtSettlementViewHolder from a DebtSettlementPresenter and an io.reactivex Scheduler
 * through Module.provideDebtSettlementViewHolder. get() calls provideInstance, which resolves both
 * providers, and then proxyProvideDebtSettlementViewHolder, which calls the module and rejects a
 * null result. Nothing is cached, so each get() resolves the presenter and the scheduler again and
 * calls the module again.
 */
package fr.melvania.feature.debt_settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory implements Factory<DebtSettlementViewHolder> {
    private final DebtSettlementComponent.Module module;

    private final Provider<DebtSettlementPresenter> presenterProvider;

    /**
     * Typed as io.reactivex.Scheduler, so it needs a binding of that type rather than an
     * rx.Scheduler one.
     */
    private final Provider<Scheduler> schedulerProvider;

    public DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementPresenter> presenterProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory create(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementPresenter> presenterProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        return new DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory(
                module,
                presenterProvider,
                schedulerProvider
        );
    }

    public static DebtSettlementViewHolder provideInstance(
            final DebtSettlementComponent.Module module,
            final Provider<DebtSettlementPresenter> presenterProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        // The presenter is resolved before the scheduler. Building the presenter may itself pull
        // the coordinator, tracker and user interactor through their own providers.
        return proxyProvideDebtSettlementViewHolder(module, presenterProvider.get(), schedulerProvider.get());
    }

    public static DebtSettlementViewHolder proxyProvideDebtSettlementViewHolder(
            final DebtSettlementComponent.Module instance,
            final DebtSettlementPresenter presenter,
            final Scheduler scheduler
    ) {
        // Throws a NullPointerException with this message if the module returns null; the
        // presenter and scheduler are not checked here.
        return Preconditions.checkNotNull(instance.provideDebtSettlementViewHolder(presenter, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebtSettlementViewHolder get() {
        // Uses the providers stored at construction; each call can produce a new view holder.
        return provideInstance(module, presenterProvider, schedulerProvider);
    }
}
