/*
 * Exposes a ServiceAdapterImpl as a ServiceAdapter. The impl from the provider is passed to the
 * module's provideServiceAdapter, whose result is not used, and the impl itself is returned after
 * a null check and a cast. get routes through provideInstance to proxyProvideServiceAdapter, and
 * create builds the factory.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapter;
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory implements Factory<ServiceAdapter> {
  private final Module module;

  private final Provider<ServiceAdapterImpl> implProvider;

  public ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory(Module module,
      Provider<ServiceAdapterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ServiceAdapter get() {
    return provideInstance(module, implProvider);
  }

  public static ServiceAdapter provideInstance(Module module,
      Provider<ServiceAdapterImpl> implProvider) {
    // The impl provider is asked afresh on each call; whether that impl is shared with the
    // ServiceInterface factory depends on how the provider is scoped.
    return proxyProvideServiceAdapter(module, implProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<ServiceAdapterImpl> implProvider) {
    return new ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory(module, implProvider);
  }

  public static ServiceAdapter proxyProvideServiceAdapter(Module instance, ServiceAdapterImpl impl) {
    // The implementation itself is bound as the ServiceAdapter.
    instance.provideServiceAdapter(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    // A ClassCastException results if the impl's runtime class does not implement ServiceAdapter.
    return (ServiceAdapter) impl;
  }
}
