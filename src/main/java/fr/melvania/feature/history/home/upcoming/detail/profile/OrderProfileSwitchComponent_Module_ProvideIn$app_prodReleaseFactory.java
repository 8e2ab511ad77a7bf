/*
 * Produces the In for the order profile switch by passing a presenter from its provider to the
 * module's createInput and returning what that call yields. The returned object is whatever the
 * module builds, checked only for null. Nothing is cached, so each get() resolves the presenter
 * and calls createInput again.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final OrderProfileSwitchComponent.Module module;

  private final Provider<OrderProfileSwitchPresenter> presenterProvider;

  public OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory(
      OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory create(
      OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    return new OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideOrderProfileSwitchIn(
      OrderProfileSwitchComponent.Module module,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    // The presenter is resolved first, so a failure in its provider stops the call before the
    // module is reached.
    return proxyProvideOrderProfileSwitchIn(module, presenterProvider.get());
  }

  public static In proxyProvideOrderProfileSwitchIn(
      OrderProfileSwitchComponent.Module module, OrderProfileSwitchPresenter presenter) {
    // A null from createInput throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(module.createInput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public In get() {
    return provideOrderProfileSwitchIn(module, presenterProvider);
  }
}
