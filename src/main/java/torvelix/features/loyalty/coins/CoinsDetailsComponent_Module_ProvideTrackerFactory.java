/*
 * Supplies a CoinsDetailsTracker that the module makes from an Analytics object. On every call,
 * get() resolves Analytics through its provider and passes it via provideFromProviders to
 * provideFromInstances. There the module's provideTracker runs, and a null result is rejected with
 * a NullPointerException. The static methods take either the provider or an Analytics that is
 * already resolved, so code holding the value can skip the provider step.
 */
package torvelix.features.loyalty.coins;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.domain.CoinsDetailsTracker;

public final class CoinsDetailsComponent_Module_ProvideTrackerFactory implements Factory<CoinsDetailsTracker> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<Analytics> analyticsProvider;

  public CoinsDetailsComponent_Module_ProvideTrackerFactory(CoinsDetailsComponent.Module module,
    Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static CoinsDetailsComponent_Module_ProvideTrackerFactory create(
    CoinsDetailsComponent.Module module, Provider<Analytics> analyticsProvider) {
    return new CoinsDetailsComponent_Module_ProvideTrackerFactory(module, analyticsProvider);
  }

  public static CoinsDetailsTracker provideFromProviders(CoinsDetailsComponent.Module module,
    Provider<Analytics> analyticsProvider) {
    return provideFromInstances(module, analyticsProvider.get());
  }

  public static CoinsDetailsTracker provideFromInstances(CoinsDetailsComponent.Module module,
    Analytics analytics) {
    CoinsDetailsTracker result = module.provideTracker(analytics);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CoinsDetailsTracker get() {
    // Nothing is cached, so repeated calls resolve Analytics again and repeat the module call.
    return provideFromProviders(module, analyticsProvider);
  }
}
