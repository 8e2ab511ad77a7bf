/*
 * Builds a BookingsOnlyPagerAdapter for Dagger from a provider of UpComingListComponent.Builder
 * and a provider of Context. The factory only stores the two providers. Each get() goes through
 * the static newInstance, which resolves both providers and passes the results to the adapter
 * constructor, so every call yields a new adapter.
 */
package fr.melvania.feature.history.home.common.adapter;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent;

import javax.inject.Provider;

public final class BookingsOnlyPagerAdapter_Factory implements Factory<BookingsOnlyPagerAdapter> {
  private final Provider<UpComingListComponent.Builder> upComingListBuilderProvider;

  private final Provider<Context> contextProvider;

  public BookingsOnlyPagerAdapter_Factory(
      Provider<UpComingListComponent.Builder> upComingListBuilderProvider,
      Provider<Context> contextProvider) {
    this.upComingListBuilderProvider = upComingListBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingsOnlyPagerAdapter get() {
    return newInstance(upComingListBuilderProvider, contextProvider);
  }

  public static BookingsOnlyPagerAdapter_Factory create(Provider<UpComingListComponent.Builder> upComingListBuilderProvider,
      Provider<Context> contextProvider) {
    return new BookingsOnlyPagerAdapter_Factory(upComingListBuilderProvider, contextProvider);
  }

  public static BookingsOnlyPagerAdapter newInstance(Provider<UpComingListComponent.Builder> upComingListBuilderProvider,
      Provider<Context> contextProvider) {
    // The builder provider is resolved before the context provider. Both are asked again on every
    // call, so whether the adapter gets a shared builder or context depends only on the providers
    // passed to create().
    return new BookingsOnlyPagerAdapter(upComingListBuilderProvider.get(), contextProvider.get());
  }
}
