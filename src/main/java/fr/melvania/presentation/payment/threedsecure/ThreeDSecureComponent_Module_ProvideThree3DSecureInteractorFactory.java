/*
 * Supplies the ThreeDSecureInteractor binding by calling the module's createInteractor on each
 * get. It takes no provider inputs, so the module alone decides how the interactor is built. A
 * null result fails with NullPointerException inside proxyProvideThreeDSecureInteractor.
 */
package fr.melvania.presentation.payment.threedsecure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent.Module;

public final class ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory implements Factory<ThreeDSecureInteractor> {
  private final Module module;

  public ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory(Module module) {
    this.module = module;
  }

  @Override
  public ThreeDSecureInteractor get() {
    return provideInstance(module);
  }

  public static ThreeDSecureInteractor provideInstance(Module module) {
    return proxyProvideThreeDSecureInteractor(module);
  }

  public static ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory create(Module module) {
    return new ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory(module);
  }

  public static ThreeDSecureInteractor proxyProvideThreeDSecureInteractor(Module instance) {
    // Every call runs createInteractor again; nothing is cached by this factory.
    return Preconditions.checkNotNull(instance.createInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
