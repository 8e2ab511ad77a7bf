/*
 * Supplies the parent ViewGroup held by the module, reading getParent on every get() and refusing
 * null. Any consumer of this binding therefore gets either a non-null ViewGroup or a
 * NullPointerException.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final ConcurNotLinkedComponent.Module module;

  public ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory(
      ConcurNotLinkedComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return proxyProvideParent(module);
  }

  public static ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module) {
    return new ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory(module);
  }

  public static ViewGroup proxyProvideParent(ConcurNotLinkedComponent.Module instance) {
    return provideParent(instance);
  }

  /**
   * getParent is read when get() runs, not when the factory is created.
   */
  public static ViewGroup provideParent(ConcurNotLinkedComponent.Module instance) {
    ViewGroup provided = instance.getParent();
    // A null parent throws NullPointerException with this message instead of reaching the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
