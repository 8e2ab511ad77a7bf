/*
 * Supplies an OnBoardingFreeNowViewHolder by resolving a presenter and a Scheduler from their
 * providers and passing both to the module's createViewHolder. The instance method get() and the
 * static provideFromProviders both lead to provideInstance, which makes the module call and holds
 * the null check, so that is the one place to change how the view holder is built.
 */
package fr.melvania.feature.migration_freenow.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory implements Factory<OnBoardingFreeNowViewHolder> {
  private final OnBoardingFreeNowComponent.Module module;

  private final Provider<OnBoardingFreeNowPresenter> presenterProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory(
      OnBoardingFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves both providers anew, and this class keeps no instance between calls.
   */
  @Override
  public OnBoardingFreeNowViewHolder get() {
    return provideFromProviders(module, presenterProvider, schedulerProvider);
  }

  public static OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory create(
      OnBoardingFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory(module, presenterProvider, schedulerProvider);
  }

  public static OnBoardingFreeNowViewHolder provideFromProviders(
      OnBoardingFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowPresenter> presenterProvider, Provider<Scheduler> schedulerProvider) {
    // Java evaluates arguments left to right, so the presenter is obtained before the scheduler.
    // If either provider throws, the module is never reached.
    return provideInstance(module, presenterProvider.get(), schedulerProvider.get());
  }

  public static OnBoardingFreeNowViewHolder provideInstance(OnBoardingFreeNowComponent.Module module,
      OnBoardingFreeNowPresenter presenter, Scheduler scheduler) {
    // checkNotNull throws a NullPointerException with this message if createViewHolder returns
    // null.
    return Preconditions.checkNotNull(module.createViewHolder(presenter, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
