/*
 * Builds an OrderMigrationPresenter from an OrderMigrationInteractor. get() forwards the module
 * and interactor provider to proxyProvidePresenter, which resolves the interactor and calls
 * providePresenter. That method calls the module's createPresenter and refuses a null result.
 */
package fr.melvania.presentation.home.order.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvidePresenterFactory
        implements Factory<OrderMigrationPresenter> {
    private final Module module;

    /**
     * The interactor is requested from this provider once per presenter build, never at
     * construction time.
     */
    private final Provider<OrderMigrationInteractor> interactorProvider;

    public OrderMigrationComponent_Module_ProvidePresenterFactory(Module module,
                                                                  Provider<OrderMigrationInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OrderMigrationPresenter get() {
        // No presenter is retained between calls, so repeated get() calls each invoke
        // createPresenter again.
        return proxyProvidePresenter(module, interactorProvider);
    }

    public static OrderMigrationComponent_Module_ProvidePresenterFactory create(Module module,
                                                                                Provider<OrderMigrationInteractor> interactorProvider) {
        return new OrderMigrationComponent_Module_ProvidePresenterFactory(module, interactorProvider);
    }

    public static OrderMigrationPresenter proxyProvidePresenter(Module instance,
                                                                Provider<OrderMigrationInteractor> interactorProvider) {
        // The interactor is resolved just before the module runs, so the presenter is built from
        // whatever that provider returns at this moment.
        return providePresenter(instance, interactorProvider.get());
    }

    public static OrderMigrationPresenter providePresenter(Module instance,
                                                           OrderMigrationInteractor interactor) {
        OrderMigrationPresenter orderMigrationPresenter = instance.createPresenter(interactor);
        // A null presenter causes a NullPointerException with this message instead of a null
        // return.
        return Preconditions.checkNotNull(orderMigrationPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
