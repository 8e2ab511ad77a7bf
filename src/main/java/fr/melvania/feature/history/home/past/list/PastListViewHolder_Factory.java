/*
 * Builds a PastListViewHolder in two stages. The constructor receives the root ViewGroup, the user
 * coordinator and the list adapter. The In, Out and presenter values are then written through the
 * Swipr view holder's member injector. The holder is returned only after all three fields are set.
 */
package fr.melvania.feature.history.home.past.list;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

public final class PastListViewHolder_Factory implements Factory<PastListViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<UserCoordinator> userCoordinatorProvider;

  private final Provider<PastListAdapter> adapterProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<PastListPresenter> presenterProvider;

  public PastListViewHolder_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider, Provider<PastListAdapter> adapterProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<PastListPresenter> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.userCoordinatorProvider = userCoordinatorProvider;
    this.adapterProvider = adapterProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PastListViewHolder_Factory create(Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider, Provider<PastListAdapter> adapterProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<PastListPresenter> presenterProvider) {
    return new PastListViewHolder_Factory(
        viewGroupProvider,
        userCoordinatorProvider,
        adapterProvider,
        inProvider,
        outProvider,
        presenterProvider);
  }

  public static PastListViewHolder newPastListViewHolder(Provider<ViewGroup> viewGroupProvider,
      Provider<UserCoordinator> userCoordinatorProvider, Provider<PastListAdapter> adapterProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<PastListPresenter> presenterProvider) {
    // Only the three view-side dependencies exist at construction time. Inputs, outputs and
    // presenter are still unset while the constructor runs.
    PastListViewHolder instance =
        new PastListViewHolder(
            viewGroupProvider.get(), userCoordinatorProvider.get(), adapterProvider.get());
    // Values are injected in the order inputs, outputs, presenter. Each one is fetched from its
    // provider just before it is injected, so a throwing provider leaves the holder partly wired
    // and it is never returned.
    SwiprViewHolder_MembersInjector.injectInputs(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOutputs(instance, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public PastListViewHolder get() {
    return newPastListViewHolder(
        viewGroupProvider,
        userCoordinatorProvider,
        adapterProvider,
        inProvider,
        outProvider,
        presenterProvider);
  }
}
