/*
 * Lets Dagger hand out CustomerServiceCoordinator by reusing the CustomerServiceCoordinatorImpl
 * from another provider. get() goes through provideCoordinator, which takes one implementation
 * from the provider, to proxyProvideCoordinator. That method passes the implementation to the
 * module's provideCoordinator and returns that same implementation under the interface type. No
 * instance is cached here; DaggerCustomerServiceComponent wraps this factory in DoubleCheck, so
 * the coordinator and getCoordinator() share one object.
 */
package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerServiceModule_ProvideCoordinatorFactory
    implements Factory<CustomerServiceCoordinator> {
  private final CustomerServiceModule module;

  private final Provider<CustomerServiceCoordinatorImpl> coordinatorImplProvider;

  public CustomerServiceModule_ProvideCoordinatorFactory(
      CustomerServiceModule module,
      Provider<CustomerServiceCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public CustomerServiceCoordinator get() {
    return provideCoordinator(module, coordinatorImplProvider);
  }

  public static CustomerServiceModule_ProvideCoordinatorFactory create(
      CustomerServiceModule module,
      Provider<CustomerServiceCoordinatorImpl> coordinatorImplProvider) {
    return new CustomerServiceModule_ProvideCoordinatorFactory(module, coordinatorImplProvider);
  }

  public static CustomerServiceCoordinator provideCoordinator(
      CustomerServiceModule module, Provider<CustomerServiceCoordinatorImpl> coordinatorImplProvider) {
    return proxyProvideCoordinator(module, coordinatorImplProvider.get());
  }

  public static CustomerServiceCoordinator proxyProvideCoordinator(
      CustomerServiceModule instance, CustomerServiceCoordinatorImpl coordinatorImpl) {
    instance.provideCoordinator(coordinatorImpl);
    // Throws NullPointerException with this message if the provider yielded null.
    return Preconditions.checkNotNull(coordinatorImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
