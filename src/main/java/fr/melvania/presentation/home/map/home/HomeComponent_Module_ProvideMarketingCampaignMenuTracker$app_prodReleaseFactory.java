/*
 * Supplies a MarketingCampaignTracker from the HomeComponent module's
 * provideMarketingCampaignTracker, fed with an Analytics instance taken from a provider. get()
 * goes through provideFromProvider and provideChecked, and provideChecked throws
 * NullPointerException when the module returns null. The class name says
 * MarketingCampaignMenuTracker while the produced type and the module method say
 * MarketingCampaignTracker, so code that refers to the factory by name must use the name as
 * written.
 */
package fr.melvania.presentation.home.map.home;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory implements Factory<MarketingCampaignTracker> {
  private final HomeComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory create(
      HomeComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static MarketingCampaignTracker provideFromProvider(HomeComponent.Module module,
      Provider<Analytics> analyticsProvider) {
    // Analytics is resolved on each call, as in the DrawerTracker factory, which takes the same
    // Provider of Analytics.
    return provideChecked(module, analyticsProvider.get());
  }

  public static MarketingCampaignTracker provideChecked(HomeComponent.Module module,
      Analytics analytics) {
    MarketingCampaignTracker provideMarketingCampaignTracker = module.provideMarketingCampaignTracker(analytics);
    Preconditions.checkNotNull(provideMarketingCampaignTracker, "Cannot return null from a non-@Nullable @Provides method");
    return provideMarketingCampaignTracker;
  }

  @Override
  public MarketingCampaignTracker get() {
    return provideFromProvider(module, analyticsProvider);
  }
}
