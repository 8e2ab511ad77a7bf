package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Supplies the RxJava 2 Scheduler returned by the module's getMainScheduler. With no provider
 * dependencies, get(), provideMainScheduler and proxyProvideMainScheduler only pass the module
 * through. A null scheduler raises NullPointerException with the message below.
 */
public final class CustomerServiceModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final CustomerServiceModule module;

  public CustomerServiceModule_ProvideMainSchedulerFactory(CustomerServiceModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static CustomerServiceModule_ProvideMainSchedulerFactory create(
      CustomerServiceModule module) {
    // DaggerCustomerServiceComponent wraps this factory in DoubleCheck, so getMainScheduler is
    // asked at most once per component.
    return new CustomerServiceModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(CustomerServiceModule module) {
    return proxyProvideMainScheduler(module);
  }

  public static Scheduler proxyProvideMainScheduler(CustomerServiceModule instance) {
    return Preconditions.checkNotNull(instance.getMainScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
