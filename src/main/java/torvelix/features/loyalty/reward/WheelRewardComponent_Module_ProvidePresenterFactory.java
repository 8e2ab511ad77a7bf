/*
 * Produces a WheelRewardPresenter by reading a WheelRewardInteractor from its provider and passing
 * it to the nested Module's createPresenter. Each get() repeats this with a fresh provider read
 * and keeps no instance, so any reuse of presenters is left to the surrounding scoping.
 */
package torvelix.features.loyalty.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.reward.domain.WheelRewardInteractor;

public final class WheelRewardComponent_Module_ProvidePresenterFactory
    implements Factory<WheelRewardPresenter> {
  private final WheelRewardComponent.Module module;

  /**
   * The interactor is the only presenter dependency supplied through this factory.
   */
  private final Provider<WheelRewardInteractor> interactorProvider;

  public WheelRewardComponent_Module_ProvidePresenterFactory(
      WheelRewardComponent.Module module,
      Provider<WheelRewardInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static WheelRewardComponent_Module_ProvidePresenterFactory create(
      WheelRewardComponent.Module module,
      Provider<WheelRewardInteractor> interactorProvider) {
    return new WheelRewardComponent_Module_ProvidePresenterFactory(module, interactorProvider);
  }

  public static WheelRewardPresenter provideFromProvider(
      WheelRewardComponent.Module module,
      Provider<WheelRewardInteractor> interactorProvider) {
    return providePresenter(module, interactorProvider.get());
  }

  public static WheelRewardPresenter providePresenter(
      WheelRewardComponent.Module module, WheelRewardInteractor interactor) {
    // A null presenter is refused with a NullPointerException carrying this message rather than
    // being injected.
    return Preconditions.checkNotNull(module.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WheelRewardPresenter get() {
    return provideFromProvider(module, interactorProvider);
  }
}
