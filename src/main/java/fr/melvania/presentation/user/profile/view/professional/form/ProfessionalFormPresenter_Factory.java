/*
 * Builds ProfessionalFormPresenter objects from three providers: the professional profile
 * interactor, the user interactor and the profile tracker. create wraps the providers in a
 * factory, and get delegates to newInstance. newInstance resolves each provider once per call. No
 * instance is kept, so each get returns a new presenter.
 */
package fr.melvania.presentation.user.profile.view.professional.form;

import dagger.internal.Factory;

import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.common.tracking.ProfileTracker;

import javax.inject.Provider;

public final class ProfessionalFormPresenter_Factory implements Factory<ProfessionalFormPresenter> {
  private final Provider<ProfessionalProfileInteractor> interactorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileTracker> trackerProvider;

  public ProfessionalFormPresenter_Factory(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileTracker> trackerProvider) {
    this.interactorProvider = interactorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProfessionalFormPresenter get() {
    return newInstance(interactorProvider, userInteractorProvider, trackerProvider);
  }

  public static ProfessionalFormPresenter_Factory create(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileTracker> trackerProvider) {
    return new ProfessionalFormPresenter_Factory(
        interactorProvider, userInteractorProvider, trackerProvider);
  }

  public static ProfessionalFormPresenter newInstance(
      Provider<ProfessionalProfileInteractor> interactorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileTracker> trackerProvider) {
    // Providers are resolved in constructor-argument order: interactor, then user interactor, then
    // tracker. A provider that throws stops construction before the presenter exists.
    return new ProfessionalFormPresenter(
        interactorProvider.get(), userInteractorProvider.get(), trackerProvider.get());
  }
}
