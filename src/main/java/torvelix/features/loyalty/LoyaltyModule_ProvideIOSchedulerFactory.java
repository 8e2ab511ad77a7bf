/*
 * Supplies the RxJava Scheduler returned by the module's getIoScheduler, with no other
 * dependencies. Each get() passes through provideInstance and proxyProvideIOScheduler and asks the
 * module afresh. A null scheduler is rejected with NullPointerException instead of being returned.
 */
package torvelix.features.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LoyaltyModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideIOSchedulerFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideIOSchedulerFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideIOSchedulerFactory(module);
  }

  public static Scheduler provideInstance(LoyaltyModule module) {
    return proxyProvideIOScheduler(module);
  }

  public static Scheduler proxyProvideIOScheduler(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
