/*
 * Supplies a HomeInteractor built by the HomeComponent module from a PhoneCallInteractor. get()
 * resolves the PhoneCallInteractor through its provider in provideFromProvider. provideChecked
 * then calls the module and throws NullPointerException on a null result. PhoneCallInteractor is
 * the type that ProvidePhoneCallInteractorFactory in this package produces, so that factory can
 * serve as this one's provider.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  private final HomeComponent.Module module;

  private final Provider<PhoneCallInteractor> phoneCallInteractorProvider;

  public HomeComponent_Module_ProvideHomeInteractorFactory(HomeComponent.Module module,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    this.module = module;
    this.phoneCallInteractorProvider = phoneCallInteractorProvider;
  }

  public static HomeComponent_Module_ProvideHomeInteractorFactory create(
      HomeComponent.Module module, Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    return new HomeComponent_Module_ProvideHomeInteractorFactory(module, phoneCallInteractorProvider);
  }

  public static HomeInteractor provideFromProvider(HomeComponent.Module module,
      Provider<PhoneCallInteractor> phoneCallInteractorProvider) {
    // Each call resolves a PhoneCallInteractor anew; if that provider builds a fresh one each
    // time, every HomeInteractor gets a fresh one too.
    return provideChecked(module, phoneCallInteractorProvider.get());
  }

  public static HomeInteractor provideChecked(HomeComponent.Module module,
      PhoneCallInteractor phoneCallInteractor) {
    HomeInteractor provideHomeInteractor = module.provideHomeInteractor(phoneCallInteractor);
    Preconditions.checkNotNull(provideHomeInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return provideHomeInteractor;
  }

  @Override
  public HomeInteractor get() {
    return provideFromProvider(module, phoneCallInteractorProvider);
  }
}
