/*
 * Exposes the presenter under the In type. get() pulls a ConcurNotLinkedPresenter from
 * presenterProvider, passes it to the module's asInput, checks it for null and returns that same
 * object cast to In.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ConcurNotLinkedComponent.Module module;

  private final Provider<ConcurNotLinkedPresenter> presenterProvider;

  public ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory(
      ConcurNotLinkedComponent.Module module,
      Provider<ConcurNotLinkedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return proxyProvideIn(module, presenterProvider);
  }

  public static ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module,
      Provider<ConcurNotLinkedPresenter> presenterProvider) {
    return new ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(ConcurNotLinkedComponent.Module instance,
      Provider<ConcurNotLinkedPresenter> presenterProvider) {
    // The presenter is resolved here once per get(), so how long it lives follows the scoping of
    // presenterProvider.
    return provideIn(instance, presenterProvider.get());
  }

  public static In provideIn(ConcurNotLinkedComponent.Module instance,
      ConcurNotLinkedPresenter presenter) {

    instance.asInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The returned object is the presenter itself, not the value of asInput. The cast throws
    // ClassCastException if the presenter's runtime class does not implement In.
    return (In) presenter;
  }
}
