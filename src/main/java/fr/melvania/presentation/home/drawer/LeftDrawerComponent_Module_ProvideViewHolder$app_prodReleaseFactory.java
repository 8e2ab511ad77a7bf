/*
 * Builds the LeftDrawerViewHolder from a LeftDrawerMenuAdapter and a LeftDrawerPresenter, the
 * types the adapter and presenter factories hand out, plus a Scheduler, an
 * ApplicationSettingsLauncher and a UserInteractor. get() resolves the five providers and hands
 * the values to the module's provideViewHolder, whose result must not be null. Every get()
 * resolves the presenter provider anew, so a view holder receives whatever presenter that provider
 * returns at that moment, whether shared or new.
 */
package fr.melvania.presentation.home.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory implements Factory<LeftDrawerViewHolder> {
  private final LeftDrawerComponent.Module module;

  /**
   * Same type the menu adapter factory hands out. That factory in turn needs a
   * LeftDrawerMenuAdapterImpl provider.
   */
  private final Provider<LeftDrawerMenuAdapter> adapterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LeftDrawerPresenter> presenterProvider;

  private final Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the five providers; none is resolved until get().
   */
  public LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapter> adapterProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerPresenter> presenterProvider, Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider, Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.applicationSettingsLauncherProvider = applicationSettingsLauncherProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LeftDrawerViewHolder get() {
    return proxyProvideViewHolder(module, adapterProvider, schedulerProvider, presenterProvider, applicationSettingsLauncherProvider, userInteractorProvider);
  }

  public static LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<LeftDrawerMenuAdapter> adapterProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerPresenter> presenterProvider, Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider, Provider<UserInteractor> userInteractorProvider) {
    return new LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory(module, adapterProvider, schedulerProvider, presenterProvider, applicationSettingsLauncherProvider, userInteractorProvider);
  }

  /**
   * Providers are asked in parameter order, adapter first and userInteractor last. A provider that
   * throws stops the later ones and the module call.
   */
  public static LeftDrawerViewHolder proxyProvideViewHolder(LeftDrawerComponent.Module instance, Provider<LeftDrawerMenuAdapter> adapterProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerPresenter> presenterProvider, Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider, Provider<UserInteractor> userInteractorProvider) {
    return provideViewHolder(instance, adapterProvider.get(), schedulerProvider.get(), presenterProvider.get(), applicationSettingsLauncherProvider.get(), userInteractorProvider.get());
  }


  /**
   * Usable without a factory when all five values are already resolved.
   */
  public static LeftDrawerViewHolder provideViewHolder(LeftDrawerComponent.Module instance, LeftDrawerMenuAdapter adapter, Scheduler scheduler, LeftDrawerPresenter presenter, ApplicationSettingsLauncher applicationSettingsLauncher, UserInteractor userInteractor) {
    return Preconditions.checkNotNull(instance.provideViewHolder(adapter, scheduler, presenter, applicationSettingsLauncher, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
