/*
 * Creates FacebookLinkingPresenter objects by reading four providers and passing their values
 * straight to the presenter constructor. No module sits in between and no null check follows,
 * because a constructor call always yields an object. Every get() builds a new presenter.
 */
package fr.melvania.presentation.user.login.facebooklink;

import dagger.internal.Factory;

import fr.melvania.domain.login.FacebookLinkingInteractor;
import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.presentation.common.tracking.LoginTracker;

import javax.inject.Provider;

public final class FacebookLinkingPresenter_Factory implements Factory<FacebookLinkingPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LoginFormInteractor> loginFormInteractorProvider;

  private final Provider<FacebookLinkingInteractor> facebookLinkingInteractorProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  public FacebookLinkingPresenter_Factory(
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<LoginFormInteractor> loginFormInteractorProvider, 
      Provider<FacebookLinkingInteractor> facebookLinkingInteractorProvider, 
      Provider<LoginTracker> loginTrackerProvider) {  
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginFormInteractorProvider = loginFormInteractorProvider;
    this.facebookLinkingInteractorProvider = facebookLinkingInteractorProvider;
    this.loginTrackerProvider = loginTrackerProvider;
  }

  @Override
  public FacebookLinkingPresenter get() {  
    // Reads all four providers again on each call; whether presenters share dependencies is
    // decided by those providers, not here.
    return provideInstance(loginInteractorProvider, loginFormInteractorProvider, facebookLinkingInteractorProvider, loginTrackerProvider);
  }

  public static FacebookLinkingPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<LoginFormInteractor> loginFormInteractorProvider, 
      Provider<FacebookLinkingInteractor> facebookLinkingInteractorProvider, 
      Provider<LoginTracker> loginTrackerProvider) {  
    // Static counterpart of the constructor; it adds no checks or caching.
    return new FacebookLinkingPresenter_Factory(loginInteractorProvider, loginFormInteractorProvider, facebookLinkingInteractorProvider, loginTrackerProvider);
  }

  public static FacebookLinkingPresenter provideInstance(
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<LoginFormInteractor> loginFormInteractorProvider, 
      Provider<FacebookLinkingInteractor> facebookLinkingInteractorProvider, 
      Provider<LoginTracker> loginTrackerProvider) {  
    // Argument order must match the FacebookLinkingPresenter constructor: login interactor, login
    // form interactor, linking interactor, tracker; the providers are read in this order, so a
    // throwing provider stops later reads and no presenter is made.
    return new FacebookLinkingPresenter(loginInteractorProvider.get(), loginFormInteractorProvider.get(), facebookLinkingInteractorProvider.get(), loginTrackerProvider.get());
  }
}
