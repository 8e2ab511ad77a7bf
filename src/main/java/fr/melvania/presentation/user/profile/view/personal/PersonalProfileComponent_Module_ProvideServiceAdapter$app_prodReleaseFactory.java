/*
 * Exposes a ServiceAdapterImpl under the ServiceAdapter type. get() resolves the implementation
 * through its provider and passes it to the module's provideServiceAdapter. It then null-checks
 * that same object and returns it cast to ServiceAdapter, so the module call's own result is not
 * used. This factory creates nothing; the implementation provider is the only source of the
 * instance.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapter;
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;

import javax.inject.Provider;

public final class PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory implements Factory<ServiceAdapter> {
  private final PersonalProfileComponent.Module module;

  /**
   * This provider is queried once per get(). If it builds a fresh implementation each time, every
   * ServiceAdapter handed out is a separate object.
   */
  private final Provider<ServiceAdapterImpl> serviceAdapterImplProvider;

  public PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory(
      PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    this.module = module;
    this.serviceAdapterImplProvider = serviceAdapterImplProvider;
  }

  @Override
  public ServiceAdapter get() {
    return provideServiceAdapter(module, serviceAdapterImplProvider);
  }

  public static PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    return new PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory(module, serviceAdapterImplProvider);
  }

  public static ServiceAdapter provideServiceAdapter(PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    return proxyProvideServiceAdapter(module, serviceAdapterImplProvider.get());
  }

  public static ServiceAdapter proxyProvideServiceAdapter(PersonalProfileComponent.Module module,
      ServiceAdapterImpl serviceAdapterImpl) {
    module.provideServiceAdapter(serviceAdapterImpl);
    // With a null implementation, provideServiceAdapter receives it first, and only then does this
    // check throw NullPointerException.
    Preconditions.checkNotNull(serviceAdapterImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (ServiceAdapter) serviceAdapterImpl;
  }
}
