/*
 * Supplies the 3-D Secure Out binding. It resolves the ThreeDSecurePresenter, passes it to the
 * module's provideOutputs and returns the presenter itself as the Out. The presenter type must
 * therefore implement Out, and any value provideOutputs returns is not used. A new presenter
 * resolution happens on every get.
 */
package fr.melvania.presentation.payment.threedsecure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent.Module;

import javax.inject.Provider;

public final class ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final Module module;

  private final Provider<ThreeDSecurePresenter> presenterProvider;

  public ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory create(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    return new ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(Module instance, ThreeDSecurePresenter presenter) {
    instance.provideOutputs(presenter);
    // Checks the presenter passed in; the module's provideOutputs has already been called with it
    // when a null would throw NullPointerException.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
