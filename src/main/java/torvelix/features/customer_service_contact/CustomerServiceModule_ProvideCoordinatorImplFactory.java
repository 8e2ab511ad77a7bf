package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds the CustomerServiceCoordinatorImpl by calling the module's createCoordinator with a
 * component and an executor drawn from two providers. get() delegates to provideCoordinatorImpl,
 * which resolves both providers, and proxyProvideCoordinatorImpl makes the module call and
 * null-checks the result. In DaggerCustomerServiceComponent the component provider returns that
 * component itself, and the executor comes from the module's getMainExecutor, so the coordinator
 * holds a reference to the component that owns it.
 */
public final class CustomerServiceModule_ProvideCoordinatorImplFactory
    implements Factory<CustomerServiceCoordinatorImpl> {
  private final CustomerServiceModule module;

  private final Provider<CustomerServiceComponent> componentProvider;

  private final Provider<Executor> executorProvider;

  public CustomerServiceModule_ProvideCoordinatorImplFactory(CustomerServiceModule module,
      Provider<CustomerServiceComponent> componentProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CustomerServiceCoordinatorImpl get() {
    return provideCoordinatorImpl(module, componentProvider, executorProvider);
  }

  public static CustomerServiceModule_ProvideCoordinatorImplFactory create(
      CustomerServiceModule module, Provider<CustomerServiceComponent> componentProvider,
      Provider<Executor> executorProvider) {
    return new CustomerServiceModule_ProvideCoordinatorImplFactory(module, componentProvider,
        executorProvider);
  }

  public static CustomerServiceCoordinatorImpl provideCoordinatorImpl(
      CustomerServiceModule module, Provider<CustomerServiceComponent> componentProvider,
      Provider<Executor> executorProvider) {
    // Java evaluates arguments left to right, so the component is resolved before the executor.
    return proxyProvideCoordinatorImpl(module, componentProvider.get(), executorProvider.get());
  }

  public static CustomerServiceCoordinatorImpl proxyProvideCoordinatorImpl(
      CustomerServiceModule instance, CustomerServiceComponent component, Executor executor) {
    return Preconditions.checkNotNull(instance.createCoordinator(component, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
