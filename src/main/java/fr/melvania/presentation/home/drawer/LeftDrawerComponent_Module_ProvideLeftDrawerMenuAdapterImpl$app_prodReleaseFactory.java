/*
 * Hands out a LeftDrawerMenuAdapterImpl by calling the module's no-argument provideMenuAdapterImpl
 * and rejecting null. It depends on nothing but the module, and its type matches the Provider that
 * the menu adapter and left menu interface factories take.
 */
package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory implements Factory<LeftDrawerMenuAdapterImpl> {
  private final LeftDrawerComponent.Module module;

  public LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory(LeftDrawerComponent.Module module) {
    this.module = module;
  }

  @Override
  public LeftDrawerMenuAdapterImpl get() {
    return proxyProvideLeftDrawerMenuAdapterImpl(module);
  }

  public static LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory create(LeftDrawerComponent.Module module) {
    return new LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory(module);
  }

  public static LeftDrawerMenuAdapterImpl proxyProvideLeftDrawerMenuAdapterImpl(LeftDrawerComponent.Module instance) {
    return provideLeftDrawerMenuAdapterImpl(instance);
  }


  public static LeftDrawerMenuAdapterImpl provideLeftDrawerMenuAdapterImpl(LeftDrawerComponent.Module instance) {
    // A null from the module throws a NullPointerException with this message, so null is never
    // handed to anything that needs the implementation.
    return Preconditions.checkNotNull(instance.provideMenuAdapterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
