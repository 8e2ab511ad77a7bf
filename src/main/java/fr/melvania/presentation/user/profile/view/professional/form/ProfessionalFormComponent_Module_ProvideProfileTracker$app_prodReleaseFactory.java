/*
 * Supplies a ProfileTracker for the professional form by reading an Analytics instance from its
 * provider and passing it to the module's provideProfileTracker. The three methods form a chain.
 * get uses the stored fields, provideProfileTracker resolves the provider, and
 * provideProfileTrackerFromAnalytics calls the module.
 */
package fr.melvania.presentation.user.profile.view.professional.form;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.ProfileTracker;

import javax.inject.Provider;

public final class ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory
    implements Factory<ProfileTracker> {
  private final ProfessionalFormComponent.Module module;

  private final Provider<Analytics> analyticsProvider;

  public ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory(
      ProfessionalFormComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileTracker get() {
    return provideProfileTracker(module, analyticsProvider);
  }

  public static ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory create(
      ProfessionalFormComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory(
        module, analyticsProvider);
  }

  public static ProfileTracker provideProfileTracker(
      ProfessionalFormComponent.Module instance, Provider<Analytics> analyticsProvider) {
    // Calls analyticsProvider.get() once per request, so every get makes a fresh module call and
    // no tracker is cached here.
    return provideProfileTrackerFromAnalytics(instance, analyticsProvider.get());
  }

  public static ProfileTracker provideProfileTrackerFromAnalytics(
      ProfessionalFormComponent.Module instance, Analytics analytics) {
    // A null tracker from the module throws NullPointerException here instead of being returned to
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideProfileTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
