/*
 * Builds the OrderConfigurationPresenter from seven collaborators: an AddressMarkerManager, an
 * Android Context, a MapActionResolver, an ImageLoader, an OrderInteractor, the
 * OrderConfigurationInteractor and the OrderConfigurationTracker. get() hands the stored providers
 * to provideInstance, which resolves them in that order and passes the values to providePresenter.
 * That method calls the module and throws a NullPointerException if it returns null. Two of its
 * inputs are the types made by the interactor and tracker factories in this package, and its
 * output is what the view-holder factory consumes.
 */
package fr.melvania.presentation.home.order.order;

import android.content.Context;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.presentation.map.MapActionResolver;

import javax.inject.Provider;

public final class OrderConfigurationComponent_Module_ProvidePresenterFactory implements Factory<OrderConfigurationPresenter> {
  private final OrderConfigurationComponent.Module module;

  private final Provider<AddressMarkerManager> addressMarkerManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * OrderInteractor comes from the domain home package and is a distinct type from the
   * OrderConfigurationInteractor in the next field. The module receives both.
   */
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider;

  private final Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider;

  /**
   * Stores the module and seven providers only. Because the interactor provider is not called yet,
   * its sixteen dependencies are not built until get() runs, when it is backed by the interactor
   * factory in this package.
   */
  public OrderConfigurationComponent_Module_ProvidePresenterFactory(
      OrderConfigurationComponent.Module module,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<Context> contextProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider,
      Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider) {
    this.module = module;
    this.addressMarkerManagerProvider = addressMarkerManagerProvider;
    this.contextProvider = contextProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.orderConfigurationInteractorProvider = orderConfigurationInteractorProvider;
    this.orderConfigurationTrackerProvider = orderConfigurationTrackerProvider;
  }

  /**
   * No instance is kept, so each call runs the module again and builds a separate presenter.
   */
  @Override
  public OrderConfigurationPresenter get() {
    return provideInstance(module, addressMarkerManagerProvider, contextProvider, mapActionResolverProvider, imageLoaderProvider, orderInteractorProvider, orderConfigurationInteractorProvider, orderConfigurationTrackerProvider);
  }

  public static OrderConfigurationComponent_Module_ProvidePresenterFactory create(
      OrderConfigurationComponent.Module module,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<Context> contextProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider,
      Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider) {
    return new OrderConfigurationComponent_Module_ProvidePresenterFactory(module, addressMarkerManagerProvider, contextProvider, mapActionResolverProvider, imageLoaderProvider, orderInteractorProvider, orderConfigurationInteractorProvider, orderConfigurationTrackerProvider);
  }

  /**
   * Resolves the seven providers left to right before the module runs. A failure in the interactor
   * provider leaves the tracker provider, which comes last, uncalled, and no presenter is created.
   */
  public static OrderConfigurationPresenter provideInstance(
      OrderConfigurationComponent.Module instance,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<Context> contextProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider,
      Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider) {
    return providePresenter(instance, addressMarkerManagerProvider.get(), contextProvider.get(), mapActionResolverProvider.get(), imageLoaderProvider.get(), orderInteractorProvider.get(), orderConfigurationInteractorProvider.get(), orderConfigurationTrackerProvider.get());
  }

  public static OrderConfigurationPresenter providePresenter(
      OrderConfigurationComponent.Module instance, AddressMarkerManager addressMarkerManager,
      Context context, MapActionResolver mapActionResolver, ImageLoader imageLoader,
      OrderInteractor orderInteractor,
      OrderConfigurationInteractor orderConfigurationInteractor,
      OrderConfigurationTracker orderConfigurationTracker) {
    return Preconditions.checkNotNull(instance.providePresenter(addressMarkerManager, context, mapActionResolver, imageLoader, orderInteractor, orderConfigurationInteractor, orderConfigurationTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
