/*
 * Assembles the LoyaltyPerksViewHolder from a presenter, an interactor and an RxJava Scheduler,
 * calling the module's createViewHolder with them in that order. The interactor reaches the view
 * holder directly, beside the presenter, rather than through it. Nothing is cached: each get()
 * reads all three providers and invokes the module again.
 */
package torvelix.features.loyalty.perks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor;
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksPresenter;
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksViewHolder;

public final class LoyaltyPerksModule_ProvideViewHolderFactory
    implements Factory<LoyaltyPerksViewHolder> {
  private final LoyaltyPerksModule module;

  private final Provider<LoyaltyPerksPresenter> presenterProvider;

  private final Provider<LoyaltyPerksInteractor> interactorProvider;

  /**
   * The RxJava Scheduler handed to the view holder. Which thread it targets is decided by whoever
   * supplies this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public LoyaltyPerksModule_ProvideViewHolderFactory(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksPresenter> presenterProvider,
      Provider<LoyaltyPerksInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static LoyaltyPerksModule_ProvideViewHolderFactory create(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksPresenter> presenterProvider,
      Provider<LoyaltyPerksInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoyaltyPerksModule_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static LoyaltyPerksViewHolder provideFromProviders(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksPresenter> presenterProvider,
      Provider<LoyaltyPerksInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Presenter, interactor and scheduler are fetched in argument order. A failure in one leaves
    // the later providers unread and the module uncalled.
    return provideViewHolder(module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
  }

  public static LoyaltyPerksViewHolder provideViewHolder(
      LoyaltyPerksModule module, LoyaltyPerksPresenter presenter,
      LoyaltyPerksInteractor interactor, Scheduler scheduler) {
    // Only the created view holder is null-checked, throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createViewHolder(presenter, interactor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksViewHolder get() {
    return provideFromProviders(module, presenterProvider, interactorProvider, schedulerProvider);
  }
}
