/*
 * Exposes a ServiceAdapterImpl under the ServiceInterface type, using the same steps as the
 * ServiceAdapter factory. It resolves the implementation from the provider, passes it to the
 * module's provideServiceInterface, null-checks it and returns it cast. Both factories return the
 * implementation object they receive. If one scoped implementation provider feeds both, the
 * adapter and the interface are therefore the same instance.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.ServiceInterface;

import javax.inject.Provider;

public final class PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory implements Factory<ServiceInterface> {
  private final PersonalProfileComponent.Module module;

  private final Provider<ServiceAdapterImpl> serviceAdapterImplProvider;

  public PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory(
      PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    this.module = module;
    this.serviceAdapterImplProvider = serviceAdapterImplProvider;
  }

  @Override
  public ServiceInterface get() {
    return provideServiceInterface(module, serviceAdapterImplProvider);
  }

  public static PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    return new PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory(module, serviceAdapterImplProvider);
  }

  public static ServiceInterface provideServiceInterface(PersonalProfileComponent.Module module,
      Provider<ServiceAdapterImpl> serviceAdapterImplProvider) {
    return proxyProvideServiceInterface(module, serviceAdapterImplProvider.get());
  }

  public static ServiceInterface proxyProvideServiceInterface(PersonalProfileComponent.Module module,
      ServiceAdapterImpl serviceAdapterImpl) {
    // This call is made only for its effect. The returned value is dropped, and the argument is
    // what this method returns.
    module.provideServiceInterface(serviceAdapterImpl);
    Preconditions.checkNotNull(serviceAdapterImpl, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException if the object does not implement ServiceInterface.
    return (ServiceInterface) serviceAdapterImpl;
  }
}
