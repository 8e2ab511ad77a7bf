/*
 * Creates the loyalty coordinator implementation from the module, the loyalty component and
 * builders for the home and onboarding sub-components. get() delegates to provideInstance, which
 * resolves all three providers, then to proxyProvideLoyaltyCoordinator, which calls
 * createCoordinator and turns a null result into NullPointerException. Nothing is cached in this
 * class, so each get() calls the module again.
 */
package torvelix.features.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.home.HomeLoyaltyComponent;
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyComponent;

public final class LoyaltyModule_ProvideLoyaltyCoordinatorFactory
    implements Factory<LoyaltyCoordinatorImpl> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyComponent> componentProvider;

  /**
   * The coordinator receives builder objects for the sub-components, not finished sub-components.
   */
  private final Provider<HomeLoyaltyComponent.Builder> homeBuilderProvider;

  private final Provider<OnboardingLoyaltyComponent.Builder> onboardingBuilderProvider;

  public LoyaltyModule_ProvideLoyaltyCoordinatorFactory(
      LoyaltyModule module,
      Provider<LoyaltyComponent> componentProvider,
      Provider<HomeLoyaltyComponent.Builder> homeBuilderProvider,
      Provider<OnboardingLoyaltyComponent.Builder> onboardingBuilderProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.homeBuilderProvider = homeBuilderProvider;
    this.onboardingBuilderProvider = onboardingBuilderProvider;
  }

  @Override
  public LoyaltyCoordinatorImpl get() {
    return provideInstance(module, componentProvider, homeBuilderProvider, onboardingBuilderProvider);
  }

  public static LoyaltyModule_ProvideLoyaltyCoordinatorFactory create(
      LoyaltyModule module,
      Provider<LoyaltyComponent> componentProvider,
      Provider<HomeLoyaltyComponent.Builder> homeBuilderProvider,
      Provider<OnboardingLoyaltyComponent.Builder> onboardingBuilderProvider) {
    return new LoyaltyModule_ProvideLoyaltyCoordinatorFactory(
        module, componentProvider, homeBuilderProvider, onboardingBuilderProvider);
  }

  public static LoyaltyCoordinatorImpl provideInstance(
      LoyaltyModule module,
      Provider<LoyaltyComponent> componentProvider,
      Provider<HomeLoyaltyComponent.Builder> homeBuilderProvider,
      Provider<OnboardingLoyaltyComponent.Builder> onboardingBuilderProvider) {
    // Arguments resolve left to right: the component first, then the home builder, then the
    // onboarding builder, each through its own provider.
    return proxyProvideLoyaltyCoordinator(
        module, componentProvider.get(), homeBuilderProvider.get(), onboardingBuilderProvider.get());
  }

  public static LoyaltyCoordinatorImpl proxyProvideLoyaltyCoordinator(
      LoyaltyModule instance,
      LoyaltyComponent component,
      HomeLoyaltyComponent.Builder homeBuilder,
      OnboardingLoyaltyComponent.Builder onboardingBuilder) {
    // The module receives the three values in the order they were resolved above, and a null
    // coordinator stops here.
    return Preconditions.checkNotNull(
        instance.createCoordinator(component, homeBuilder, onboardingBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
