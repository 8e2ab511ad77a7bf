/*
 * Hands the ConcurLinkedPresenter to the linked view as its In binding. get() resolves a
 * presenter, calls the module's asInput with it, and checks it for null. It then returns the
 * presenter cast to In. With no import, In resolves to the type of that name in the linked
 * package, not the home package's In.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ConcurLinkedComponent.Module module;

  private final Provider<ConcurLinkedPresenter> presenterProvider;

  public ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory(
      ConcurLinkedComponent.Module module, Provider<ConcurLinkedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(ConcurLinkedComponent.Module module,
      Provider<ConcurLinkedPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory create(
      ConcurLinkedComponent.Module module,
      Provider<ConcurLinkedPresenter> presenterProvider) {
    return new ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(ConcurLinkedComponent.Module instance,
      ConcurLinkedPresenter presenter) {
    // asInput's result is ignored; only the presenter argument flows on to the caller.
    instance.asInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast holds only if ConcurLinkedPresenter implements this package's In; otherwise
    // ClassCastException is thrown at runtime.
    return (In) presenter;
  }
}
