/*
 * Binds LostItemOut to the LostItemPresenter for Dagger, in the same way as the LostItemIn
 * factory. get() resolves the presenter provider through provideFromProviders. provideInstance
 * calls provideLostItemOut on the module, ignores any return value, and returns that presenter
 * after a null check.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LostItemComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<LostItemOut> {
  private final LostItemComponent.Module module;

  /**
   * Resolved once per get(). If this factory and the LostItemIn factory share a provider that
   * yields one instance, both interfaces reach the same presenter.
   */
  private final Provider<LostItemPresenter> lostItemPresenterProvider;

  public LostItemComponent_Module_ProvideOut$app_prodReleaseFactory(
      LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    this.module = module;
    this.lostItemPresenterProvider = lostItemPresenterProvider;
  }

  @Override
  public LostItemOut get() {
    return provideFromProviders(module, lostItemPresenterProvider);
  }

  public static LostItemComponent_Module_ProvideOut$app_prodReleaseFactory create(
      LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    return new LostItemComponent_Module_ProvideOut$app_prodReleaseFactory(module, lostItemPresenterProvider);
  }

  public static LostItemOut provideFromProviders(LostItemComponent.Module module,
      Provider<LostItemPresenter> lostItemPresenterProvider) {
    return provideInstance(module, lostItemPresenterProvider.get());
  }

  public static LostItemOut provideInstance(LostItemComponent.Module module,
      LostItemPresenter lostItemPresenter) {
    // The bound instance is the presenter itself.
    module.provideLostItemOut(lostItemPresenter);
    // The module call above runs before this check, so it receives the presenter even when the
    // presenter is null and the check then throws.
    return Preconditions.checkNotNull(lostItemPresenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
