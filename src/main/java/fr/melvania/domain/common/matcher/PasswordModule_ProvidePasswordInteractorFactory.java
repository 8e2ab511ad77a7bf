/*
 * Exposes the interactor returned by PasswordModule.providePasswordStrengthInteractor as a Dagger
 * Factory. Both get and the static providePasswordInteractor route through
 * providePasswordInteractorChecked, so the module method runs once per call and nothing is cached
 * here.
 */
package fr.melvania.domain.common.matcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModule_ProvidePasswordInteractorFactory implements Factory<PasswordStrengthInteractor> {

  private final PasswordModule module;

  public PasswordModule_ProvidePasswordInteractorFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthInteractor get() {
    return providePasswordInteractor(module);
  }

  public static PasswordModule_ProvidePasswordInteractorFactory create(PasswordModule module) {
    return new PasswordModule_ProvidePasswordInteractorFactory(module);
  }

  public static PasswordStrengthInteractor providePasswordInteractor(PasswordModule instance) {
    return providePasswordInteractorChecked(instance);
  }

  /**
   * If the module method returns null, checkNotNull throws with this message, so consumers can
   * rely on a non-null interactor.
   */
  public static PasswordStrengthInteractor providePasswordInteractorChecked(PasswordModule instance) {
    return Preconditions.checkNotNull(instance.providePasswordStrengthInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
