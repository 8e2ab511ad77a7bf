/*
 * Binds LostItemIn to a LostItemPresenter for Dagger. get() resolves the presenter provider
 * through provideFromProviders. provideInstance passes that presenter to the module's
 * provideLostItemIn, ignores any return value, and returns the same presenter after a null check.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LostItemComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<LostItemIn> {
  private final LostItemComponent.Module module;

  /**
   * Resolved once per get(). The LostItemOut factory also takes a LostItemPresenter provider, so
   * if both are given one provider that yields a single instance, both interfaces reach the same
   * presenter.
   */
  private final Provider<LostItemPresenter> lostItemPresenterProvider;

  public LostItemComponent_Module_ProvideIn$app_prodReleaseFactory(
      LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    this.module = module;
    this.lostItemPresenterProvider = lostItemPresenterProvider;
  }

  @Override
  public LostItemIn get() {
    return provideFromProviders(module, lostItemPresenterProvider);
  }

  public static LostItemComponent_Module_ProvideIn$app_prodReleaseFactory create(
      LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    return new LostItemComponent_Module_ProvideIn$app_prodReleaseFactory(module, lostItemPresenterProvider);
  }

  public static LostItemIn provideFromProviders(LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    return provideInstance(module, lostItemPresenterProvider.get());
  }

  public static LostItemIn provideInstance(LostItemComponent.Module module,
      LostItemPresenter lostItemPresenter) {
    // The bound instance is the presenter itself.
    module.provideLostItemIn(lostItemPresenter);
    // Only the presenter is null-checked, and the module call above runs before this check.
    return Preconditions.checkNotNull(lostItemPresenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
