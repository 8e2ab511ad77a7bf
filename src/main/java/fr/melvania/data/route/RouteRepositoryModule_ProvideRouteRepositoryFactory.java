/*
 * Supplies a RouteRepository by asking RouteRepositoryModule to build one from a RetrofitConnector
 * and an RxJava Scheduler. get() resolves both Providers on each call. It hands the values to the
 * module's provideRouteRepository through the static proxy, which throws if the module returns
 * null. Only the module and the two Providers are stored, so repeated get() calls each go back to
 * the module.
 */
package fr.melvania.data.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.route.RouteRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RouteRepositoryModule_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  private final RouteRepositoryModule module;

  private final Provider<RetrofitConnector> retrofitConnectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RouteRepositoryModule_ProvideRouteRepositoryFactory(RouteRepositoryModule module,
      Provider<RetrofitConnector> retrofitConnectorProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.retrofitConnectorProvider = retrofitConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RouteRepository get() {
    return provideRouteRepository(module, retrofitConnectorProvider, schedulerProvider);
  }

  public static RouteRepositoryModule_ProvideRouteRepositoryFactory create(RouteRepositoryModule module,
      Provider<RetrofitConnector> retrofitConnectorProvider, Provider<Scheduler> schedulerProvider) {
    return new RouteRepositoryModule_ProvideRouteRepositoryFactory(module, retrofitConnectorProvider, schedulerProvider);
  }

  public static RouteRepository provideRouteRepository(RouteRepositoryModule instance,
      Provider<RetrofitConnector> retrofitConnectorProvider, Provider<Scheduler> schedulerProvider) {
    // The connector is resolved before the scheduler, following Java's left-to-right argument
    // evaluation.
    return proxyProvideRouteRepository(instance, retrofitConnectorProvider.get(), schedulerProvider.get());
  }

  public static RouteRepository proxyProvideRouteRepository(RouteRepositoryModule instance,
      RetrofitConnector retrofitConnector, Scheduler scheduler) {
    // A null from the module becomes a NullPointerException with this message, instead of a null
    // injected into a consumer.
    return Preconditions.checkNotNull(instance.provideRouteRepository(retrofitConnector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
