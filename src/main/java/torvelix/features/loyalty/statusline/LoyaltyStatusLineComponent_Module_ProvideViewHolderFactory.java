/*
 * Builds the status-line view holder: get() resolves a presenter and then a UI scheduler from
 * their providers and passes both, with the stored module, to the static provideViewHolder. That
 * method delegates to the module's createViewHolder and turns a null result into a
 * NullPointerException.
 */
package torvelix.features.loyalty.statusline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoyaltyStatusLineComponent_Module_ProvideViewHolderFactory implements Factory<LoyaltyStatusLineViewHolder> {
  private final LoyaltyStatusLineComponent.Module module;

  private final Provider<LoyaltyStatusLinePresenter> presenterProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public LoyaltyStatusLineComponent_Module_ProvideViewHolderFactory(LoyaltyStatusLineComponent.Module module, Provider<LoyaltyStatusLinePresenter> presenterProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public LoyaltyStatusLineViewHolder get() {
    // Every get() does a fresh lookup on both providers; whether the same presenter or scheduler
    // comes back depends on how those providers are scoped.
    return provideViewHolder(module, presenterProvider.get(), uiSchedulerProvider.get());
  }

  public static LoyaltyStatusLineViewHolder provideViewHolder(LoyaltyStatusLineComponent.Module instance, LoyaltyStatusLinePresenter presenter, Scheduler uiScheduler) {
    return Preconditions.checkNotNull(instance.createViewHolder(presenter, uiScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
