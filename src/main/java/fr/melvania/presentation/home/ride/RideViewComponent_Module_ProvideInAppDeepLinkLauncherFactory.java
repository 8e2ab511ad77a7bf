/*
 * A Dagger Factory that builds an InAppDeepLinkLauncher. Each get call pulls a DeepLinkInteractor,
 * a Scheduler and an AppInjector from their providers and passes them to the module's
 * createDeepLinkLauncher. Nothing is cached here, so every call asks the module again, and a null
 * result is turned into a NullPointerException by Preconditions.
 */
package fr.melvania.presentation.home.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory implements Factory<InAppDeepLinkLauncher> {
  private final RideViewComponent.Module module;

  private final Provider<DeepLinkInteractor> deepLinkInteractorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppInjector> appInjectorProvider;

  public RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory(
      RideViewComponent.Module module,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AppInjector> appInjectorProvider) {
    this.module = module;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.appInjectorProvider = appInjectorProvider;
  }

  @Override
  public InAppDeepLinkLauncher get() {
    // Delegates to the static path, so get and provideInstance produce results the same way.
    return provideInstance(module, deepLinkInteractorProvider, schedulerProvider, appInjectorProvider);
  }

  public static RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory create(
      RideViewComponent.Module module,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AppInjector> appInjectorProvider) {
    return new RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory(module, deepLinkInteractorProvider, schedulerProvider, appInjectorProvider);
  }

  public static InAppDeepLinkLauncher provideInstance(RideViewComponent.Module module,
      Provider<DeepLinkInteractor> deepLinkInteractorProvider, Provider<Scheduler> schedulerProvider,
      Provider<AppInjector> appInjectorProvider) {
    // The providers are read at call time, so each call may receive whatever instances they hand
    // out then.
    return proxyProvideInAppDeepLinkLauncher(module, deepLinkInteractorProvider.get(), schedulerProvider.get(), appInjectorProvider.get());
  }

  public static InAppDeepLinkLauncher proxyProvideInAppDeepLinkLauncher(
      RideViewComponent.Module instance, DeepLinkInteractor deepLinkInteractor, Scheduler scheduler,
      AppInjector appInjector) {
    // The module is required to return a non-null launcher; checkNotNull throws with this message
    // if it does not.
    return Preconditions.checkNotNull(instance.createDeepLinkLauncher(deepLinkInteractor, scheduler, appInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
