/*
 * Binds a Scheduler for the lost-item component by passing an incoming Scheduler straight through.
 * get() resolves the scheduler provider via provideFromProviders. provideInstance calls
 * provideMainScheduler on the module with that scheduler, ignores any return value, and returns
 * the incoming scheduler after a null check.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LostItemComponent_Module_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final LostItemComponent.Module module;

  /**
   * The source scheduler; whatever it returns becomes this binding's value unchanged.
   */
  private final Provider<Scheduler> schedulerProvider;

  public LostItemComponent_Module_ProvideMainSchedulerFactory(LostItemComponent.Module module,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Scheduler get() {
    return provideFromProviders(module, schedulerProvider);
  }

  public static LostItemComponent_Module_ProvideMainSchedulerFactory create(
      LostItemComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return new LostItemComponent_Module_ProvideMainSchedulerFactory(module, schedulerProvider);
  }

  public static Scheduler provideFromProviders(LostItemComponent.Module module,
      Provider<Scheduler> schedulerProvider) {
    return provideInstance(module, schedulerProvider.get());
  }

  public static Scheduler provideInstance(LostItemComponent.Module module, Scheduler scheduler) {
    // The bound instance is the given scheduler itself.
    module.provideMainScheduler(scheduler);
    // The null check applies to the incoming scheduler, not to a module result, so a null from the
    // source provider fails here.
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
