/*
 * Builds a ConcurNotLinkedViewHolder in two steps. It first constructs the holder with the parent
 * ViewGroup and the Scheduler, then hands it the In, Out and presenter through
 * SwiprViewHolder_MembersInjector. All five providers are queried once per get(), and each call
 * produces a new view holder.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurNotLinkedViewHolder_Factory implements Factory<ConcurNotLinkedViewHolder> {
  private final Provider<ViewGroup> parentProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  /**
   * This provider is queried separately from inProvider and outProvider. Whether the presenter, In
   * and Out end up as one object depends on the scoping of the providers passed in.
   */
  private final Provider<ConcurNotLinkedPresenter> presenterProvider;

  public ConcurNotLinkedViewHolder_Factory(Provider<ViewGroup> parentProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurNotLinkedPresenter> presenterProvider) {
    this.parentProvider = parentProvider;
    this.schedulerProvider = schedulerProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConcurNotLinkedViewHolder get() {
    return newInstance(parentProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurNotLinkedViewHolder_Factory create(Provider<ViewGroup> parentProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurNotLinkedPresenter> presenterProvider) {
    return new ConcurNotLinkedViewHolder_Factory(parentProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurNotLinkedViewHolder newInstance(Provider<ViewGroup> parentProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurNotLinkedPresenter> presenterProvider) {
    ConcurNotLinkedViewHolder instance = new ConcurNotLinkedViewHolder(parentProvider.get(), schedulerProvider.get());
    // These three are supplied only after the constructor returns, so the constructor cannot rely
    // on In, Out or the presenter. They are injected in the order In, Out, then presenter.
    SwiprViewHolder_MembersInjector.injectIn(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOut(instance, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
