/*
 * Hands out a MarketingCampaignInteractor that the module builds from a UserStateManager, and
 * throws a NullPointerException if the module returns null. The manager is fetched from its
 * provider at each get(), not once at construction. The factory can therefore be created before
 * the manager exists, as long as the provider can supply one by the time get() runs.
 */
package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor;

import javax.inject.Provider;

public final class LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory implements Factory<MarketingCampaignInteractor> {
  private final LeftDrawerComponent.Module module;

  /**
   * Holding the provider instead of the value defers creating the manager until an interactor is
   * asked for.
   */
  private final Provider<UserStateManager> userStateManagerProvider;

  public LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<UserStateManager> userStateManagerProvider) {
    this.module = module;
    this.userStateManagerProvider = userStateManagerProvider;
  }

  @Override
  public MarketingCampaignInteractor get() {
    return proxyProvideMarketingCampaignInteractor(module, userStateManagerProvider);
  }

  public static LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<UserStateManager> userStateManagerProvider) {
    return new LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory(module, userStateManagerProvider);
  }

  public static MarketingCampaignInteractor proxyProvideMarketingCampaignInteractor(LeftDrawerComponent.Module instance, Provider<UserStateManager> userStateManagerProvider) {
    return provideMarketingCampaignInteractor(instance, userStateManagerProvider.get());
  }


  /**
   * Takes already resolved values, so it can be used without building a factory when a
   * UserStateManager is at hand.
   */
  public static MarketingCampaignInteractor provideMarketingCampaignInteractor(LeftDrawerComponent.Module instance, UserStateManager userStateManager) {
    return Preconditions.checkNotNull(instance.provideMarketingCampaignInteractor(userStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
