/*
 * Hands out the Observer<Unit> that the module exposes through getEmailSuccessfullyChanged, so it
 * can be injected wherever that type is needed. get() goes through proxyProvideEmailChanged to
 * provideEmailChanged, which reads the module once per call and rejects null.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

import kotlin.Unit;

public final class ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory implements Factory<Observer<Unit>> {
  private final ConcurNotLinkedComponent.Module module;

  public ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory(ConcurNotLinkedComponent.Module module) {
    this.module = module;
  }

  @Override
  public Observer<Unit> get() {
    return proxyProvideEmailChanged(module);
  }

  public static ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module) {
    return new ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory(module);
  }

  public static Observer<Unit> proxyProvideEmailChanged(ConcurNotLinkedComponent.Module instance) {
    return provideEmailChanged(instance);
  }

  public static Observer<Unit> provideEmailChanged(ConcurNotLinkedComponent.Module instance) {
    Observer<Unit> provided = instance.getEmailSuccessfullyChanged();
    // checkNotNull throws NullPointerException with this message if the module returned null, so a
    // missing observer fails here, while the dependency is being resolved.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
