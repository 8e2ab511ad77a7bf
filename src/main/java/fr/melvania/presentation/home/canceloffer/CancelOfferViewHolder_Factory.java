/*
 * Assembles a CancelOfferViewHolder in two phases: constructor injection of the root ViewGroup,
 * background View and Scheduler, then field injection of In, Out and the CancelOfferPresenter
 * through SwiprViewHolder_MembersInjector. All six providers are kept from construction and read
 * only when get() calls newInstance. The holder is returned only after all three member injections
 * finish.
 */
package fr.melvania.presentation.home.canceloffer;

import android.view.View;
import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelOfferViewHolder_Factory implements Factory<CancelOfferViewHolder> {
  private final Provider<ViewGroup> rootViewProvider;

  private final Provider<View> backgroundViewProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The In, Out and presenter providers are not constructor arguments of the holder; they feed the
   * member-injection step below.
   */
  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<CancelOfferPresenter> presenterProvider;

  public CancelOfferViewHolder_Factory(Provider<ViewGroup> rootViewProvider,
      Provider<View> backgroundViewProvider, Provider<Scheduler> schedulerProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<CancelOfferPresenter> presenterProvider) {
    this.rootViewProvider = rootViewProvider;
    this.backgroundViewProvider = backgroundViewProvider;
    this.schedulerProvider = schedulerProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CancelOfferViewHolder get() {
    return newInstance(rootViewProvider, backgroundViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static CancelOfferViewHolder_Factory create(Provider<ViewGroup> rootViewProvider,
      Provider<View> backgroundViewProvider, Provider<Scheduler> schedulerProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<CancelOfferPresenter> presenterProvider) {
    return new CancelOfferViewHolder_Factory(rootViewProvider, backgroundViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static CancelOfferViewHolder newInstance(Provider<ViewGroup> rootViewProvider,
      Provider<View> backgroundViewProvider, Provider<Scheduler> schedulerProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<CancelOfferPresenter> presenterProvider) {
    // Constructor arguments are resolved first, in the order root view, background view,
    // scheduler; In, Out and the presenter are not yet set while the constructor runs, so it
    // cannot rely on them.
    CancelOfferViewHolder instance = new CancelOfferViewHolder(rootViewProvider.get(), backgroundViewProvider.get(), schedulerProvider.get());
    // Injection order is In, then Out, then presenter, each provider queried just before its
    // setter.
    SwiprViewHolder_MembersInjector.injectIn(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOut(instance, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
