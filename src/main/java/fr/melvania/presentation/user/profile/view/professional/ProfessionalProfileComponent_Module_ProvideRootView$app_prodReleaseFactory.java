/*
 * Hands out the ViewGroup returned by the module's provideRootView and rejects null. It holds no
 * providers, so the module alone decides which view is supplied.
 */
package fr.melvania.presentation.user.profile.view.professional;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

public final class ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final Module module;

  public ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory(Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideInstance(module);
  }

  /**
   * Takes no provider arguments, so repeated calls depend only on what the module returns each
   * time.
   */
  public static ViewGroup provideInstance(Module module) {
    return proxyProvideRootView(module);
  }

  public static ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory create(Module module) {
    return new ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory(module);
  }

  public static ViewGroup proxyProvideRootView(Module instance) {
    // A null root view throws a NullPointerException with this message instead of being returned
    // to the caller.
    return Preconditions.checkNotNull(instance.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
