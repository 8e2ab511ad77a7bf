/*
 * Dagger factory for the Scheduler binding of InRideCallComponent.Module. Each get() takes a
 * Scheduler from the injected provider and passes it to the module's provideMainScheduler. It then
 * returns that same scheduler after a null check.
 */
package fr.melvania.presentation.home.call.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InRideCallComponent_Module_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final InRideCallComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  public InRideCallComponent_Module_ProvideMainSchedulerFactory(InRideCallComponent.Module module,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static equivalent of the constructor; keeps the module and provider for later get() calls.
   */
  public static InRideCallComponent_Module_ProvideMainSchedulerFactory create(
      InRideCallComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return new InRideCallComponent_Module_ProvideMainSchedulerFactory(module, schedulerProvider);
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideMainScheduler(Scheduler)}.
   */
  public static Scheduler provideMainScheduler(InRideCallComponent.Module instance,
      Provider<Scheduler> schedulerProvider) {
    // The scheduler is fetched from the provider on each call before reaching the module.
    return proxyProvideMainScheduler(instance, schedulerProvider.get());
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideMainScheduler(Scheduler)}.
   */
  public static Scheduler proxyProvideMainScheduler(InRideCallComponent.Module instance,
      Scheduler scheduler) {
    // The module's return value is not kept; the scheduler handed in is what callers receive.
    instance.provideMainScheduler(scheduler);
    // Throws NullPointerException with this message when the provider returned null.
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module, schedulerProvider);
  }
}
