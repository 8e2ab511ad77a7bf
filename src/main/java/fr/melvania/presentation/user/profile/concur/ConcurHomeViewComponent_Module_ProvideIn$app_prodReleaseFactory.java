/*
 * Exposes the ConcurHomePresenter under the In type for the home view. Each get() takes a
 * presenter from its provider and passes it to the module's provideInput. It then returns that
 * same presenter cast to In, so the In binding and the presenter are one object.
 */
package fr.melvania.presentation.user.profile.concur;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ConcurHomeViewComponent.Module module;

  private final Provider<ConcurHomePresenter> presenterProvider;

  public ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory(
      ConcurHomeViewComponent.Module module, Provider<ConcurHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(ConcurHomeViewComponent.Module module,
      Provider<ConcurHomePresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory create(
      ConcurHomeViewComponent.Module module,
      Provider<ConcurHomePresenter> presenterProvider) {
    return new ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In proxyProvideIn(ConcurHomeViewComponent.Module instance,
      ConcurHomePresenter presenter) {
    // Whatever provideInput returns is discarded; the value handed back comes from the presenter
    // argument, not from the module.
    instance.provideInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // A null presenter is stopped by checkNotNull just above. A presenter that does not implement
    // In makes this cast throw ClassCastException at runtime.
    return (In) presenter;
  }
}
