/*
 * Exposes InteractorModule's RxJava 2 Android main-thread scheduler as a Dagger Factory. Both get
 * and the static provideScheduler route through provideSchedulerChecked, so every call asks the
 * module again and nothing is cached here.
 */
package fr.melvania.domain.common.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory implements Factory<Scheduler> {

  private final InteractorModule module;

  public InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory create(InteractorModule module) {
    return new InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(InteractorModule instance) {
    return provideSchedulerChecked(instance);
  }

  /**
   * A null result from rxJava2PostExecutionScheduler makes checkNotNull throw with this message,
   * so callers never receive a null scheduler.
   */
  public static Scheduler provideSchedulerChecked(InteractorModule instance) {
    return Preconditions.checkNotNull(instance.rxJava2PostExecutionScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
