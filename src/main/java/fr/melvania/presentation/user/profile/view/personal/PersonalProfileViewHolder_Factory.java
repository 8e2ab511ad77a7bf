/*
 * Builds PersonalProfileViewHolder in two stages. First the constructor receives the root
 * ViewGroup and the ServiceAdapter. Then fields are set afterwards: the In and Out values and the
 * presenter through SwiprViewHolder_MembersInjector, and the Scheduler through
 * PersonalProfileViewHolder_MembersInjector. Every get() resolves all six providers again and
 * returns a new holder. The holder's constructor therefore cannot rely on any injected field,
 * because those fields are assigned only after it returns.
 */
package fr.melvania.presentation.user.profile.view.personal;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import fr.melvania.presentation.user.profile.view.ServiceAdapter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PersonalProfileViewHolder_Factory implements Factory<PersonalProfileViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<ServiceAdapter> serviceAdapterProvider;

  /**
   * The input, output and presenter are resolved from separate providers. They are one object only
   * if the providers behind them return the same instance.
   */
  private final Provider<In> inputProvider;

  private final Provider<Out> outputProvider;

  private final Provider<PersonalProfilePresenter> presenterProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PersonalProfileViewHolder_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<In> inputProvider, Provider<Out> outputProvider,
      Provider<PersonalProfilePresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.inputProvider = inputProvider;
    this.outputProvider = outputProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PersonalProfileViewHolder get() {
    return newInstance(viewGroupProvider, serviceAdapterProvider, inputProvider, outputProvider, presenterProvider, schedulerProvider);
  }

  public static PersonalProfileViewHolder_Factory create(
      Provider<ViewGroup> viewGroupProvider, Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<In> inputProvider, Provider<Out> outputProvider,
      Provider<PersonalProfilePresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PersonalProfileViewHolder_Factory(viewGroupProvider, serviceAdapterProvider, inputProvider, outputProvider, presenterProvider, schedulerProvider);
  }

  public static PersonalProfileViewHolder newInstance(Provider<ViewGroup> viewGroupProvider,
      Provider<ServiceAdapter> serviceAdapterProvider, Provider<In> inputProvider,
      Provider<Out> outputProvider, Provider<PersonalProfilePresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    // The constructor arguments are resolved and the object is built before any field injection,
    // so the remaining providers are not queried if construction throws.
    PersonalProfileViewHolder instance = new PersonalProfileViewHolder(viewGroupProvider.get(), serviceAdapterProvider.get());
    SwiprViewHolder_MembersInjector.injectIn(instance, inputProvider.get());
    SwiprViewHolder_MembersInjector.injectOut(instance, outputProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instance, presenterProvider.get());
    PersonalProfileViewHolder_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    return instance;
  }
}
