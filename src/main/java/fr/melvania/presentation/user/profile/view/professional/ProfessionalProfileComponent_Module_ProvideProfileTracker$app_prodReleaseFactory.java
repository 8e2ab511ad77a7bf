/*
 * Builds the ProfileTracker by fetching Analytics from its provider and passing it to the module's
 * provideProfileTracker, whose result is returned. get goes through the static provideInstance to
 * proxyProvideProfileTracker; create assembles the factory from a module and an Analytics
 * provider.
 */
package fr.melvania.presentation.user.profile.view.professional;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.ProfileTracker;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory implements Factory<ProfileTracker> {
  private final Module module;

  private final Provider<Analytics> analyticsProvider;

  public ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory(Module module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileTracker get() {
    return provideInstance(module, analyticsProvider);
  }

  public static ProfileTracker provideInstance(Module module,
      Provider<Analytics> analyticsProvider) {
    // Analytics is requested on every call, so each get builds a tracker from whatever instance
    // the provider hands out at that moment.
    return proxyProvideProfileTracker(module, analyticsProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static ProfileTracker proxyProvideProfileTracker(Module instance, Analytics analytics) {
    // Unlike the In and Out factories, here the module's return value is what gets checked and
    // returned; a null from provideProfileTracker throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
