/*
 * Assembles a ConcurLinkedViewHolder in two stages. First it constructs the holder with its parent
 * ViewGroup and a Scheduler. Then it injects the In, the Out and the ConcurLinkedPresenter through
 * SwiprViewHolder_MembersInjector. The five providers are held until get(), which resolves each of
 * them once per call.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurLinkedViewHolder_Factory implements Factory<ConcurLinkedViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<ConcurLinkedPresenter> presenterProvider;

  public ConcurLinkedViewHolder_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurLinkedPresenter> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.schedulerProvider = schedulerProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConcurLinkedViewHolder get() {
    return newInstance(viewGroupProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurLinkedViewHolder_Factory create(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurLinkedPresenter> presenterProvider) {
    return new ConcurLinkedViewHolder_Factory(viewGroupProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ConcurLinkedViewHolder newInstance(Provider<ViewGroup> viewGroupProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ConcurLinkedPresenter> presenterProvider) {
    // The constructor receives only the parent and scheduler. Inputs, outputs and presenter are
    // set afterwards, so they are not yet assigned while the constructor runs.
    ConcurLinkedViewHolder instance = new ConcurLinkedViewHolder(viewGroupProvider.get(), schedulerProvider.get());
    // Injection runs in order: inputs, then outputs, then presenter. Each step goes through
    // SwiprViewHolder_MembersInjector rather than a member of this class.
    SwiprViewHolder_MembersInjector.injectInputs(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOutputs(instance, outProvider.get());
    // Each provider is asked separately. Whether inputs, outputs and presenter end up as one
    // presenter object depends on how those providers are scoped, not on this method.
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
