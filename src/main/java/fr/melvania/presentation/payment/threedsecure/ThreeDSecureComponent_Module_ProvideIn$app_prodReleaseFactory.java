/*
 * Supplies the 3-D Secure In binding. It reads the ThreeDSecurePresenter from its provider, calls
 * the module's provideInputs with it and returns that same presenter as the In, so the presenter
 * type must implement In. provideInputs is called for its effect, and its return value is not
 * used. Each get resolves the presenter again.
 */
package fr.melvania.presentation.payment.threedsecure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent.Module;

import javax.inject.Provider;

public final class ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final Module module;

  private final Provider<ThreeDSecurePresenter> presenterProvider;

  public ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory create(Module module, Provider<ThreeDSecurePresenter> presenterProvider) {
    return new ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(Module instance, ThreeDSecurePresenter presenter) {
    instance.provideInputs(presenter);
    // Checks the presenter argument, not the module's output; a null presenter is passed to
    // provideInputs before this throws.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
