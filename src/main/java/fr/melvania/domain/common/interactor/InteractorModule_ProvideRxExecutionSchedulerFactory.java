/*
 * Exposes InteractorModule's RxJava 1 I/O scheduler as a Dagger Factory. Both get and the static
 * provideScheduler route through provideSchedulerChecked, so each call asks the module again and
 * nothing is cached here.
 */
package fr.melvania.domain.common.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class InteractorModule_ProvideRxExecutionSchedulerFactory implements Factory<Scheduler> {

  private final InteractorModule module;

  public InteractorModule_ProvideRxExecutionSchedulerFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static InteractorModule_ProvideRxExecutionSchedulerFactory create(InteractorModule module) {
    return new InteractorModule_ProvideRxExecutionSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(InteractorModule instance) {
    return provideSchedulerChecked(instance);
  }

  /**
   * checkNotNull throws with this message when ioScheduler returns null, so a caller either gets a
   * scheduler or an exception.
   */
  public static Scheduler provideSchedulerChecked(InteractorModule instance) {
    return Preconditions.checkNotNull(instance.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
