/*
 * Creates the UserInteractor through UserComponent.Module.createUserInteractor, which is fed six
 * collaborators. These are two data buses for the logged rider and the fetched rider, the auth and
 * identity repositories, the UserStateManager and the FacebookLoginManager. The factory keeps the
 * module plus one provider per collaborator; get() hands them all to provideInstance. That method
 * reads every provider once and forwards the values to proxyProvideUserInteractor, which calls the
 * module and throws NullPointerException if the module returns null. No instance is stored here,
 * so each get() repeats the whole chain.
 */
package fr.melvania.presentation.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.common.tools.FacebookLoginManager;

import javax.inject.Provider;

public final class UserComponent_Module_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final UserComponent.Module module;

  /**
   * Its value is passed on as the parameter named userStateDataBus in proxyProvideUserInteractor;
   * only the position links the two.
   */
  private final Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  /**
   * Stores references only, so building the factory creates none of the six collaborators.
   */
  public UserComponent_Module_ProvideUserInteractorFactory(UserComponent.Module module,
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    this.module = module;
    this.loggedRiderDataBusProvider = loggedRiderDataBusProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static UserComponent_Module_ProvideUserInteractorFactory create(
      UserComponent.Module module, Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    return new UserComponent_Module_ProvideUserInteractorFactory(module, loggedRiderDataBusProvider, riderFetchedDataBusProvider, authRepositoryProvider, identityRepositoryProvider, userStateManagerProvider, facebookLoginManagerProvider);
  }

  public static UserInteractor provideInstance(UserComponent.Module instance,
      Provider<LoggedRiderDataBus> loggedRiderDataBusProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    // The six get() calls run left to right before the module is reached. If any provider throws,
    // the later ones are not read and createUserInteractor is not called.
    return proxyProvideUserInteractor(instance, loggedRiderDataBusProvider.get(), riderFetchedDataBusProvider.get(), authRepositoryProvider.get(), identityRepositoryProvider.get(), userStateManagerProvider.get(), facebookLoginManagerProvider.get());
  }

  public static UserInteractor proxyProvideUserInteractor(UserComponent.Module instance,
      LoggedRiderDataBus userStateDataBus, RiderFetchedDataBus riderFetchedDataBus,
      AuthRepository authRepository, IdentityRepository identityRepository,
      UserStateManager userStateManager, FacebookLoginManager facebookLoginManager) {
    // Arguments go to the module in the same order they arrive; a null result raises
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.createUserInteractor(userStateDataBus, riderFetchedDataBus, authRepository, identityRepository, userStateManager, facebookLoginManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInteractor get() {
    return provideInstance(module, loggedRiderDataBusProvider, riderFetchedDataBusProvider, authRepositoryProvider, identityRepositoryProvider, userStateManagerProvider, facebookLoginManagerProvider);
  }
}
