/*
 * Turns a LoyaltyPerksInteractor into a LoyaltyPerksPresenter through the module's
 * createPresenter, so the interactor is the only input this factory supplies. get() pulls a fresh
 * value from the interactor provider on each call and keeps no presenter of its own. A caller
 * needing one shared presenter must cache it outside this factory.
 */
package torvelix.features.loyalty.perks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.perks.domain.LoyaltyPerksInteractor;
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksPresenter;

public final class LoyaltyPerksModule_ProvidePresenterFactory
    implements Factory<LoyaltyPerksPresenter> {
  private final LoyaltyPerksModule module;

  private final Provider<LoyaltyPerksInteractor> interactorProvider;

  public LoyaltyPerksModule_ProvidePresenterFactory(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static LoyaltyPerksModule_ProvidePresenterFactory create(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksInteractor> interactorProvider) {
    return new LoyaltyPerksModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static LoyaltyPerksPresenter provideFromProvider(
      LoyaltyPerksModule module,
      Provider<LoyaltyPerksInteractor> interactorProvider) {
    // The interactor is fetched before the module is consulted.
    return providePresenter(module, interactorProvider.get());
  }

  public static LoyaltyPerksPresenter providePresenter(
      LoyaltyPerksModule module, LoyaltyPerksInteractor interactor) {
    // A null presenter from createPresenter ends injection with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyPerksPresenter get() {
    return provideFromProvider(module, interactorProvider);
  }
}
