/*
 * Builds a LoginHomeViewHolder in two stages. First the constructor receives the root ViewGroup
 * and a Scheduler. Then fields are injected: In, Out and the presenter through
 * SwiprViewHolder_MembersInjector, and the subscribe scheduler through
 * LoginHomeViewHolder_MembersInjector. The get method forwards the five stored providers to the
 * static newInstance, which does all of this and returns the filled-in holder.
 */
package fr.melvania.presentation.user.login.home;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginHomeViewHolder_Factory implements Factory<LoginHomeViewHolder> {
  private final Provider<ViewGroup> rootViewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<LoginHomePresenter> presenterProvider;

  public LoginHomeViewHolder_Factory(Provider<ViewGroup> rootViewProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<LoginHomePresenter> presenterProvider) {
    this.rootViewProvider = rootViewProvider;
    this.schedulerProvider = schedulerProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginHomeViewHolder get() {
    return newInstance(rootViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static LoginHomeViewHolder_Factory create(Provider<ViewGroup> rootViewProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<LoginHomePresenter> presenterProvider) {
    return new LoginHomeViewHolder_Factory(rootViewProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static LoginHomeViewHolder newInstance(Provider<ViewGroup> rootViewProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<LoginHomePresenter> presenterProvider) {
    // The scheduler provider is asked here for the constructor argument and again below for the
    // field. The two are the same object only if that provider returns a shared instance.
    LoginHomeViewHolder instance = new LoginHomeViewHolder(rootViewProvider.get(), schedulerProvider.get());
    // Field injection runs after construction, so these values are not yet set while the
    // LoginHomeViewHolder constructor runs.
    SwiprViewHolder_MembersInjector.injectInputs(instance, inProvider.get());
    SwiprViewHolder_MembersInjector.injectOutputs(instance, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The holder's own field is set last, after the fields from the SwiprViewHolder injector.
    LoginHomeViewHolder_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    return instance;
  }
}
