/*
 * Supplies RidesPagerAdapter instances to Dagger from three providers: a
 * PastListComponent.Builder, an UpComingListComponent.Builder and a Context. create() wraps the
 * providers in a factory, and get() delegates to the static newInstance, which unwraps each
 * provider and constructs a fresh adapter. Because newInstance is static, an adapter can be built
 * without holding a factory instance.
 */
package fr.melvania.feature.history.home.common.adapter;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.feature.history.home.past.list.PastListComponent;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent;

import javax.inject.Provider;

public final class RidesPagerAdapter_Factory implements Factory<RidesPagerAdapter> {
  private final Provider<PastListComponent.Builder> pastListBuilderProvider;

  private final Provider<UpComingListComponent.Builder> upComingListBuilderProvider;

  private final Provider<Context> contextProvider;

  public RidesPagerAdapter_Factory(Provider<PastListComponent.Builder> pastListBuilderProvider,
      Provider<UpComingListComponent.Builder> upComingListBuilderProvider,
      Provider<Context> contextProvider) {
    this.pastListBuilderProvider = pastListBuilderProvider;
    this.upComingListBuilderProvider = upComingListBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RidesPagerAdapter get() {
    return newInstance(pastListBuilderProvider, upComingListBuilderProvider, contextProvider);
  }

  public static RidesPagerAdapter_Factory create(
      Provider<PastListComponent.Builder> pastListBuilderProvider,
      Provider<UpComingListComponent.Builder> upComingListBuilderProvider,
      Provider<Context> contextProvider) {
    return new RidesPagerAdapter_Factory(pastListBuilderProvider, upComingListBuilderProvider, contextProvider);
  }

  public static RidesPagerAdapter newInstance(Provider<PastListComponent.Builder> pastListBuilderProvider,
      Provider<UpComingListComponent.Builder> upComingListBuilderProvider, Provider<Context> contextProvider) {
    // Providers are resolved left to right: past builder, then upcoming builder, then context. If
    // a provider throws, the remaining ones are not called and no adapter is created.
    return new RidesPagerAdapter(pastListBuilderProvider.get(), upComingListBuilderProvider.get(), contextProvider.get());
  }
}
