/*
 * Supplies the ViewGroup from ConcurPendingViewComponent.Module.provideRootView() as a Dagger
 * Factory, going through provideInstance and proxyProvideRootView on every get().
 */
package fr.melvania.presentation.user.profile.concur.pending;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final ConcurPendingViewComponent.Module module;

  public ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory(ConcurPendingViewComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideInstance(module);
  }

  public static ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module) {
    return new ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup provideInstance(ConcurPendingViewComponent.Module module) {
    return proxyProvideRootView(module);
  }

  public static ViewGroup proxyProvideRootView(ConcurPendingViewComponent.Module instance) {
    // The module is asked again on each request; a null ViewGroup throws a NullPointerException
    // with this message rather than being returned to the caller.
    return Preconditions.checkNotNull(instance.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
