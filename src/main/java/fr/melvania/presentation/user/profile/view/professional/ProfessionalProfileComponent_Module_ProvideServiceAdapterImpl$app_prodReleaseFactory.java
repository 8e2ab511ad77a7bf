/*
 * Creates a ServiceAdapterImpl by pulling a Scheduler from its provider and giving it to the
 * module's provideServiceAdapterImpl, then returning that result after a null check. get goes
 * through provideInstance to proxyProvideServiceAdapterImpl; create constructs the factory. Its
 * output type is the one that the ServiceAdapter and ServiceInterface factories take from their
 * impl providers.
 */
package fr.melvania.presentation.user.profile.view.professional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent.Module;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory implements Factory<ServiceAdapterImpl> {
  private final Module module;

  private final Provider<Scheduler> schedulerProvider;

  public ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory(Module module,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServiceAdapterImpl get() {
    return provideInstance(module, schedulerProvider);
  }

  public static ServiceAdapterImpl provideInstance(Module module,
      Provider<Scheduler> schedulerProvider) {
    // The Scheduler is fetched on each call and handed straight to the module.
    return proxyProvideServiceAdapterImpl(module, schedulerProvider.get());
  }

  public static ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory create(Module module,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory(module, schedulerProvider);
  }

  public static ServiceAdapterImpl proxyProvideServiceAdapterImpl(Module instance,
      Scheduler scheduler) {
    // A null impl from the module throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideServiceAdapterImpl(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
