/*
 * Supplies the Out binding by fetching a presenter from the presenter provider, passing it to the
 * module's toOutput, and returning that same presenter. get() runs through provideInstance and
 * proxyProvideOut, so each call asks the provider for a presenter again.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ConcurPendingViewComponent.Module module;

  private final Provider<ConcurPendingPresenter> presenterProvider;

  public ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    return new ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(ConcurPendingViewComponent.Module module, Provider<ConcurPendingPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  /**
   * The result is the presenter argument itself, so ConcurPendingPresenter must be assignable to
   * Out; toOutput receives it before checkNotNull runs, so a null presenter reaches toOutput
   * first.
   */
  public static Out proxyProvideOut(ConcurPendingViewComponent.Module instance, ConcurPendingPresenter presenter) {
    instance.toOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
