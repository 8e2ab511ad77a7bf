/*
 * Supplies a ProductMarkerManager to Dagger. get() pulls a MapActionResolver and a Scheduler from
 * their providers. It then hands them, with the still-unresolved ProductMarkerComponent.Builder
 * provider, to HomeComponent.Module.provideProductMarkerManager and rejects a null result. Nothing
 * is cached here, so every get() runs the two providers and the module method again. The static
 * create and provideFromProviders entry points build the same chain without a factory instance.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.map.MapActionResolver;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory
    implements Factory<ProductMarkerManager> {
  private final HomeComponent.Module module;

  /**
   * Passed on as a Provider rather than resolved, so the module method receives the provider
   * itself and can obtain builders from it when and as often as it chooses.
   */
  private final Provider<ProductMarkerComponent.Builder> markerComponentBuilderProvider;

  private final Provider<MapActionResolver> mapActionResolverProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory(
      HomeComponent.Module module,
      Provider<ProductMarkerComponent.Builder> markerComponentBuilderProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.markerComponentBuilderProvider = markerComponentBuilderProvider;
    this.mapActionResolverProvider = mapActionResolverProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory create(
      HomeComponent.Module module,
      Provider<ProductMarkerComponent.Builder> markerComponentBuilderProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<Scheduler> schedulerProvider) {
    return new HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory(
        module, markerComponentBuilderProvider, mapActionResolverProvider, schedulerProvider);
  }

  @Override
  public ProductMarkerManager get() {
    return provideFromProviders(
        module, markerComponentBuilderProvider, mapActionResolverProvider, schedulerProvider);
  }

  public static ProductMarkerManager provideFromProviders(
      HomeComponent.Module module,
      Provider<ProductMarkerComponent.Builder> markerComponentBuilderProvider,
      Provider<MapActionResolver> mapActionResolverProvider,
      Provider<Scheduler> schedulerProvider) {
    // Only the resolver and the scheduler are resolved here, once per call; the builder provider
    // goes through untouched.
    return proxyProvideProductMarkerManager(
        module, markerComponentBuilderProvider, mapActionResolverProvider.get(), schedulerProvider.get());
  }

  public static ProductMarkerManager proxyProvideProductMarkerManager(
      HomeComponent.Module instance,
      Provider<ProductMarkerComponent.Builder> markerComponentBuilder,
      MapActionResolver actionResolver,
      Scheduler scheduler) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideProductMarkerManager(markerComponentBuilder, actionResolver, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
