/*
 * Assembles an OrderProfileSwitchViewHolder in two phases: the constructor receives a Scheduler
 * and the parent ViewGroup, then In, Out and the presenter are set afterwards through
 * SwiprViewHolder_MembersInjector. Each get() resolves all five providers in that order and
 * returns a new holder. Compared with the date picker holder, the only extra dependency is the
 * Scheduler passed to the constructor.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderProfileSwitchViewHolder_Factory implements Factory<OrderProfileSwitchViewHolder> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ViewGroup> parentProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<OrderProfileSwitchPresenter> presenterProvider;

  public OrderProfileSwitchViewHolder_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ViewGroup> parentProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<OrderProfileSwitchPresenter> presenterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.parentProvider = parentProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderProfileSwitchViewHolder get() {
    return newOrderProfileSwitchViewHolder(schedulerProvider, parentProvider, inProvider, outProvider, presenterProvider);
  }

  public static OrderProfileSwitchViewHolder_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ViewGroup> parentProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<OrderProfileSwitchPresenter> presenterProvider) {
    return new OrderProfileSwitchViewHolder_Factory(schedulerProvider, parentProvider, inProvider, outProvider, presenterProvider);
  }

  public static OrderProfileSwitchViewHolder newOrderProfileSwitchViewHolder(
      Provider<Scheduler> schedulerProvider, Provider<ViewGroup> parentProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<OrderProfileSwitchPresenter> presenterProvider) {
    // Scheduler and parent are resolved left to right; the holder exists before its In, Out and
    // presenter are set, so its constructor cannot use them.
    OrderProfileSwitchViewHolder holder = new OrderProfileSwitchViewHolder(schedulerProvider.get(), parentProvider.get());
    // Injection runs in, out, then presenter; if a later provider throws, the partly built holder
    // is never returned.
    SwiprViewHolder_MembersInjector.injectIn(holder, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOut(holder, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(holder, presenterProvider.get());
    return holder;
  }
}
