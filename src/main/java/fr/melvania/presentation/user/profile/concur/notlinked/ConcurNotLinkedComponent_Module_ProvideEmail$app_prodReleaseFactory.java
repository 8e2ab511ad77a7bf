/*
 * Supplies the email String to dependency injection by reading it from the module each time get()
 * runs. create builds the factory, and the static helpers let callers reach the module without an
 * instance.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;

public final class ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory implements Factory<String> {
  private final ConcurNotLinkedComponent.Module module;

  public ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory(ConcurNotLinkedComponent.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideEmail(module);
  }

  public static ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory create(ConcurNotLinkedComponent.Module module) {
    return new ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory(module);
  }

  public static String proxyProvideEmail(ConcurNotLinkedComponent.Module instance) {
    return provideEmail(instance);
  }

  /**
   * No null check is made here, so a null returned by getEmail reaches the caller unchanged.
   */
  public static String provideEmail(ConcurNotLinkedComponent.Module instance) {
    return instance.getEmail();
  }
}
