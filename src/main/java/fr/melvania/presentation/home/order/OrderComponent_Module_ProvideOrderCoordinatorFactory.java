/*
 * Supplies an OrderCoordinator by resolving nine dependencies and passing them, with the module,
 * to OrderComponent.Module.createOrderCoordinator. Seven of them are sub-component builders; the
 * other two are a HomeCoordinator and the OrderComponent itself. The constructor and create only
 * store the module and the providers, so nothing is built until get() runs. get() calls
 * provideOrderCoordinator, which takes one value from each provider, and that calls
 * proxyProvideOrderCoordinator, which calls the module and rejects a null result. OrderCoordinator
 * is also a type that the OrderCreator and OrderInteractor factories request through their own
 * providers.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.search.SearchComponent;

import javax.inject.Provider;

/**
 * Keeps no result between calls: every get() resolves all nine providers and calls the module
 * again, so reusing one coordinator instance has to be arranged outside this class.
 */
public final class OrderComponent_Module_ProvideOrderCoordinatorFactory
    implements Factory<OrderCoordinator> {
  /**
   * The module whose createOrderCoordinator does the actual construction; it is not null-checked
   * here, so a null module only fails when get() runs.
   */
  private final OrderComponent.Module module;

  /**
   * This provider and the six builder providers below it stay unresolved until get(), so
   * constructing the factory creates no builder.
   */
  private final Provider<SearchComponent.Builder> searchBuilderProvider;

  private final Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilderProvider;

  private final Provider<MissingLocationComponent.Builder> missingLocationBuilderProvider;

  private final Provider<FavouriteComponent.Builder> favouriteBuilderProvider;

  private final Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilderProvider;

  private final Provider<ConfirmPickupComponent.Builder> confirmPickupBuilderProvider;

  private final Provider<OrderMigrationComponent.Builder> orderMigrationBuilderProvider;

  private final Provider<HomeCoordinator> homeCoordinatorProvider;

  private final Provider<OrderComponent> orderComponentProvider;

  /**
   * Only stores its arguments: no null checks and no provider calls, so a bad provider shows up
   * only on the first get().
   */
  public OrderComponent_Module_ProvideOrderCoordinatorFactory(
      OrderComponent.Module module, 
      Provider<SearchComponent.Builder> searchBuilderProvider,
      Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilderProvider,
      Provider<MissingLocationComponent.Builder> missingLocationBuilderProvider,
      Provider<FavouriteComponent.Builder> favouriteBuilderProvider,
      Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilderProvider,
      Provider<ConfirmPickupComponent.Builder> confirmPickupBuilderProvider,
      Provider<OrderMigrationComponent.Builder> orderMigrationBuilderProvider,
      Provider<HomeCoordinator> homeCoordinatorProvider, 
      Provider<OrderComponent> orderComponentProvider) {
    this.module = module;
    this.searchBuilderProvider = searchBuilderProvider;
    this.outsideCoverageBuilderProvider = outsideCoverageBuilderProvider;
    this.missingLocationBuilderProvider = missingLocationBuilderProvider;
    this.favouriteBuilderProvider = favouriteBuilderProvider;
    this.orderConfigurationBuilderProvider = orderConfigurationBuilderProvider;
    this.confirmPickupBuilderProvider = confirmPickupBuilderProvider;
    this.orderMigrationBuilderProvider = orderMigrationBuilderProvider;
    this.homeCoordinatorProvider = homeCoordinatorProvider;
    this.orderComponentProvider = orderComponentProvider;
  }

  /**
   * Hands the stored fields to the static provideOrderCoordinator, so an instance call and a
   * direct static call build the coordinator the same way.
   */
  @Override
  public OrderCoordinator get() {  
    return provideOrderCoordinator(module, searchBuilderProvider, outsideCoverageBuilderProvider,
        missingLocationBuilderProvider,favouriteBuilderProvider, orderConfigurationBuilderProvider,
        confirmPickupBuilderProvider, orderMigrationBuilderProvider, homeCoordinatorProvider, orderComponentProvider);
  }

  /**
   * Equivalent to calling the constructor with the same arguments; it adds no checks and no
   * caching.
   */
  public static OrderComponent_Module_ProvideOrderCoordinatorFactory create(
      OrderComponent.Module module, 
      Provider<SearchComponent.Builder> searchBuilderProvider,
      Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilderProvider,
      Provider<MissingLocationComponent.Builder> missingLocationBuilderProvider,
      Provider<FavouriteComponent.Builder> favouriteBuilderProvider,
      Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilderProvider,
      Provider<ConfirmPickupComponent.Builder> confirmPickupBuilderProvider,
      Provider<OrderMigrationComponent.Builder> orderMigrationBuilderProvider,
      Provider<HomeCoordinator> homeCoordinatorProvider, 
      Provider<OrderComponent> orderComponentProvider) {
    return new OrderComponent_Module_ProvideOrderCoordinatorFactory(module, searchBuilderProvider,
        outsideCoverageBuilderProvider, missingLocationBuilderProvider, favouriteBuilderProvider,
        orderConfigurationBuilderProvider, confirmPickupBuilderProvider, orderMigrationBuilderProvider,
        homeCoordinatorProvider, orderComponentProvider);
  }

  /**
   * Works without a factory instance: given a module and the same providers, it performs exactly
   * what get() does.
   */
  public static OrderCoordinator provideOrderCoordinator(OrderComponent.Module module,
      Provider<SearchComponent.Builder> searchBuilderProvider,
      Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilderProvider,
      Provider<MissingLocationComponent.Builder> missingLocationBuilderProvider,
      Provider<FavouriteComponent.Builder> favouriteBuilderProvider,
      Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilderProvider,
      Provider<ConfirmPickupComponent.Builder> confirmPickupBuilderProvider,
      Provider<OrderMigrationComponent.Builder> orderMigrationBuilderProvider,
      Provider<HomeCoordinator> homeCoordinatorProvider, 
      Provider<OrderComponent> orderComponentProvider) {
    // Java evaluates arguments left to right, so the providers are called in order from the search
    // builder to the OrderComponent, each exactly once per call; if one throws, the ones after it
    // are never called and the module method does not run.
    return proxyProvideOrderCoordinator(module, searchBuilderProvider.get(),
        outsideCoverageBuilderProvider.get(), missingLocationBuilderProvider.get(),
        favouriteBuilderProvider.get(), orderConfigurationBuilderProvider.get(),
        confirmPickupBuilderProvider.get(), orderMigrationBuilderProvider.get(), homeCoordinatorProvider.get(),
        orderComponentProvider.get());
  }

  /**
   * Takes values that are already resolved, so a caller holding the instances can build a
   * coordinator without any providers; the parameter named instance is the module.
   */
  public static OrderCoordinator proxyProvideOrderCoordinator(
      OrderComponent.Module instance, SearchComponent.Builder searchBuilder,
      OutsideCoverageComponent.Builder outsideCoverageBuilder,
      MissingLocationComponent.Builder missingLocationBuilder,
      FavouriteComponent.Builder favouriteBuilder,
      OrderConfigurationComponent.Builder orderConfigurationBuilder,
      ConfirmPickupComponent.Builder confirmPickupBuilder,
      OrderMigrationComponent.Builder orderMigrationBuilder,
      HomeCoordinator homeCoordinator,
      OrderComponent orderComponent) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // createOrderCoordinator returns null, so no caller is ever given a null coordinator.
    return Preconditions.checkNotNull(instance.createOrderCoordinator(
        searchBuilder, outsideCoverageBuilder, missingLocationBuilder, favouriteBuilder,
        orderConfigurationBuilder, confirmPickupBuilder, orderMigrationBuilder,
        homeCoordinator, orderComponent), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
