/*
 * Exposes the ConcurHomePresenter under the Out type for the home view, mirroring the In factory
 * beside it. Each get() pulls a presenter, passes it to the module's provideOutput, and returns
 * that same presenter cast to Out.
 */
package fr.melvania.presentation.user.profile.concur;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ConcurHomeViewComponent.Module module;

  private final Provider<ConcurHomePresenter> presenterProvider;

  public ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory(
      ConcurHomeViewComponent.Module module, Provider<ConcurHomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(ConcurHomeViewComponent.Module module,
      Provider<ConcurHomePresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory create(
      ConcurHomeViewComponent.Module module,
      Provider<ConcurHomePresenter> presenterProvider) {
    return new ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(ConcurHomeViewComponent.Module instance,
      ConcurHomePresenter presenter) {
    // Whatever provideOutput returns is dropped; the caller receives the very presenter passed in,
    // after the null check below.
    instance.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Two failures are possible here. A null presenter makes checkNotNull throw
    // NullPointerException first. A presenter that does not implement Out makes this cast throw
    // ClassCastException.
    return (Out) presenter;
  }
}
