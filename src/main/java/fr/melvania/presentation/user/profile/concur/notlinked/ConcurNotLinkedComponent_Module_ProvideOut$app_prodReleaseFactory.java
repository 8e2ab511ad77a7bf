/*
 * Exposes the presenter under the Out type, in the same way the In binding does. get() takes a
 * ConcurNotLinkedPresenter from presenterProvider, lets the module's asOutput see it, checks it
 * for null and returns the same object cast to Out.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ConcurNotLinkedComponent.Module module;

  private final Provider<ConcurNotLinkedPresenter> presenterProvider;

  public ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory(
      ConcurNotLinkedComponent.Module module, Provider<ConcurNotLinkedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return proxyProvideOut(module, presenterProvider);
  }

  public static ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module, Provider<ConcurNotLinkedPresenter> presenterProvider) {
    return new ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(ConcurNotLinkedComponent.Module instance,
      Provider<ConcurNotLinkedPresenter> presenterProvider) {
    // There is one presenter lookup per get(). Whether the Out and In bindings share one presenter
    // depends on how presenterProvider is scoped.
    return provideOut(instance, presenterProvider.get());
  }

  public static Out provideOut(ConcurNotLinkedComponent.Module instance,
      ConcurNotLinkedPresenter presenter) {
    instance.asOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The returned object is the presenter itself. The cast throws ClassCastException if the
    // presenter's runtime class does not implement Out.
    return (Out) presenter;
  }
}
