/*
 * Dagger factory for the InRideCallIn binding of InRideCallComponent.Module. Each get() resolves
 * an InRideCallPresenter from its provider and passes it to the module's provideIn. It then
 * returns that same presenter as the InRideCallIn.
 */
package fr.melvania.presentation.home.call.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<InRideCallIn> {
  private final InRideCallComponent.Module module;

  private final Provider<InRideCallPresenter> presenterProvider;

  public InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory(
      InRideCallComponent.Module module, Provider<InRideCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory create(
      InRideCallComponent.Module module, Provider<InRideCallPresenter> presenterProvider) {
    return new InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideIn(InRideCallPresenter)}.
   */
  public static InRideCallIn provideIn(InRideCallComponent.Module instance,
      Provider<InRideCallPresenter> presenterProvider) {
    // The presenter is resolved on every call; sharing one instance depends solely on the
    // provider.
    return proxyProvideIn(instance, presenterProvider.get());
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideIn(InRideCallPresenter)}.
   */
  public static InRideCallIn proxyProvideIn(InRideCallComponent.Module instance,
      InRideCallPresenter presenter) {
    // The module method is invoked, but the result comes from the argument. The presenter itself
    // is returned, which requires InRideCallPresenter to be assignable to InRideCallIn.
    instance.provideIn(presenter);
    // Turns a null presenter into a NullPointerException with this message, so this binding never
    // yields null.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InRideCallIn get() {
    // Uses the module and provider stored at construction.
    return provideIn(module, presenterProvider);
  }
}
