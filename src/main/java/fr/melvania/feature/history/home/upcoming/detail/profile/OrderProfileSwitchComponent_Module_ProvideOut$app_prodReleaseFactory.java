/*
 * Produces the Out for the order profile switch by passing a presenter from its provider to the
 * module's createOutput and returning what that call yields. The returned object is whatever the
 * module builds, checked only for null. Nothing is cached, so each get() resolves the presenter
 * and calls createOutput again.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final OrderProfileSwitchComponent.Module module;

  private final Provider<OrderProfileSwitchPresenter> presenterProvider;

  public OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory(
      OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory create(
      OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    return new OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOrderProfileSwitchOut(OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    // The presenter is resolved first, so a failure in its provider stops the call before the
    // module is reached.
    return proxyProvideOrderProfileSwitchOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOrderProfileSwitchOut(OrderProfileSwitchComponent.Module module,
      OrderProfileSwitchPresenter presenter) {
    // A null from createOutput throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(module.createOutput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Out get() {
    return provideOrderProfileSwitchOut(module, presenterProvider);
  }
}
