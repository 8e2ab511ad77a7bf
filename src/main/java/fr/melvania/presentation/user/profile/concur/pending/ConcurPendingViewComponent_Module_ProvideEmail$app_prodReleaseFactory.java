/*
 * Supplies the String from ConcurPendingViewComponent.Module.provideEmail() as a Dagger Factory;
 * get(), provideInstance and proxyProvideEmail form a straight call chain back to the module.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory implements Factory<String> {
  private final ConcurPendingViewComponent.Module module;

  public ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory(ConcurPendingViewComponent.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module) {
    return new ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory(module);
  }

  public static String provideInstance(ConcurPendingViewComponent.Module module) {
    return proxyProvideEmail(module);
  }

  public static String proxyProvideEmail(ConcurPendingViewComponent.Module instance) {
    // provideEmail() is called on each request, and a null result throws a NullPointerException
    // with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideEmail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
