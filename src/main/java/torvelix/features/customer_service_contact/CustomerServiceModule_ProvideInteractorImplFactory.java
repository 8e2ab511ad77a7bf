package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl;

/**
 * Creates the ScreenFlowInteractorImpl through the module's createFlowInteractor, feeding it the
 * CustomerServiceCoordinator from its provider. get() runs provideInteractorImpl, which resolves
 * the coordinator, and proxyProvideInteractorImpl makes the module call and rejects a null result
 * with NullPointerException. In DaggerCustomerServiceComponent that coordinator is the cached
 * CustomerServiceCoordinatorImpl, so the first request for this implementation also creates the
 * executor and coordinator if they do not exist yet.
 */
public final class CustomerServiceModule_ProvideInteractorImplFactory
    implements Factory<ScreenFlowInteractorImpl> {
  private final CustomerServiceModule module;

  private final Provider<CustomerServiceCoordinator> coordinatorProvider;

  public CustomerServiceModule_ProvideInteractorImplFactory(CustomerServiceModule module,
      Provider<CustomerServiceCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ScreenFlowInteractorImpl get() {
    return provideInteractorImpl(module, coordinatorProvider);
  }

  public static CustomerServiceModule_ProvideInteractorImplFactory create(
      CustomerServiceModule module, Provider<CustomerServiceCoordinator> coordinatorProvider) {
    return new CustomerServiceModule_ProvideInteractorImplFactory(module, coordinatorProvider);
  }

  public static ScreenFlowInteractorImpl provideInteractorImpl(CustomerServiceModule module,
      Provider<CustomerServiceCoordinator> coordinatorProvider) {
    return proxyProvideInteractorImpl(module, coordinatorProvider.get());
  }

  public static ScreenFlowInteractorImpl proxyProvideInteractorImpl(CustomerServiceModule instance,
      CustomerServiceCoordinator coordinator) {
    // The module method alone decides how the implementation is built; this code only guarantees
    // the result is non-null.
    return Preconditions.checkNotNull(instance.createFlowInteractor(coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
