/*
 * Exposes the Observer<String> from ConcurPendingViewComponent.Module.provideEditEmail() as a
 * Dagger Factory, calling the module again on every get() through provideInstance and
 * proxyProvideEditEmail.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

public final class ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory implements Factory<Observer<String>> {
  private final ConcurPendingViewComponent.Module module;

  public ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory(ConcurPendingViewComponent.Module module) {
    this.module = module;
  }

  @Override
  public Observer<String> get() {
    return provideInstance(module);
  }

  public static ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module) {
    return new ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory(module);
  }

  public static Observer<String> provideInstance(ConcurPendingViewComponent.Module module) {
    return proxyProvideEditEmail(module);
  }

  public static Observer<String> proxyProvideEditEmail(ConcurPendingViewComponent.Module instance) {
    // A null from provideEditEmail() makes checkNotNull throw a NullPointerException with this
    // message, so null is never returned to the caller of get().
    return Preconditions.checkNotNull(instance.provideEditEmail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
