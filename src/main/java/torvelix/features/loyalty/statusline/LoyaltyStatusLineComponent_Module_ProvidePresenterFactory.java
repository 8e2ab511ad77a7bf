/*
 * Builds the status-line presenter on demand: each get() takes an interactor from its provider and
 * passes it, with the stored module, to the static providePresenter, which asks the module to
 * create the presenter and rejects a null result.
 */
package torvelix.features.loyalty.statusline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor;

public final class LoyaltyStatusLineComponent_Module_ProvidePresenterFactory implements Factory<LoyaltyStatusLinePresenter> {
  private final LoyaltyStatusLineComponent.Module module;

  private final Provider<HomeLoyaltyInteractor> interactorProvider;

  public LoyaltyStatusLineComponent_Module_ProvidePresenterFactory(LoyaltyStatusLineComponent.Module module, Provider<HomeLoyaltyInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoyaltyStatusLinePresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static LoyaltyStatusLinePresenter providePresenter(LoyaltyStatusLineComponent.Module instance, HomeLoyaltyInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // createPresenter returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
