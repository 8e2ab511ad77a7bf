package fr.melvania;

import android.content.Context;
import android.view.ViewGroup;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.services.concur.ConcurHomeInteractor;
import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.domain.services.concur.DisconnectConcurInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.common.tracking.ProfileTracker;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;
import fr.melvania.presentation.user.profile.ProfileComponent;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.concur.ConcurComponent;
import fr.melvania.presentation.user.profile.concur.ConcurHomeActivity;
import fr.melvania.presentation.user.profile.concur.ConcurHomeActivity_MembersInjector;
import fr.melvania.presentation.user.profile.concur.ConcurHomePresenter;
import fr.melvania.presentation.user.profile.concur.ConcurHomePresenter_Factory;
import fr.melvania.presentation.user.profile.concur.ConcurHomeViewComponent;
import fr.melvania.presentation.user.profile.concur.ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedPresenter;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedViewHolder;
import fr.melvania.presentation.user.profile.view.ServiceAdapter;
import fr.melvania.presentation.user.profile.view.ServiceAdapterImpl;
import fr.melvania.presentation.user.profile.view.ServiceInterface;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfilePresenter;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfilePresenter_Factory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileViewHolder;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileViewHolder_Factory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfilePresenter;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfilePresenter_Factory;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileViewHolder;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileViewHolder_Factory;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormActivity;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormActivity_MembersInjector;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormPresenter;
import fr.melvania.presentation.user.profile.view.professional.form.ProfessionalFormPresenter_Factory;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each nested Impl is a non-static inner class, so a subcomponent can
 * only be created through a live instance of its parent, and it reads the parent's providers
 * through the enclosing-instance reference, such as DaggerAppComponent.this.schedulerProvider.
 * These fields must be assigned before any subcomponent initializes, or the child factories
 * capture null.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<io.reactivex.Scheduler> schedulerProvider;
    private AuthRepositoryModule authRepositoryModule;
    private IdentityModule identityModule;
    private AppModule appModule;
    private AdvertisingModule advertisingModule;
    private Provider<Context> contextProvider;
    private Provider<ExternalTool> firstExternalToolProvider;
    private Provider<ExternalTool> secondExternalToolProvider;
    private Provider<ExternalTool> thirdExternalToolProvider;
    private Provider<Analytics> segmentAnalyticsProvider;
    private Provider<com.torvelix.pratik.analytics.Analytics> pratikAnalyticsProvider;

    /**
     * User-level providers shared by every profile subcomponent built under this instance. The
     * deeper classes read userInteractorProvider from here.
     */
    private final class UserComponentImpl implements UserComponent {
        private PlaceModule placeModule;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;
        private Provider<UserInteractor> userInteractorProvider;
        private Provider<UserCoordinator> userCoordinatorProvider;
        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;
        private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;
        private Provider<OrderStateInteractor> orderStateInteractorProvider;

        /**
         * Profile-level bindings shared by the personal, professional, form and Concur
         * subcomponents. Children built from the same ProfileComponentImpl receive
         * concurInteractorProvider and concurTrackerProvider as the same Provider objects.
         */
        private final class ProfileComponentImpl implements ProfileComponent {
            private Provider<ConcurInteractor> concurInteractorProvider;
            private Provider<ProfileRepository> profileRepositoryProvider;
            private Provider<UpdatePersonalProfileInteractor> updatePersonalProfileInteractorProvider;
            private Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider;
            private Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider;
            private Provider<ConcurRepository> concurRepositoryProvider;
            private Provider<ConcurTracker> concurTrackerProvider;
            /**
             * Held as a bare factory, not wrapped in DoubleCheck, so it does not cache an instance
             * itself. Both the professional profile presenter and the form presenter take it.
             */
            private ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory professionalProfileInteractorFactory;

            /**
             * One instance per build() call. All providers are wrapped in DoubleCheck, so each
             * binding is created at most once per instance, and a second build gives a fresh set.
             */
            private final class ProfessionalProfileComponentImpl implements ProfessionalProfileComponent {
                private Provider<ViewGroup> rootViewProvider;
                private Provider<ServiceAdapterImpl> serviceAdapterImplProvider;
                private Provider<ServiceAdapter> serviceAdapterProvider;
                private Provider<ServiceInterface> serviceInterfaceProvider;
                private Provider<ProfileTracker> profileTrackerProvider;
                private Provider<ProfessionalProfilePresenter> presenterProvider;
                private Provider<fr.melvania.presentation.user.profile.view.professional.In> inProvider;
                private Provider<fr.melvania.presentation.user.profile.view.professional.Out> outProvider;
                private Provider<ProfessionalProfileViewHolder> viewHolderProvider;

                /**
                 * The order of assignments matters. Each factory receives the provider objects at
                 * create time, so a provider must be assigned before any later line that passes
                 * it. For example, moving serviceAdapterProvider above serviceAdapterImplProvider
                 * would hand its factory null.
                 */
                private void initialize(ProfessionalProfileComponentBuilder builder) {
                    rootViewProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
                    serviceAdapterImplProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory.create(builder.module,
                            DaggerAppComponent.this.schedulerProvider));
                    // ServiceAdapter and ServiceInterface are both built from the same memoized
                    // serviceAdapterImplProvider. Within one component they therefore draw on a
                    // single ServiceAdapterImpl instance.
                    serviceAdapterProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory.create(builder.module,
                            serviceAdapterImplProvider));
                    serviceInterfaceProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory.create(builder.module,
                            serviceAdapterImplProvider));
                    profileTrackerProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideProfileTracker$app_prodReleaseFactory.create(builder.module,
                            DaggerAppComponent.this.pratikAnalyticsProvider));
                    // The presenter mixes bindings from three scopes. The interactor factory,
                    // Concur interactor and Concur tracker come from ProfileComponentImpl, the
                    // user interactor comes from UserComponentImpl, and the service interface and
                    // profile tracker are local to this component.
                    presenterProvider = DoubleCheck.provider(ProfessionalProfilePresenter_Factory.create(ProfileComponentImpl.this.professionalProfileInteractorFactory,
                            ProfileComponentImpl.this.concurInteractorProvider, UserComponentImpl.this.userInteractorProvider,
                            serviceInterfaceProvider, ProfileComponentImpl.this.concurTrackerProvider, profileTrackerProvider));
                    // In and Out are both derived from the same memoized presenter. The view
                    // holder, In, Out and the presenter therefore all refer to one presenter per
                    // component.
                    inProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                            presenterProvider));
                    outProvider = DoubleCheck.provider(ProfessionalProfileComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                            presenterProvider));
                    viewHolderProvider = DoubleCheck.provider(ProfessionalProfileViewHolder_Factory.create(rootViewProvider, serviceAdapterProvider,
                            DaggerAppComponent.this.schedulerProvider, inProvider, outProvider, presenterProvider));
                }

                /**
                 * Repeated calls return the same view holder because viewHolderProvider is
                 * memoized. A new view holder needs a new component from the builder.
                 */
                @Override
                public ProfessionalProfileViewHolder viewHolder() {
                    return viewHolderProvider.get();
                }

                private ProfessionalProfileComponentImpl(ProfessionalProfileComponentBuilder builder) {
                    initialize(builder);
                }
            }

            /**
             * build() refuses to run without a module, and module() rejects null. That lets
             * initialize read builder.module without checks.
             */
            private final class ProfessionalProfileComponentBuilder implements ProfessionalProfileComponent.Builder {
                private ProfessionalProfileComponent.Module module;

                @Override
                public ProfessionalProfileComponent build() {
                    // An unset module fails here with an IllegalStateException naming the module
                    // class, rather than failing later inside a factory.
                    if (module == null) {
                        throw new IllegalStateException(ProfessionalProfileComponent.Module.class.getCanonicalName()
                                + " must be set");
                    }
                    return new ProfessionalProfileComponentImpl(this);
                }

                @Override
                public ProfessionalProfileComponent.Builder setModule(ProfessionalProfileComponent.Module module) {
                    // Delegates so that the null check in module() also applies to the interface
                    // method.
                    module(module);
                    return this;
                }

                public ProfessionalProfileComponentBuilder module(ProfessionalProfileComponent.Module module) {
                    // A null module throws NullPointerException at set time. The field is
                    // therefore either unset or non-null.
                    Preconditions.checkNotNull(module);
                    this.module = module;
                    return this;
                }
            }

            /**
             * Same structure as the professional component, with per-instance memoization working
             * the same way. The presenter takes updatePersonalProfileInteractorProvider and the
             * app scheduler instead of the professional interactor and a profile tracker.
             */
            private final class PersonalProfileComponentImpl implements PersonalProfileComponent {
                private Provider<ViewGroup> rootViewProvider;
                private Provider<ServiceAdapterImpl> serviceAdapterImplProvider;
                private Provider<ServiceAdapter> serviceAdapterProvider;
                private Provider<ServiceInterface> serviceInterfaceProvider;
                private Provider<PersonalProfilePresenter> presenterProvider;
                private Provider<fr.melvania.presentation.user.profile.view.personal.In> inProvider;
                private Provider<fr.melvania.presentation.user.profile.view.personal.Out> outProvider;
                private Provider<PersonalProfileViewHolder> viewHolderProvider;

                /**
                 * The same ordering rule applies here. serviceAdapterImplProvider and
                 * presenterProvider must be assigned before the providers built from them.
                 */
                private void initialize(PersonalProfileComponentBuilder builder) {
                    rootViewProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
                    serviceAdapterImplProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideServiceAdapterImpl$app_prodReleaseFactory.create(builder.module,
                            DaggerAppComponent.this.schedulerProvider));
                    serviceAdapterProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideServiceAdapter$app_prodReleaseFactory.create(builder.module,
                            serviceAdapterImplProvider));
                    serviceInterfaceProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideServiceInterface$app_prodReleaseFactory.create(builder.module,
                            serviceAdapterImplProvider));
                    presenterProvider = DoubleCheck.provider(PersonalProfilePresenter_Factory.create(ProfileComponentImpl.this.updatePersonalProfileInteractorProvider,
                            ProfileComponentImpl.this.concurInteractorProvider, ProfileComponentImpl.this.concurTrackerProvider,
                            UserComponentImpl.this.userInteractorProvider, serviceInterfaceProvider,
                            DaggerAppComponent.this.schedulerProvider));
                    inProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module, presenterProvider));
                    outProvider = DoubleCheck.provider(PersonalProfileComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                            presenterProvider));
                    viewHolderProvider = DoubleCheck.provider(PersonalProfileViewHolder_Factory.create(rootViewProvider, serviceAdapterProvider, inProvider,
                            outProvider, presenterProvider, DaggerAppComponent.this.schedulerProvider));
                }

                @Override
                public PersonalProfileViewHolder getViewHolder() {
                    return viewHolderProvider.get();
                }

                private PersonalProfileComponentImpl(PersonalProfileComponentBuilder builder) {
                    initialize(builder);
                }
            }

            private final class PersonalProfileComponentBuilder implements PersonalProfileComponent.Builder {
                private PersonalProfileComponent.Module module;

                @Override
                public PersonalProfileComponent build() {
                    if (module == null) {
                        throw new IllegalStateException(PersonalProfileComponent.Module.class.getCanonicalName()
                                + " must be set");
                    }
                    return new PersonalProfileComponentImpl(this);
                }

                @Override
                public PersonalProfileComponent.Builder setModule(PersonalProfileComponent.Module module) {
                    module(module);
                    return this;
                }

                public PersonalProfileComponentBuilder module(PersonalProfileComponent.Module module) {
                    Preconditions.checkNotNull(module);
                    this.module = module;
                    return this;
                }
            }

            /**
             * Built straight from a module without a builder, so the null check lives in
             * initialize instead of build().
             */
            private final class ProfessionalFormComponentImpl implements ProfessionalFormComponent {
                private Provider<ProfileTracker> profileTrackerProvider;
                private Provider<ProfessionalFormPresenter> presenterProvider;
                private Provider<fr.melvania.presentation.user.profile.view.professional.form.In> inProvider;
                private Provider<fr.melvania.presentation.user.profile.view.professional.form.Out> outProvider;

                private void initialize(ProfessionalFormComponent.Module module) {
                    // Fails with NullPointerException before any factory can capture a null
                    // module.
                    Preconditions.checkNotNull(module);
                    profileTrackerProvider = DoubleCheck.provider(ProfessionalFormComponent_Module_ProvideProfileTracker$app_prodReleaseFactory.create(module,
                            DaggerAppComponent.this.pratikAnalyticsProvider));
                    presenterProvider = DoubleCheck.provider(ProfessionalFormPresenter_Factory.create(ProfileComponentImpl.this.professionalProfileInteractorFactory,
                            UserComponentImpl.this.userInteractorProvider, profileTrackerProvider));
                    inProvider = DoubleCheck.provider(ProfessionalFormComponent_Module_ProvideIn$app_prodReleaseFactory.create(module,
                            presenterProvider));
                    outProvider = DoubleCheck.provider(ProfessionalFormComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
                }

                /**
                 * Fills the SwiprActivity fields first, then the form's scheduler. In, Out and the
                 * presenter are this component's memoized instances, so two activities injected
                 * through the same component share one presenter.
                 */
                private ProfessionalFormActivity injectProfessionalFormActivity(ProfessionalFormActivity activity) {
                    SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
                    SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
                    SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
                    ProfessionalFormActivity_MembersInjector.injectScheduler(activity,
                            DaggerAppComponent.this.schedulerProvider.get());
                    return activity;
                }

                @Override
                public void inject(ProfessionalFormActivity activity) {
                    injectProfessionalFormActivity(activity);
                }

                private ProfessionalFormComponentImpl(ProfessionalFormComponent.Module module) {
                    initialize(module);
                }
            }

            /**
             * Every createHomeView call returns a new ConcurHomeViewComponentImpl. Each home view
             * therefore gets its own interactor and presenter instead of sharing them across
             * calls.
             */
            private final class ConcurComponentImpl implements ConcurComponent {
                @Override
                public ConcurHomeViewComponent createHomeView(ConcurHomeViewComponent.Module module) {
                    return new ConcurHomeViewComponentImpl(module);
                }

                private ConcurComponentImpl(ConcurComponent.Module module) {}

                private final class ConcurHomeViewComponentImpl implements ConcurHomeViewComponent {
                    private Provider<ConcurHomeInteractor> interactorProvider;
                    private Provider<ConcurHomePresenter> presenterProvider;
                    private Provider<fr.melvania.presentation.user.profile.concur.In> inProvider;
                    private Provider<fr.melvania.presentation.user.profile.concur.Out> outProvider;

                    /**
                     * The interactor combines the profile-level Concur interactor with the user
                     * interactor. The presenter, In and Out all hang off that single memoized
                     * interactor and presenter.
                     */
                    private void initialize(ConcurHomeViewComponent.Module module) {
                        Preconditions.checkNotNull(module);
                        interactorProvider = DoubleCheck.provider(ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory.create(module,
                                ProfileComponentImpl.this.concurInteractorProvider, UserComponentImpl.this.userInteractorProvider));
                        presenterProvider = DoubleCheck.provider(ConcurHomePresenter_Factory.create(interactorProvider));
                        inProvider = DoubleCheck.provider(ConcurHomeViewComponent_Module_ProvideIn$app_prodReleaseFactory.create(module,
                                presenterProvider));
                        outProvider = DoubleCheck.provider(ConcurHomeViewComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
                    }

                    // Each Concur state view gets a fresh builder of its own subcomponent.
                    private ConcurHomeActivity injectConcurHomeActivity(ConcurHomeActivity activity) {
                        // In, Out and the presenter are memoized, so they are shared by every
                        // activity injected through this component. The three state builders below
                        // are not memoized.
                        SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
                        SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
                        SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
                        ConcurHomeActivity_MembersInjector.injectScheduler(activity,
                                DaggerAppComponent.this.schedulerProvider.get());
                        ConcurHomeActivity_MembersInjector.injectConcurPendingViewComponentBuilder(activity, new ConcurPendingViewComponentBuilder());
                        ConcurHomeActivity_MembersInjector.injectConcurNotLinkedComponentBuilder(activity, new ConcurNotLinkedComponentBuilder());
                        ConcurHomeActivity_MembersInjector.injectConcurLinkedComponentBuilder(activity, new ConcurLinkedComponentBuilder());
                        return activity;
                    }

                    @Override
                    public void inject(ConcurHomeActivity activity) {
                        injectConcurHomeActivity(activity);
                    }

                    private ConcurHomeViewComponentImpl(ConcurHomeViewComponent.Module module) {
                        initialize(module);
                    }

                    private final class ConcurLinkedComponentImpl implements ConcurLinkedComponent {
                        private Provider<ViewGroup> rootViewProvider;
                        private Provider<DisconnectConcurInteractor> disconnectConcurInteractorProvider;
                        private Provider<ConcurLinkedPresenter> presenterProvider;
                        private Provider<fr.melvania.presentation.user.profile.concur.linked.In> inProvider;
                        private Provider<fr.melvania.presentation.user.profile.concur.linked.Out> outProvider;
                        private Provider<ConcurLinkedViewHolder> viewHolderProvider;
                    }
                }
            }
        }
    }
}
