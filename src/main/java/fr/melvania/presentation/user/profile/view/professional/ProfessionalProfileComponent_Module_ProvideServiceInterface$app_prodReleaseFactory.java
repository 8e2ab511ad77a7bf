/*
 * Presents a ServiceAdapterImpl as a ServiceInterface. The impl obtained from the provider goes to
 * the module's provideServiceInterface, that call's result is dropped, and the same impl is
 * null-checked, cast and returned. get runs provideInstance, which fetches the impl and calls
 * proxyProvideServiceInterface; create is the static builder.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.ServiceInterface;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory implements Factory<ServiceInterface> {
  private final Module module;

  private final Provider<ServiceAdapterImpl> implProvider;

  public ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory(Module module,
      Provider<ServiceAdapterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceInterface get() {
    return provideInstance(module, implProvider);
  }

  public static ServiceInterface provideInstance(Module module,
      Provider<ServiceAdapterImpl> implProvider) {
    // The same ServiceAdapterImpl type also backs the ServiceAdapter factory; only the scoping of
    // the impl provider decides whether both bindings end up on one object.
    return proxyProvideServiceInterface(module, implProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<ServiceAdapterImpl> implProvider) {
    return new ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory(module, implProvider);
  }

  public static ServiceInterface proxyProvideServiceInterface(Module instance, ServiceAdapterImpl impl) {
    // The implementation itself is bound as the ServiceInterface.
    instance.provideServiceInterface(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws a ClassCastException when the impl does not implement ServiceInterface.
    return (ServiceInterface) impl;
  }
}
