/*
 * Builds the HomeLoyaltyCoordinatorImpl by passing the module's createCoordinator the
 * HomeLoyaltyComponent and three builders, for the perks, wheel and coins-details components.
 * get() passes the stored providers to provideFromProviders, which resolves each one once.
 * provideFromInstances then makes the module call and rejects a null result with a
 * NullPointerException. Only builder objects are passed on, so this factory itself builds no
 * perks, wheel or coins component, and it caches no value between calls.
 */
package torvelix.features.loyalty.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.CoinsDetailsComponent;
import torvelix.features.loyalty.perks.LoyaltyPerksComponent;
import torvelix.features.loyalty.wheel.WheelLoyaltyComponent;

public final class HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory implements Factory<HomeLoyaltyCoordinatorImpl> {
  private final HomeLoyaltyModule module;
  private final Provider<HomeLoyaltyComponent> componentProvider;
  /**
   * These three are providers of Builder objects rather than of built components, and each get()
   * asks them for a builder.
   */
  private final Provider<LoyaltyPerksComponent.Builder> perksBuilderProvider;
  private final Provider<WheelLoyaltyComponent.Builder> wheelBuilderProvider;
  private final Provider<CoinsDetailsComponent.Builder> coinsBuilderProvider;

  public HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory(HomeLoyaltyModule module,
    Provider<HomeLoyaltyComponent> componentProvider, Provider<LoyaltyPerksComponent.Builder> perksBuilderProvider,
    Provider<WheelLoyaltyComponent.Builder> wheelBuilderProvider, Provider<CoinsDetailsComponent.Builder> coinsBuilderProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.perksBuilderProvider = perksBuilderProvider;
    this.wheelBuilderProvider = wheelBuilderProvider;
    this.coinsBuilderProvider = coinsBuilderProvider;
  }

  public static HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory create(
    HomeLoyaltyModule module, Provider<HomeLoyaltyComponent> componentProvider, Provider<LoyaltyPerksComponent.Builder> perksBuilderProvider,
    Provider<WheelLoyaltyComponent.Builder> wheelBuilderProvider, Provider<CoinsDetailsComponent.Builder> coinsBuilderProvider) {
    return new HomeLoyaltyModule_ProvideHomeLoyaltyCoordinatorFactory(module, componentProvider, perksBuilderProvider, wheelBuilderProvider, coinsBuilderProvider);
  }

  public static HomeLoyaltyCoordinatorImpl provideFromProviders(HomeLoyaltyModule module,
    Provider<HomeLoyaltyComponent> componentProvider, Provider<LoyaltyPerksComponent.Builder> perksBuilderProvider,
    Provider<WheelLoyaltyComponent.Builder> wheelBuilderProvider, Provider<CoinsDetailsComponent.Builder> coinsBuilderProvider) {
    // Providers are asked in argument order: the component, then the perks builder, the wheel
    // builder and the coins builder, each once per call.
    return provideFromInstances(module, componentProvider.get(), perksBuilderProvider.get(), wheelBuilderProvider.get(), coinsBuilderProvider.get());
  }

  public static HomeLoyaltyCoordinatorImpl provideFromInstances(HomeLoyaltyModule module,
    HomeLoyaltyComponent component, LoyaltyPerksComponent.Builder perksBuilder,
    WheelLoyaltyComponent.Builder wheelBuilder, CoinsDetailsComponent.Builder coinsBuilder) {
    // The module receives the builders unbuilt. Whatever it does with them, this method only
    // checks that the returned coordinator is not null.
    HomeLoyaltyCoordinatorImpl result = module.createCoordinator(component, perksBuilder, wheelBuilder, coinsBuilder);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public HomeLoyaltyCoordinatorImpl get() {
    return provideFromProviders(module, componentProvider, perksBuilderProvider, wheelBuilderProvider, coinsBuilderProvider);
  }
}
