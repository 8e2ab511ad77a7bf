/*
 * Exposes InteractorModule's RxJava 1 Android main-thread scheduler as a Dagger Factory. Both get
 * and the static provideScheduler route through provideSchedulerChecked, so each call asks the
 * module again and nothing is cached here.
 */
package fr.melvania.domain.common.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class InteractorModule_ProvideRxPostExecutionSchedulerFactory implements Factory<Scheduler> {

  private final InteractorModule module;

  public InteractorModule_ProvideRxPostExecutionSchedulerFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static InteractorModule_ProvideRxPostExecutionSchedulerFactory create(InteractorModule module) {
    return new InteractorModule_ProvideRxPostExecutionSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(InteractorModule instance) {
    return provideSchedulerChecked(instance);
  }

  /**
   * checkNotNull throws with this message when rxPostExecutionScheduler returns null, so callers
   * never receive a null scheduler.
   */
  public static Scheduler provideSchedulerChecked(InteractorModule instance) {
    return Preconditions.checkNotNull(instance.rxPostExecutionScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
