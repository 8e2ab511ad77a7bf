/*
 * Constructs a ProfilePresenter directly from five dependencies, an AppInjector, a UserInteractor,
 * an UpdatePersonalProfileInteractor, a SignUpEnabledInteractor and an Analytics, with no module
 * in between. get() forwards the stored providers to newProfilePresenter, which resolves each one
 * and calls the presenter's constructor. No instance is kept, so each get() creates a new
 * presenter. Providers built from the update-personal-profile and sign-up-enabled interactor
 * factories in this package match two of its inputs.
 */
package fr.melvania.presentation.user.profile;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;

import fr.melvania.AppInjector;
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider;

  private final Provider<SignUpEnabledInteractor> signUpEnabledInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; none of them is resolved until get() or newProfilePresenter runs.
   */
  public ProfilePresenter_Factory(Provider<AppInjector> appInjectorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider,
      Provider<SignUpEnabledInteractor> signUpEnabledInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    this.appInjectorProvider = appInjectorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.updatePersonalProfileInteractorProvider = updatePersonalProfileInteractorProvider;
    this.signUpEnabledInteractorProvider = signUpEnabledInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newProfilePresenter(appInjectorProvider, userInteractorProvider, updatePersonalProfileInteractorProvider, signUpEnabledInteractorProvider, analyticsProvider);
  }

  public static ProfilePresenter_Factory create(Provider<AppInjector> appInjectorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider,
      Provider<SignUpEnabledInteractor> signUpEnabledInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfilePresenter_Factory(appInjectorProvider, userInteractorProvider, updatePersonalProfileInteractorProvider, signUpEnabledInteractorProvider, analyticsProvider);
  }

  public static ProfilePresenter newProfilePresenter(Provider<AppInjector> appInjectorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider,
      Provider<SignUpEnabledInteractor> signUpEnabledInteractorProvider,
      Provider<Analytics> analyticsProvider) {
    // No null check is needed because a constructor call never yields null; the providers are
    // resolved left to right, so the AppInjector is fetched first and the Analytics last.
    return new ProfilePresenter(appInjectorProvider.get(), userInteractorProvider.get(), updatePersonalProfileInteractorProvider.get(), signUpEnabledInteractorProvider.get(), analyticsProvider.get());
  }
}
