package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Supplies the Executor returned by the module's getMainExecutor. With no provider dependencies,
 * get(), provideExecutor and proxyProvideExecutor just pass the module along. A null from the
 * module raises NullPointerException instead of being injected.
 */
public final class CustomerServiceModule_ProvideExecutorFactory implements Factory<Executor> {
  private final CustomerServiceModule module;

  public CustomerServiceModule_ProvideExecutorFactory(CustomerServiceModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static CustomerServiceModule_ProvideExecutorFactory create(
      CustomerServiceModule module) {
    // DaggerCustomerServiceComponent builds this factory through this method rather than the
    // constructor.
    return new CustomerServiceModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(CustomerServiceModule module) {
    return proxyProvideExecutor(module);
  }

  public static Executor proxyProvideExecutor(CustomerServiceModule instance) {
    return Preconditions.checkNotNull(instance.getMainExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
