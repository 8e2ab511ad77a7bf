/*
 * Supplies the RxJava Scheduler returned by the module's getMainScheduler, with no other
 * dependencies. get() delegates through provideInstance to proxyProvideMainScheduler, which throws
 * NullPointerException with a fixed message on a null result. Since only the module is stored,
 * every get() calls it again.
 */
package torvelix.features.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LoyaltyModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideMainSchedulerFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideMainSchedulerFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideInstance(LoyaltyModule module) {
    return proxyProvideMainScheduler(module);
  }

  public static Scheduler proxyProvideMainScheduler(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
