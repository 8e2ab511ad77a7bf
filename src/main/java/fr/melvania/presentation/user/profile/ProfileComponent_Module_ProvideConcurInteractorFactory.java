/*
 * Builds a ConcurInteractor by resolving a ConfigManager and a UserStateManager from their
 * providers and handing both to the module's provideConcurInteractor method. The instance get()
 * and the static provideConcurInteractor both end in proxyProvideConcurInteractor, the single
 * place where the module is called and its result null-checked. The factory holds the module and
 * the providers but no built instance, so each get() asks the providers and the module again.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.services.concur.ConcurInteractor;

import javax.inject.Provider;

public final class ProfileComponent_Module_ProvideConcurInteractorFactory implements Factory<ConcurInteractor> {
  private final ProfileComponent.Module module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  public ProfileComponent_Module_ProvideConcurInteractorFactory(ProfileComponent.Module module,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
    this.userStateManagerProvider = userStateManagerProvider;
  }

  @Override
  public ConcurInteractor get() {
    return provideConcurInteractor(module, configManagerProvider, userStateManagerProvider);
  }

  public static ProfileComponent_Module_ProvideConcurInteractorFactory create(
      ProfileComponent.Module module, Provider<ConfigManager> configManagerProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    return new ProfileComponent_Module_ProvideConcurInteractorFactory(module, configManagerProvider, userStateManagerProvider);
  }

  public static ConcurInteractor provideConcurInteractor(ProfileComponent.Module module,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    // Java evaluates arguments left to right, so the config manager is resolved before the user
    // state manager; if the first provider throws, the second is never asked.
    return proxyProvideConcurInteractor(module, configManagerProvider.get(), userStateManagerProvider.get());
  }

  public static ConcurInteractor proxyProvideConcurInteractor(ProfileComponent.Module instance,
      ConfigManager configManager, UserStateManager userStateManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives a null interactor.
    return Preconditions.checkNotNull(instance.provideConcurInteractor(configManager, userStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
