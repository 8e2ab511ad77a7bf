/*
 * Exposes the UserCoordinator made by UserComponent.Module.createUserCoordinator, which takes no
 * arguments. get() runs provideInstance and proxyProvideUserCoordinator, so the module method runs
 * once for every request.
 */
package fr.melvania.presentation.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserComponent_Module_ProvideUserCoordinatorFactory implements Factory<UserCoordinator> {
  private final UserComponent.Module module;

  public UserComponent_Module_ProvideUserCoordinatorFactory(UserComponent.Module module) {
    this.module = module;
  }

  public static UserComponent_Module_ProvideUserCoordinatorFactory create(
      UserComponent.Module module) {
    return new UserComponent_Module_ProvideUserCoordinatorFactory(module);
  }

  public static UserCoordinator provideInstance(UserComponent.Module instance) {
    return proxyProvideUserCoordinator(instance);
  }

  public static UserCoordinator proxyProvideUserCoordinator(UserComponent.Module instance) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.createUserCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserCoordinator get() {
    return provideInstance(module);
  }
}
