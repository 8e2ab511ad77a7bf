/*
 * Creates LoginPresenter objects by calling its constructor with one value from each of four
 * providers. Unlike the module-backed factories, no module or null check is involved, since a
 * constructor call cannot yield null; every get() builds a new presenter.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;

import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.PostLoginInteractor;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginErrorInteractor> loginErrorInteractorProvider;

  private final Provider<PostLoginInteractor> postLoginInteractorProvider;

  private final Provider<FacebookInteractor> facebookInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginPresenter_Factory(
      Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
      Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<FacebookInteractor> facebookInteractorProvider, 
      Provider<LoginInteractor> loginInteractorProvider) {  
    this.loginErrorInteractorProvider = loginErrorInteractorProvider;
    this.postLoginInteractorProvider = postLoginInteractorProvider;
    this.facebookInteractorProvider = facebookInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginPresenter get() {  
    // Each call reads the four providers again, so whether two presenters obtained here share
    // dependencies is decided by those providers.
    return provideInstance(loginErrorInteractorProvider, postLoginInteractorProvider, facebookInteractorProvider, loginInteractorProvider);
  }

  public static LoginPresenter_Factory create(
      Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
      Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<FacebookInteractor> facebookInteractorProvider, 
      Provider<LoginInteractor> loginInteractorProvider) {  
    // Static counterpart of the constructor, adding no checks.
    return new LoginPresenter_Factory(loginErrorInteractorProvider, postLoginInteractorProvider, facebookInteractorProvider, loginInteractorProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
      Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<FacebookInteractor> facebookInteractorProvider, 
      Provider<LoginInteractor> loginInteractorProvider) {  
    // Arguments follow the LoginPresenter constructor order: error interactor, post-login
    // interactor, Facebook interactor, login interactor; providers are read in that same order,
    // and a provider that throws aborts construction before later ones are read.
    return new LoginPresenter(loginErrorInteractorProvider.get(), postLoginInteractorProvider.get(), facebookInteractorProvider.get(), loginInteractorProvider.get());
  }
}
