/*
 * Supplies a LoginTracker by passing an Analytics instance from its provider to
 * LoginComponent.Module.provideLoginTracker. The factory and its proxy method are named for a
 * login home tracker, yet the module method they call is provideLoginTracker. get() runs
 * provideInstance, reading the provider once, then proxyProvideLoginHomeTracker, which rejects a
 * null result.
 */
package fr.melvania.presentation.user.login;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.LoginTracker;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory implements Factory<LoginTracker> {
  private final LoginComponent.Module module;

  /**
   * Read afresh on each get(); the factory never keeps the Analytics value.
   */
  private final Provider<Analytics> analyticsProvider;

  public LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory(
      LoginComponent.Module module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory(module, analyticsProvider);
  }

  public static LoginTracker provideInstance(LoginComponent.Module module, Provider<Analytics> analyticsProvider) {
    return proxyProvideLoginHomeTracker(module, analyticsProvider.get());
  }

  public static LoginTracker proxyProvideLoginHomeTracker(LoginComponent.Module module, Analytics analytics) {
    // A null tracker from the module surfaces as NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideLoginTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginTracker get() {
    return provideInstance(module, analyticsProvider);
  }
}
