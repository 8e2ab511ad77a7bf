/*
 * Supplies a HomeLoyaltyViewHolder by pulling a presenter, an interactor, a status-line component
 * builder and a Scheduler from four providers and handing them to
 * HomeLoyaltyModule.createViewHolder. get() delegates to provideFromProviders, which resolves each
 * provider and calls proxyProvideViewHolder, where the module method runs and a null result is
 * rejected. The static methods let callers take the same path with or without a factory instance,
 * and create is only a constructor shortcut. Nothing is cached here, so every get() resolves all
 * four providers again; whether that yields fresh objects depends on those providers.
 */
package torvelix.features.loyalty.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;
import torvelix.features.loyalty.home.presentation.HomeLoyaltyPresenter;
import torvelix.features.loyalty.home.presentation.HomeLoyaltyViewHolder;
import torvelix.features.loyalty.statusline.LoyaltyStatusLineComponent;

public final class HomeLoyaltyModule_ProvideViewHolderFactory implements Factory<HomeLoyaltyViewHolder> {
  /**
   * Module instance whose createViewHolder builds the object; held unchanged for the factory's
   * lifetime.
   */
  private final HomeLoyaltyModule module;

  private final Provider<HomeLoyaltyPresenter> presenterProvider;

  private final Provider<HomeLoyaltyInteractor> interactorProvider;

  private final Provider<LoyaltyStatusLineComponent.Builder> builderProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HomeLoyaltyModule_ProvideViewHolderFactory(HomeLoyaltyModule module,
      Provider<HomeLoyaltyPresenter> presenterProvider,
      Provider<HomeLoyaltyInteractor> interactorProvider,
      Provider<LoyaltyStatusLineComponent.Builder> builderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeLoyaltyViewHolder get() {
    return provideFromProviders(module, presenterProvider, interactorProvider, builderProvider, schedulerProvider);
  }

  public static HomeLoyaltyModule_ProvideViewHolderFactory create(HomeLoyaltyModule module,
      Provider<HomeLoyaltyPresenter> presenterProvider,
      Provider<HomeLoyaltyInteractor> interactorProvider,
      Provider<LoyaltyStatusLineComponent.Builder> builderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HomeLoyaltyModule_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, builderProvider, schedulerProvider);
  }

  public static HomeLoyaltyViewHolder provideFromProviders(HomeLoyaltyModule module,
      Provider<HomeLoyaltyPresenter> presenterProvider,
      Provider<HomeLoyaltyInteractor> interactorProvider,
      Provider<LoyaltyStatusLineComponent.Builder> builderProvider,
      Provider<Scheduler> schedulerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order presenter,
    // interactor, builder, scheduler; a provider that throws stops the later ones from being
    // asked.
    return proxyProvideViewHolder(module, presenterProvider.get(), interactorProvider.get(), builderProvider.get(), schedulerProvider.get());
  }

  public static HomeLoyaltyViewHolder proxyProvideViewHolder(HomeLoyaltyModule module,
      HomeLoyaltyPresenter presenter, HomeLoyaltyInteractor interactor,
      LoyaltyStatusLineComponent.Builder builder, Scheduler scheduler) {
    // A null from createViewHolder makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.createViewHolder(presenter, interactor, builder, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
