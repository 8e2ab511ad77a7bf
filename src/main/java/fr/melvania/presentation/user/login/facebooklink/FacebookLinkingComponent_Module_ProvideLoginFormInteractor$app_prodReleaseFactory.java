/*
 * Supplies LoginFormInteractor objects by resolving one AuthRepository and passing it to the
 * linking module's provideLoginFormInteractor. get(), provideInstance and the proxy form one
 * chain: read the provider, call the module, reject null. Each get() repeats the whole chain.
 */
package fr.melvania.presentation.user.login.facebooklink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.LoginFormInteractor;

import javax.inject.Provider;

public final class FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory implements Factory<LoginFormInteractor> {
  private final FacebookLinkingComponent.Module module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(
      FacebookLinkingComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {  
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory create(
      FacebookLinkingComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {  
    return new FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory(module, authRepositoryProvider);
  }

  public static LoginFormInteractor provideInstance(
    FacebookLinkingComponent.Module module, Provider<AuthRepository> authRepositoryProvider) {  
    // One provider read per build; if it throws, the module is never called.
    return proxyProvideLoginFormInteractor(module, authRepositoryProvider.get());
  }

  public static LoginFormInteractor proxyProvideLoginFormInteractor(FacebookLinkingComponent.Module instance, AuthRepository authRepository) {  
    // A null from the module becomes a NullPointerException carrying the quoted message rather
    // than a null return.
    return Preconditions.checkNotNull(instance.provideLoginFormInteractor(authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginFormInteractor get() {  
    // Uses the module and provider stored at construction; neither is checked before this call.
    return provideInstance(module, authRepositoryProvider);
  }

}
