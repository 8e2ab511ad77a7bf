/*
 * Supplies the In binding by taking a presenter from the presenter provider, passing it to the
 * module's toInput and returning that same presenter object. get() forwards through
 * provideInstance to proxyProvideIn, so each call asks the provider for a presenter again.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final ConcurPendingViewComponent.Module module;

  private final Provider<ConcurPendingPresenter> presenterProvider;

  public ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    return new ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  /**
   * The value handed back is the presenter argument itself, which requires ConcurPendingPresenter
   * to be assignable to In; toInput is called on it first, before the null check runs.
   */
  public static In proxyProvideIn(ConcurPendingViewComponent.Module instance, ConcurPendingPresenter presenter) {
    instance.toInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
