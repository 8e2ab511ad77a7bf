/*
 * Exposes the OrderStateInteractor made by UserComponent.Module.createOrderStateInteractor, which
 * takes no arguments. get() goes through provideInstance to proxyProvideOrderStateInteractor,
 * which calls the module on each request.
 */
package fr.melvania.presentation.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.OrderStateInteractor;

public final class UserComponent_Module_ProvideOrderStateInteractorFactory implements Factory<OrderStateInteractor> {
  private final UserComponent.Module module;

  public UserComponent_Module_ProvideOrderStateInteractorFactory(UserComponent.Module module) {
    this.module = module;
  }

  public static UserComponent_Module_ProvideOrderStateInteractorFactory create(
      UserComponent.Module module) {
    return new UserComponent_Module_ProvideOrderStateInteractorFactory(module);
  }

  public static OrderStateInteractor provideInstance(UserComponent.Module instance) {
    return proxyProvideOrderStateInteractor(instance);
  }

  public static OrderStateInteractor proxyProvideOrderStateInteractor(UserComponent.Module instance) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null, and otherwise returns the same reference.
    return Preconditions.checkNotNull(instance.createOrderStateInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderStateInteractor get() {
    return provideInstance(module);
  }
}
