/*
 * Builds an OrderMigrationViewHolder from a presenter, an interactor and an RxJava Scheduler.
 * get() hands the stored providers to proxyProvideOrderMigrationViewHolder, which resolves them
 * and calls provideOrderMigrationViewHolder. That method asks the module's createViewHolder for
 * the holder and rejects null.
 */
package fr.melvania.presentation.home.order.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory
        implements Factory<OrderMigrationViewHolder> {
    private final Module module;

    /**
     * The presenter and the interactor come from two separate providers. Whether the holder's
     * interactor is the same object the presenter was built with depends on how those providers
     * are bound, not on this class.
     */
    private final Provider<OrderMigrationPresenter> presenterProvider;

    private final Provider<OrderMigrationInteractor> interactorProvider;

    /**
     * The Scheduler type is fixed here, but which scheduler is supplied is decided entirely by the
     * provider passed in.
     */
    private final Provider<Scheduler> schedulerProvider;

    public OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory(Module module,
                                                                                 Provider<OrderMigrationPresenter> presenterProvider,
                                                                                 Provider<OrderMigrationInteractor> interactorProvider,
                                                                                 Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OrderMigrationViewHolder get() {
        // The holder is built afresh on every call because nothing is cached. Calling get() twice
        // yields two createViewHolder calls.
        return proxyProvideOrderMigrationViewHolder(module, presenterProvider, interactorProvider,
                schedulerProvider);
    }

    public static OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory create(Module module,
                                                                                               Provider<OrderMigrationPresenter> presenterProvider,
                                                                                               Provider<OrderMigrationInteractor> interactorProvider,
                                                                                               Provider<Scheduler> schedulerProvider) {
        return new OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory(module,
                presenterProvider, interactorProvider, schedulerProvider);
    }

    public static OrderMigrationViewHolder proxyProvideOrderMigrationViewHolder(Module instance,
                                                                                Provider<OrderMigrationPresenter> presenterProvider,
                                                                                Provider<OrderMigrationInteractor> interactorProvider,
                                                                                Provider<Scheduler> schedulerProvider) {
        // Arguments resolve left to right: presenter first, then interactor, then scheduler. A
        // failure in an earlier provider stops the later ones from being requested.
        return provideOrderMigrationViewHolder(instance, presenterProvider.get(),
                interactorProvider.get(), schedulerProvider.get());
    }

    public static OrderMigrationViewHolder provideOrderMigrationViewHolder(Module instance,
                                                                           OrderMigrationPresenter presenter, OrderMigrationInteractor interactor, Scheduler scheduler) {
        // createViewHolder gets concrete instances. Any null returned by a provider is passed
        // through unchecked to the module.
        OrderMigrationViewHolder orderMigrationViewHolder = instance.createViewHolder(presenter, interactor, scheduler);
        // Only the module's return value is null-checked here. A null holder raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(orderMigrationViewHolder,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
