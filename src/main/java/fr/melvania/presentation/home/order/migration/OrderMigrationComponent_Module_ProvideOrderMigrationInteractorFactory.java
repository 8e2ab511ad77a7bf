/*
 * Builds an OrderMigrationInteractor from four dependencies: the FreeNowApp, the
 * OrderMigrationTracker, a UserInteractor and the HomeCoordinator. get() passes the stored
 * providers to proxyProvideOrderMigrationInteractor, which resolves each one and calls
 * provideOrderMigrationInteractor. That method delegates to the module's createInteractor and
 * rejects a null result. The static create and proxy methods let the same build run without
 * calling get() on an instance.
 */
package fr.melvania.presentation.home.order.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory
        implements Factory<OrderMigrationInteractor> {
    private final Module module;

    /**
     * These four providers are held unresolved. Each is asked for its value only when an
     * interactor is actually built, and again on every later build.
     */
    private final Provider<FreeNowApp> appProvider;

    private final Provider<OrderMigrationTracker> trackerProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<HomeCoordinator> homeCoordinatorProvider;

    public OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory(Module module,
                                                                                 Provider<FreeNowApp> appProvider,
                                                                                 Provider<OrderMigrationTracker> trackerProvider,
                                                                                 Provider<UserInteractor> userInteractorProvider,
                                                                                 Provider<HomeCoordinator> homeCoordinatorProvider) {
        // Nothing is checked for null here. A null module or provider surfaces only later, as a
        // NullPointerException inside get().
        this.module = module;
        this.appProvider = appProvider;
        this.trackerProvider = trackerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.homeCoordinatorProvider = homeCoordinatorProvider;
    }

    @Override
    public OrderMigrationInteractor get() {
        // The factory keeps no built interactor, so two calls produce two separate
        // createInteractor invocations. Any sharing of one instance has to come from how this
        // factory is used, not from this class.
        return proxyProvideOrderMigrationInteractor(module, appProvider, trackerProvider,
                userInteractorProvider, homeCoordinatorProvider);
    }

    public static OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory create(Module module,
                                                                                               Provider<FreeNowApp> appProvider,
                                                                                               Provider<OrderMigrationTracker> trackerProvider,
                                                                                               Provider<UserInteractor> userInteractorProvider,
                                                                                               Provider<HomeCoordinator> homeCoordinatorProvider) {
        // create only forwards its arguments to the constructor. It adds no validation or caching,
        // so it is interchangeable with calling new directly.
        return new OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory(module,
                appProvider, trackerProvider, userInteractorProvider, homeCoordinatorProvider);
    }

    public static OrderMigrationInteractor proxyProvideOrderMigrationInteractor(Module instance,
                                                                                Provider<FreeNowApp> appProvider,
                                                                                Provider<OrderMigrationTracker> trackerProvider,
                                                                                Provider<UserInteractor> userInteractorProvider,
                                                                                Provider<HomeCoordinator> homeCoordinatorProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in the order app,
        // tracker, userInteractor, homeCoordinator. If, say, the tracker provider throws,
        // userInteractor and homeCoordinator are never requested and createInteractor is not
        // called.
        return provideOrderMigrationInteractor(instance, appProvider.get(), trackerProvider.get(),
                userInteractorProvider.get(), homeCoordinatorProvider.get());
    }

    public static OrderMigrationInteractor provideOrderMigrationInteractor(Module instance,
                                                                           FreeNowApp app, OrderMigrationTracker tracker, UserInteractor userInteractor, HomeCoordinator homeCoordinator) {
        // The module receives the already-resolved objects, not providers. It therefore cannot
        // defer or repeat any of these lookups itself.
        OrderMigrationInteractor orderMigrationInteractor = instance.createInteractor(app, tracker, userInteractor, homeCoordinator);
        // A null interactor from the module is turned into a NullPointerException carrying this
        // message, so callers can rely on a non-null return.
        return Preconditions.checkNotNull(orderMigrationInteractor,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
