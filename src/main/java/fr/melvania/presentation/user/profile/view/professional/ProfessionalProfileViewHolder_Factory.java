/*
 * Assembles a ProfessionalProfileViewHolder in two stages: the root ViewGroup, the ServiceAdapter
 * and a Scheduler go into the constructor, then In, Out and the presenter are set through
 * SwiprViewHolder_MembersInjector. get passes the six stored providers to the static
 * provideInstance, which performs both stages and returns the holder; create builds the factory.
 * Every call produces a new holder.
 */
package fr.melvania.presentation.user.profile.view.professional;

import android.view.ViewGroup;

import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.internal.Factory;

import fr.melvania.presentation.user.profile.view.ServiceAdapter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfessionalProfileViewHolder_Factory implements Factory<ProfessionalProfileViewHolder> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<ServiceAdapter> serviceAdapterProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Used only in the member-injection step that follows construction.
   */
  private final Provider<In> inProvider;

  private final Provider<Out> outProvider;

  private final Provider<ProfessionalProfilePresenter> presenterProvider;

  public ProfessionalProfileViewHolder_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<ServiceAdapter> serviceAdapterProvider, Provider<Scheduler> schedulerProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.serviceAdapterProvider = serviceAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.inProvider = inProvider;
    this.outProvider = outProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfessionalProfileViewHolder get() {
    return provideInstance(viewGroupProvider, serviceAdapterProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ProfessionalProfileViewHolder_Factory create(
      Provider<ViewGroup> viewGroupProvider, Provider<ServiceAdapter> serviceAdapterProvider,
      Provider<Scheduler> schedulerProvider, Provider<In> inProvider,
      Provider<Out> outProvider, Provider<ProfessionalProfilePresenter> presenterProvider) {
    return new ProfessionalProfileViewHolder_Factory(viewGroupProvider, serviceAdapterProvider, schedulerProvider, inProvider, outProvider, presenterProvider);
  }

  public static ProfessionalProfileViewHolder provideInstance(Provider<ViewGroup> viewGroupProvider,
      Provider<ServiceAdapter> serviceAdapterProvider, Provider<Scheduler> schedulerProvider,
      Provider<In> inProvider, Provider<Out> outProvider,
      Provider<ProfessionalProfilePresenter> presenterProvider) {
    // The constructor runs before any injected field is set, so it must not depend on In, Out or
    // the presenter already being present.
    ProfessionalProfileViewHolder holder = new ProfessionalProfileViewHolder(viewGroupProvider.get(), serviceAdapterProvider.get(), schedulerProvider.get());
    // In, Out and the presenter are field-injected into the base view holder.
    SwiprViewHolder_MembersInjector.injectIn(holder, inProvider.get());
    // Each injected value is requested separately, so In, Out and the presenter are one object
    // only if their providers resolve to a shared presenter, since the In and Out factories cast
    // the presenter they receive.
    SwiprViewHolder_MembersInjector.injectOut(holder, outProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(holder, presenterProvider.get());
    return holder;
  }
}
