/*
 * Exposes InteractorModule's RxJava 2 I/O scheduler as a Dagger Factory of io.reactivex.Scheduler.
 * Both get and the static provideScheduler route through provideSchedulerChecked, so every call
 * asks the module again and no scheduler is cached here.
 */
package fr.melvania.domain.common.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class InteractorModule_ProvideRxJava2ExecutionSchedulerFactory implements Factory<Scheduler> {

  private final InteractorModule module;

  public InteractorModule_ProvideRxJava2ExecutionSchedulerFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static InteractorModule_ProvideRxJava2ExecutionSchedulerFactory create(InteractorModule module) {
    return new InteractorModule_ProvideRxJava2ExecutionSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(InteractorModule instance) {
    return provideSchedulerChecked(instance);
  }

  /**
   * A null result from rxJava2ExecutionScheduler makes checkNotNull throw with this message
   * instead of returning null.
   */
  public static Scheduler provideSchedulerChecked(InteractorModule instance) {
    return Preconditions.checkNotNull(instance.rxJava2ExecutionScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
