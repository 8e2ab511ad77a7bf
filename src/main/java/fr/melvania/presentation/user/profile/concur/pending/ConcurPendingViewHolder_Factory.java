/*
 * Builds ConcurPendingViewHolder objects in two steps. First the constructor receives the root
 * ViewGroup and a Scheduler; afterwards the In, Out and presenter values are passed to
 * SwiprViewHolder_MembersInjector's injectIn, injectOut and injectPresenter for the new instance.
 * The five providers are stored once, and every get() runs newInstance, which asks each of them
 * for a value.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurPendingViewHolder_Factory implements Factory<ConcurPendingViewHolder> {
  private final Provider<ViewGroup> rootViewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<In> inProvider;
  private final Provider<Out> outProvider;
  private final Provider<ConcurPendingPresenter> presenterProvider;

  public ConcurPendingViewHolder_Factory(Provider<ViewGroup> rootViewProvider, Provider<Scheduler> schedulerProvider, Provider<In> inProvider, Provider<Out> outProvider, Provider<ConcurPendingPresenter> presenterProvider) {
    this.rootViewProvider = rootViewProvider;
    this.schedulerProvider = schedulerProvider;
	this.inProvider = inProvider;
	this.outProvider = outProvider;
	this.presenterProvider = presenterProvider;
  }

  @Override
  public ConcurPendingViewHolder get() {
    return newInstance(rootViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurPendingViewHolder_Factory create(Provider<ViewGroup> rootViewProvider, Provider<Scheduler> schedulerProvider, Provider<In> inProvider, Provider<Out> outProvider, Provider<ConcurPendingPresenter> presenterProvider) {
    return new ConcurPendingViewHolder_Factory(rootViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurPendingViewHolder newInstance(Provider<ViewGroup> rootViewProvider, Provider<Scheduler> schedulerProvider, Provider<In> inProvider, Provider<Out> outProvider, Provider<ConcurPendingPresenter> presenterProvider) {
	// The constructor gets only the root view and scheduler; the In, Out and presenter values are
	// handed over after it returns, so the constructor cannot rely on them.
	ConcurPendingViewHolder instance = new ConcurPendingViewHolder(rootViewProvider.get(), schedulerProvider.get());
	// Injection order is In, Out, then presenter, and each provider is asked once per holder.
	SwiprViewHolder_MembersInjector.injectIn(instance, inProvider.get());
	SwiprViewHolder_MembersInjector.injectOut(instance, outProvider.get());
	SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

}
