/*
 * Produces a ServiceAdapterImpl by passing a Scheduler from its provider to the module's
 * createServiceAdapter. ServiceAdapterImpl is the type that the ServiceAdapter and
 * ServiceInterface factories here request through their providers. Unlike those two factories,
 * this one returns the module's own result rather than its argument. Each get() resolves the
 * scheduler and calls the module again.
 */
package fr.melvania.presentation.user.profile.view.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory implements Factory<ServiceAdapterImpl> {
  private final PersonalProfileComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  public PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory(
      PersonalProfileComponent.Module module, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServiceAdapterImpl get() {
    return provideServiceAdapterImpl(module, schedulerProvider);
  }

  public static PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory create(
      PersonalProfileComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return new PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory(module, schedulerProvider);
  }

  public static ServiceAdapterImpl provideServiceAdapterImpl(
      PersonalProfileComponent.Module module, Provider<Scheduler> schedulerProvider) {
    return proxyProvideServiceAdapterImpl(module, schedulerProvider.get());
  }

  public static ServiceAdapterImpl proxyProvideServiceAdapterImpl(
      PersonalProfileComponent.Module module, Scheduler scheduler) {
    // The module method's return value is what gets checked. If createServiceAdapter returns null,
    // NullPointerException is thrown with this message rather than null being returned.
    return Preconditions.checkNotNull(module.createServiceAdapter(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
