/*
 * Builds the LeftDrawerPresenter from ten dependencies. It resolves each provider and passes the
 * values, in a fixed order, to the module's providePresenter, then rejects a null result.
 * LeftMenuInterface, MarketingCampaignInteractor and LeftDrawerTracker are the same types the
 * drawer module's other factories hand out. The factory holds only providers, so nothing is
 * resolved until get() runs, and each get() resolves every provider and calls the module again.
 */
package fr.melvania.presentation.home.drawer;

import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory implements Factory<LeftDrawerPresenter> {
  private final LeftDrawerComponent.Module module;

  private final Provider<LeftMenuInterface> leftMenuInterfaceProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<MarketingCampaignInteractor> marketingCampaignInteractorProvider;

  private final Provider<UserStateManager> userStateManagerProvider;

  private final Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider;

  /**
   * Same Scheduler type the view holder factory takes. Whether both receive one instance depends
   * on the providers supplied.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Same type the tracker factory builds from Analytics. It is resolved here only when a presenter
   * is requested.
   */
  private final Provider<LeftDrawerTracker> leftDrawerTrackerProvider;

  /**
   * Holds a Provider of NumberFormatProvider, so calling get() on it yields a
   * NumberFormatProvider, not a formatted value.
   */
  private final Provider<NumberFormatProvider> numberFormatProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the ten providers and calls none of them, so building this factory triggers no
   * dependency creation.
   */
  public LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory(LeftDrawerComponent.Module module, Provider<LeftMenuInterface> leftMenuInterfaceProvider, Provider<UserInteractor> userInteractorProvider, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, Provider<MarketingCampaignInteractor> marketingCampaignInteractorProvider, Provider<UserStateManager> userStateManagerProvider, Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerTracker> leftDrawerTrackerProvider, Provider<NumberFormatProvider> numberFormatProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.leftMenuInterfaceProvider = leftMenuInterfaceProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.marketingCampaignInteractorProvider = marketingCampaignInteractorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.marketingCampaignTrackerProvider = marketingCampaignTrackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.leftDrawerTrackerProvider = leftDrawerTrackerProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Passes the providers rather than values so that proxyProvidePresenter decides when they are
   * resolved. Nothing is cached, so two get() calls mean two module calls.
   */
  @Override
  public LeftDrawerPresenter get() {
    return proxyProvidePresenter(module, leftMenuInterfaceProvider, userInteractorProvider, riderFetchedDataBusProvider, marketingCampaignInteractorProvider, userStateManagerProvider, marketingCampaignTrackerProvider, schedulerProvider, leftDrawerTrackerProvider, numberFormatProvider, imageLoaderProvider);
  }

  public static LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory create(LeftDrawerComponent.Module module, Provider<LeftMenuInterface> leftMenuInterfaceProvider, Provider<UserInteractor> userInteractorProvider, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, Provider<MarketingCampaignInteractor> marketingCampaignInteractorProvider, Provider<UserStateManager> userStateManagerProvider, Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerTracker> leftDrawerTrackerProvider, Provider<NumberFormatProvider> numberFormatProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory(module, leftMenuInterfaceProvider, userInteractorProvider, riderFetchedDataBusProvider, marketingCampaignInteractorProvider, userStateManagerProvider, marketingCampaignTrackerProvider, schedulerProvider, leftDrawerTrackerProvider, numberFormatProvider, imageLoaderProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order,
   * leftMenuInterface first and imageLoader last. If one throws, the ones after it are never asked
   * and the module is not called.
   */
  public static LeftDrawerPresenter proxyProvidePresenter(LeftDrawerComponent.Module instance, Provider<LeftMenuInterface> leftMenuInterfaceProvider, Provider<UserInteractor> userInteractorProvider, Provider<RiderFetchedDataBus> riderFetchedDataBusProvider, Provider<MarketingCampaignInteractor> marketingCampaignInteractorProvider, Provider<UserStateManager> userStateManagerProvider, Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider, Provider<Scheduler> schedulerProvider, Provider<LeftDrawerTracker> leftDrawerTrackerProvider, Provider<NumberFormatProvider> numberFormatProvider, Provider<ImageLoader> imageLoaderProvider) {
    return providePresenter(instance, leftMenuInterfaceProvider.get(), userInteractorProvider.get(), riderFetchedDataBusProvider.get(), marketingCampaignInteractorProvider.get(), userStateManagerProvider.get(), marketingCampaignTrackerProvider.get(), schedulerProvider.get(), leftDrawerTrackerProvider.get(), numberFormatProvider.get(), imageLoaderProvider.get());
  }


  /**
   * Entry point for callers that already hold all ten values; it skips the providers entirely.
   */
  public static LeftDrawerPresenter providePresenter(LeftDrawerComponent.Module instance, LeftMenuInterface leftMenuInterface, UserInteractor userInteractor, RiderFetchedDataBus riderFetchedDataBus, MarketingCampaignInteractor marketingCampaignInteractor, UserStateManager userStateManager, MarketingCampaignTracker marketingCampaignTracker, Scheduler scheduler, LeftDrawerTracker leftDrawerTracker, NumberFormatProvider numberFormatProvider, ImageLoader imageLoader) {
    // A null presenter stops here with a NullPointerException rather than surfacing later wherever
    // the presenter is used.
    return Preconditions.checkNotNull(instance.providePresenter(leftMenuInterface, userInteractor, riderFetchedDataBus, marketingCampaignInteractor, userStateManager, marketingCampaignTracker, scheduler, leftDrawerTracker, numberFormatProvider, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
