/*
 * Exposes an already-built OrderConfigurationCoordinatorImpl under its
 * OrderConfigurationCoordinator interface. get() resolves the impl provider and passes the result
 * through provideOrderConfigurationCoordinator. That method calls the module but discards its
 * return value, and hands back the very impl object it was given. The null check therefore tests
 * the resolved impl, not anything the module returns.
 */
package fr.melvania.presentation.home.order.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory implements Factory<OrderConfigurationCoordinator> {
  private final OrderConfigurationComponent.Module module;

  private final Provider<OrderConfigurationCoordinatorImpl> coordinatorImplProvider;

  public OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory(
      OrderConfigurationComponent.Module module,
      Provider<OrderConfigurationCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public OrderConfigurationCoordinator get() {
    return provideInstance(module, coordinatorImplProvider);
  }

  public static OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory create(
      OrderConfigurationComponent.Module module,
      Provider<OrderConfigurationCoordinatorImpl> coordinatorImplProvider) {
    return new OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory(module, coordinatorImplProvider);
  }

  public static OrderConfigurationCoordinator provideInstance(
      OrderConfigurationComponent.Module instance,
      Provider<OrderConfigurationCoordinatorImpl> coordinatorImplProvider) {
    return provideOrderConfigurationCoordinator(instance, coordinatorImplProvider.get());
  }

  public static OrderConfigurationCoordinator provideOrderConfigurationCoordinator(
      OrderConfigurationComponent.Module instance, OrderConfigurationCoordinatorImpl coordinatorImpl) {
    // This call runs only for whatever the module method does. Even if the module returned a
    // different object, that object would never reach callers, because the impl is returned below.
    instance.provideOrderConfigurationCoordinator(coordinatorImpl);
    return Preconditions.checkNotNull(coordinatorImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
