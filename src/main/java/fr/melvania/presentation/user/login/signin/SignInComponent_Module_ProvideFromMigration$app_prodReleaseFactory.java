/*
 * Supplies a Boolean binding for the sign-in module by calling
 * SignInComponent.Module.provideAutoConnect() on every get(). The module is stored once at
 * construction, and the value is not cached.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;

public final class SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory implements Factory<Boolean> {
  private final SignInComponent.Module module;

  public SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory(
      SignInComponent.Module module) {
    this.module = module;
  }

  public static SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory create(
      SignInComponent.Module module) {
    return new SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory(module);
  }

  public static Boolean provideInstance(SignInComponent.Module module) {
    return proxyProvide(module);
  }

  /**
   * Returns the primitive result of provideAutoConnect(). provideInstance boxes it to Boolean, so
   * no null check is needed on this path.
   */
  public static boolean proxyProvide(SignInComponent.Module instance) {
    return instance.provideAutoConnect();
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }
}
