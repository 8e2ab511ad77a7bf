/*
 * Dagger factory for the InRideCallOut binding of InRideCallComponent.Module. Each get() resolves
 * an InRideCallPresenter, calls the module's provideOut with it, and returns that same presenter
 * typed as InRideCallOut.
 */
package fr.melvania.presentation.home.call.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<InRideCallOut> {
  private final InRideCallComponent.Module module;

  private final Provider<InRideCallPresenter> presenterProvider;

  public InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory(
      InRideCallComponent.Module module, Provider<InRideCallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory create(
      InRideCallComponent.Module module, Provider<InRideCallPresenter> presenterProvider) {
    return new InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideOut(InRideCallPresenter)}.
   */
  public static InRideCallOut provideOut(InRideCallComponent.Module instance,
      Provider<InRideCallPresenter> presenterProvider) {
    // The presenter comes from the provider on every call. Whether the In and Out bindings share
    // one presenter depends on that provider.
    return proxyProvideOut(instance, presenterProvider.get());
  }

  /**
   * Proxies {@link InRideCallComponent.Module#provideOut(InRideCallPresenter)}.
   */
  public static InRideCallOut proxyProvideOut(InRideCallComponent.Module instance,
      InRideCallPresenter presenter) {
    // Only the call's side effects matter. The value returned is the presenter argument, which
    // requires InRideCallPresenter to be assignable to InRideCallOut.
    instance.provideOut(presenter);
    // A null presenter becomes a NullPointerException with this message rather than a null
    // binding.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InRideCallOut get() {
    return provideOut(module, presenterProvider);
  }
}
