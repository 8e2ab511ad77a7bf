/*
 * Builds an OrderMigrationCoordinator on request. get() passes the stored Module and component
 * Provider to proxyProvideCoordinator, which resolves the component and calls provideCoordinator.
 * There the module's createCoordinator makes the coordinator, and a null result is rejected.
 */
package fr.melvania.presentation.home.order.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvideCoordinatorFactory
        implements Factory<OrderMigrationCoordinator> {
    private final Module module;

    /**
     * The component is fetched only inside get(), never in the constructor, so building this
     * factory does not require the component to exist yet.
     */
    private final Provider<OrderMigrationComponent> componentProvider;

    public OrderMigrationComponent_Module_ProvideCoordinatorFactory(Module module,
                                                                    Provider<OrderMigrationComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public OrderMigrationCoordinator get() {
        // No result is stored in a field, so each call runs createCoordinator again and may return
        // a new coordinator.
        return proxyProvideCoordinator(module, componentProvider);
    }

    public static OrderMigrationComponent_Module_ProvideCoordinatorFactory create(Module module,
                                                                                  Provider<OrderMigrationComponent> componentProvider) {
        return new OrderMigrationComponent_Module_ProvideCoordinatorFactory(module, componentProvider);
    }

    public static OrderMigrationCoordinator proxyProvideCoordinator(Module instance,
                                                                    Provider<OrderMigrationComponent> componentProvider) {
        // componentProvider.get() is called exactly once per build. Its result goes straight to
        // the module without being checked for null.
        return provideCoordinator(instance, componentProvider.get());
    }

    public static OrderMigrationCoordinator provideCoordinator(Module instance,
                                                               OrderMigrationComponent component) {
        OrderMigrationCoordinator coordinator = instance.createCoordinator(component);
        // If createCoordinator returns null, this throws a NullPointerException with the message
        // below rather than handing null to the caller.
        return Preconditions.checkNotNull(coordinator,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
