/*
 * Assembles UpComingListViewHolder in two stages. First comes constructor injection of the parent
 * ViewGroup, user coordinator, app injector and adapter. Then inputs, outputs and presenter are
 * set as fields through the base view holder's member injector. Seven providers are stored at
 * construction, and each get runs newInstance, which queries every provider once and returns a new
 * holder.
 */
package fr.melvania.feature.history.home.upcoming.list;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import fr.melvania.AppInjector;
import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

public final class UpComingListViewHolder_Factory implements Factory<UpComingListViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<UserCoordinator> userCoordinatorProvider;

  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<UpComingListAdapter> adapterProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<UpComingListPresenter> presenterProvider;

  public UpComingListViewHolder_Factory(
      Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider,
      Provider<AppInjector> appInjectorProvider,
      Provider<UpComingListAdapter> adapterProvider,
      Provider<In> inProvider,
      Provider<Out> outProvider,
      Provider<UpComingListPresenter> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.userCoordinatorProvider = userCoordinatorProvider;
    this.appInjectorProvider = appInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpComingListViewHolder get() {
    return newInstance(
        viewGroupProvider,
        userCoordinatorProvider,
        appInjectorProvider,
        adapterProvider,
        inProvider,
        outProvider,
        presenterProvider);
  }

  public static UpComingListViewHolder_Factory create(
      Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider,
      Provider<AppInjector> appInjectorProvider,
      Provider<UpComingListAdapter> adapterProvider,
      Provider<In> inProvider,
      Provider<Out> outProvider,
      Provider<UpComingListPresenter> presenterProvider) {
    return new UpComingListViewHolder_Factory(
        viewGroupProvider,
        userCoordinatorProvider,
        appInjectorProvider,
        adapterProvider,
        inProvider,
        outProvider,
        presenterProvider);
  }

  public static UpComingListViewHolder newInstance(
      Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider,
      Provider<AppInjector> appInjectorProvider,
      Provider<UpComingListAdapter> adapterProvider,
      Provider<In> inProvider,
      Provider<Out> outProvider,
      Provider<UpComingListPresenter> presenterProvider) {
    // Constructor arguments are resolved first, so the holder's constructor runs before inputs,
    // outputs and presenter are set and cannot use them.
    UpComingListViewHolder instance = new UpComingListViewHolder(
        viewGroupProvider.get(),
        userCoordinatorProvider.get(),
        appInjectorProvider.get(),
        adapterProvider.get());
    // The three member injections happen in this order, and each fetches from its provider at that
    // moment.
    SwiprViewHolder_MembersInjector.injectInputs(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOutputs(instance, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
