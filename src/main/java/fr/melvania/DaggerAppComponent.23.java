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
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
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
import fr.melvania.domain.services.concur.LinkToConcurInteractor;
import fr.melvania.domain.services.concur.ResendEmailConcurInteractor;
import fr.melvania.feature.expense.ExpensingComponent;
import fr.melvania.feature.expense.home.domain.ExpenseRepository;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;
import fr.melvania.presentation.user.profile.ProfileActivity;
import fr.melvania.presentation.user.profile.ProfileActivity_MembersInjector;
import fr.melvania.presentation.user.profile.ProfileComponent;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.ProfilePresenter;
import fr.melvania.presentation.user.profile.ProfilePresenter_Factory;
import fr.melvania.presentation.user.profile.ProfileViewComponent;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.ProfilesPagerAdapter;
import fr.melvania.presentation.user.profile.ProfilesPagerAdapter_Factory;
import fr.melvania.presentation.user.profile.concur.ConcurComponent;
import fr.melvania.presentation.user.profile.concur.ConcurHomePresenter;
import fr.melvania.presentation.user.profile.concur.ConcurHomeViewComponent;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedPresenter;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedPresenter_Factory;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedViewHolder;
import fr.melvania.presentation.user.profile.concur.linked.ConcurLinkedViewHolder_Factory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedPresenter;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedPresenter_Factory;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedViewHolder;
import fr.melvania.presentation.user.profile.concur.notlinked.ConcurNotLinkedViewHolder_Factory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingPresenter;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingPresenter_Factory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewHolder;
import fr.melvania.presentation.user.profile.concur.pending.ConcurPendingViewHolder_Factory;
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent;
import io.reactivex.Observer;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Root component. Its modules and app-wide providers are fields, and every nested component reads
 * them through DaggerAppComponent.this, so all nested components built from one instance share the
 * same providers.
 */
public final class DaggerAppComponent implements AppComponent {

    private AppModule appModule;

    private AdvertisingModule advertisingModule;

    private AuthRepositoryModule authRepositoryModule;

    private IdentityModule identityModule;

    private Provider<Context> context;

    private Provider<AppInjector> appInjector;

    private Provider<ExternalTool> externalTool;

    private Provider<ExternalTool> secondaryExternalTool;

    private Provider<ExternalTool> tertiaryExternalTool;

    private Provider<Analytics> segmentAnalytics;

    private Provider<LocationInteractor> locationInteractor;

    /**
     * Passed to the interactor providers of the nested components. mainScheduler below goes to the
     * view holders and the activity instead.
     */
    private Provider<io.reactivex.Scheduler> ioScheduler;

    private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;

    private Provider<io.reactivex.Scheduler> mainScheduler;

    /**
     * Inner (non-static) class, so each instance is tied to one DaggerAppComponent and reuses its
     * providers rather than creating its own.
     */
    private final class UserComponentImpl implements UserComponent {

        private PlaceModule placeModule;

        private Provider<RiderPlacesInteractor> riderPlacesInteractor;

        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

        private Provider<UserInteractor> userInteractor;

        private Provider<UserCoordinator> userCoordinator;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        private Provider<OrderStateInteractor> orderStateInteractor;

        /**
         * Nested under UserComponentImpl. Its concurInteractor, concurRepository and concurTracker
         * fields are passed into every Concur sub-component, so they must be set before any of
         * those sub-components is built.
         */
        private final class ProfileComponentImpl implements ProfileComponent {

            private Provider<ConcurInteractor> concurInteractor;

            private Provider<ProfileRepository> profileRepository;

            private Provider<UpdatePersonalProfileInteractor> personalProfileInteractor;

            private Provider<PersonalProfileComponent.Builder> personalProfileViewComponentBuilder;

            private Provider<ProfessionalProfileComponent.Builder> professionalProfileViewComponentBuilder;

            private Provider<ConcurRepository> concurRepository;

            private Provider<ConcurTracker> concurTracker;

            private ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory professionalProfileInteractorFactory;

            /**
             * Holds only ConcurHomeViewComponentImpl, whose builders create the linked, not-linked
             * and pending sub-components.
             */
            private final class ConcurComponentImpl implements ConcurComponent {

                private final class ConcurHomeViewComponentImpl implements ConcurHomeViewComponent {

                    private Provider<ConcurHomeInteractor> concurHomeInteractor;

                    private Provider<ConcurHomePresenter> concurHomePresenter;

                    private Provider<fr.melvania.presentation.user.profile.concur.In> in;

                    private Provider<fr.melvania.presentation.user.profile.concur.Out> out;

                    /**
                     * Wires the linked state's view holder. Each provider is wrapped in
                     * DoubleCheck, so within one instance of this component the presenter, In, Out
                     * and view holder are each created once and then reused.
                     */
                    private final class ConcurLinkedComponentImpl implements ConcurLinkedComponent {

                        private Provider<ViewGroup> parent;

                        private Provider<DisconnectConcurInteractor> disconnectConcurInteractor;

                        private Provider<ConcurLinkedPresenter> concurLinkedPresenter;

                        private Provider<fr.melvania.presentation.user.profile.concur.linked.In> in;

                        private Provider<fr.melvania.presentation.user.profile.concur.linked.Out> out;

                        private Provider<ConcurLinkedViewHolder> concurLinkedViewHolder;

                        /**
                         * Order matters. A factory receives the Provider reference as it stands at
                         * the moment of the call, so each field must be assigned before a later
                         * factory uses it. A field used too early would be passed as null.
                         */
                        private void initialize(final ConcurLinkedComponentBuilder builder) {
                            parent = DoubleCheck.provider(
                                ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory.create(builder.module));
                            // Reads the outer providers at this point. If ProfileComponentImpl or
                            // DaggerAppComponent had not set them yet, the interactor factory
                            // would hold null.
                            disconnectConcurInteractor = DoubleCheck.provider(
                                ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory.create(builder.module,
                                    ProfileComponentImpl.this.concurInteractor, ProfileComponentImpl.this.concurRepository,
                                    DaggerAppComponent.this.ioScheduler));
                            // DoubleCheck here makes in, out and the view holder below all receive
                            // the same presenter instance.
                            concurLinkedPresenter = DoubleCheck.provider(
                                ConcurLinkedPresenter_Factory.create(ProfileComponentImpl.this.concurTracker,
                                    disconnectConcurInteractor));
                            in = DoubleCheck.provider(ConcurLinkedComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                                builder.module, concurLinkedPresenter));
                            out = DoubleCheck.provider(ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                                builder.module, concurLinkedPresenter));
                            // Built last because it depends on parent, in, out and the presenter.
                            // It gets the main scheduler, while the interactor above gets the IO
                            // scheduler.
                            concurLinkedViewHolder = DoubleCheck.provider(ConcurLinkedViewHolder_Factory.create(parent,
                                DaggerAppComponent.this.mainScheduler, in, out, concurLinkedPresenter));
                        }

                        /**
                         * Returns the same view holder on every call for this component instance.
                         */
                        @Override
                        public ConcurLinkedViewHolder getViewHolder() {
                            return concurLinkedViewHolder.get();
                        }

                        /**
                         * All wiring happens here. No provider is invoked until getViewHolder is
                         * first called.
                         */
                        private ConcurLinkedComponentImpl(final ConcurLinkedComponentBuilder builder) {

                            initialize(builder);
                        }

                    }

                    /**
                     * Inner class of ConcurHomeViewComponentImpl, so components it builds can
                     * reach the enclosing Concur and profile providers.
                     */
                    private final class ConcurLinkedComponentBuilder implements ConcurLinkedComponent.Builder {

                        private ConcurLinkedComponent.Module module;

                        @Override
                        public ConcurLinkedComponent build() {
                            // The module is the only required input. Calling build without setting
                            // it fails with IllegalStateException naming the module class.
                            if (module == null) {
                                throw new IllegalStateException(ConcurLinkedComponent.Module.class.getCanonicalName()
                                    + " must be set");
                            }
                            return new ConcurLinkedComponentImpl(this);
                        }

                        /**
                         * Interface form of withModule. It returns the builder typed as the
                         * interface.
                         */
                        @Override
                        public ConcurLinkedComponent.Builder setModule(final ConcurLinkedComponent.Module module) {
                            withModule(module);
                            return this;
                        }

                        /**
                         * Returns the concrete builder type so calls can be chained.
                         */
                        public ConcurLinkedComponentBuilder withModule(final ConcurLinkedComponent.Module module) {
                            // Rejects a null module at set time, so build never sees a module that
                            // was set to null.
                            Preconditions.checkNotNull(module);
                            this.module = module;
                            return this;
                        }

                    }

                    /**
                     * Same layout as ConcurLinkedComponentImpl, with extra module-supplied email,
                     * email matcher and email-changed observer for the presenter.
                     */
                    private final class ConcurNotLinkedComponentImpl implements ConcurNotLinkedComponent {

                        private Provider<ViewGroup> parent;

                        private Provider<LinkToConcurInteractor> linkToConcurInteractor;

                        private Provider<EmailMatcher> emailMatcher;

                        private Provider<String> email;

                        private Provider<Observer<Unit>> emailChanged;

                        private Provider<ConcurNotLinkedPresenter> concurNotLinkedPresenter;

                        private Provider<fr.melvania.presentation.user.profile.concur.notlinked.In> in;

                        private Provider<fr.melvania.presentation.user.profile.concur.notlinked.Out> out;

                        private Provider<ConcurNotLinkedViewHolder> concurNotLinkedViewHolder;

                        /**
                         * Same ordering rule. Every provider passed to
                         * ConcurNotLinkedPresenter_Factory must already be assigned, and the
                         * presenter must be assigned before in, out and the view holder.
                         */
                        private void initialize(final ConcurNotLinkedComponentBuilder builder) {
                            parent = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideParent$app_prodReleaseFactory.create(builder.module));
                            linkToConcurInteractor = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory.create(builder.module,
                                    ProfileComponentImpl.this.concurInteractor, ProfileComponentImpl.this.concurRepository,
                                    DaggerAppComponent.this.ioScheduler));
                            emailMatcher = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory.create(
                                    builder.module));
                            email = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideEmail$app_prodReleaseFactory.create(builder.module));
                            // Module-supplied observer that is passed on to the presenter.
                            emailChanged = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideEmailChanged$app_prodReleaseFactory.create(
                                    builder.module));
                            concurNotLinkedPresenter = DoubleCheck.provider(
                                ConcurNotLinkedPresenter_Factory.create(linkToConcurInteractor,
                                    ProfileComponentImpl.this.concurTracker, emailMatcher, email, emailChanged));
                            in = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                                    concurNotLinkedPresenter));
                            // Uses the same presenter provider as in, so both wrap one presenter
                            // instance.
                            out = DoubleCheck.provider(
                                ConcurNotLinkedComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                                    concurNotLinkedPresenter));
                            // Created last, after the parent, in, out and presenter providers it
                            // takes.
                            concurNotLinkedViewHolder = DoubleCheck.provider(ConcurNotLinkedViewHolder_Factory.create(parent,
                                DaggerAppComponent.this.mainScheduler, in, out, concurNotLinkedPresenter));
                        }

                        @Override
                        public ConcurNotLinkedViewHolder getViewHolder() {
                            return concurNotLinkedViewHolder.get();
                        }

                        private ConcurNotLinkedComponentImpl(final ConcurNotLinkedComponentBuilder builder) {

                            initialize(builder);
                        }

                    }

                    /**
                     * Same contract as ConcurLinkedComponentBuilder. The module is mandatory at
                     * build time and cannot be set to null.
                     */
                    private final class ConcurNotLinkedComponentBuilder implements ConcurNotLinkedComponent.Builder {

                        private ConcurNotLinkedComponent.Module module;

                        @Override
                        public ConcurNotLinkedComponent build() {
                            if (module == null) {
                                throw new IllegalStateException(ConcurNotLinkedComponent.Module.class.getCanonicalName()
                                    + " must be set");
                            }
                            return new ConcurNotLinkedComponentImpl(this);
                        }

                        @Override
                        public ConcurNotLinkedComponent.Builder setModule(final ConcurNotLinkedComponent.Module module) {
                            withModule(module);
                            return this;
                        }

                        public ConcurNotLinkedComponentBuilder withModule(final ConcurNotLinkedComponent.Module module) {
                            Preconditions.checkNotNull(module);
                            this.module = module;
                            return this;
                        }

                    }

                    /**
                     * Pending state. It takes its container from the module's root view rather
                     * than a parent, and adds an email and an edit-email observer.
                     */
                    private final class ConcurPendingViewComponentImpl implements ConcurPendingViewComponent {

                        private Provider<ViewGroup> rootView;

                        private Provider<ResendEmailConcurInteractor> resendEmailConcurInteractor;

                        private Provider<Observer<String>> editEmail;

                        private Provider<String> email;

                        private Provider<ConcurPendingPresenter> concurPendingPresenter;

                        private Provider<fr.melvania.presentation.user.profile.concur.pending.In> in;

                        private Provider<fr.melvania.presentation.user.profile.concur.pending.Out> out;

                        private Provider<ConcurPendingViewHolder> concurPendingViewHolder;

                        /**
                         * Assignment order follows dependencies. rootView, the interactor,
                         * editEmail and email come before the presenter, and the presenter comes
                         * before in, out and the view holder.
                         */
                        private void initialize(final ConcurPendingViewComponentBuilder builder) {
                            rootView = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideRootView$app_prodReleaseFactory.create(
                                    builder.module));
                            resendEmailConcurInteractor = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory.create(
                                    builder.module, ProfileComponentImpl.this.concurInteractor,
                                    ProfileComponentImpl.this.concurRepository, DaggerAppComponent.this.ioScheduler));
                            editEmail = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideEditEmail$app_prodReleaseFactory.create(
                                    builder.module));
                            email = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideEmail$app_prodReleaseFactory.create(builder.module));
                            // Receives the shared concurTracker from ProfileComponentImpl, so it
                            // tracks through the same tracker instance as the other Concur
                            // presenters.
                            concurPendingPresenter = DoubleCheck.provider(
                                ConcurPendingPresenter_Factory.create(resendEmailConcurInteractor,
                                    ProfileComponentImpl.this.concurTracker, editEmail, email));
                            in = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                                    concurPendingPresenter));
                            out = DoubleCheck.provider(
                                ConcurPendingViewComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                                    concurPendingPresenter));
                            // Created last, after all the providers it takes.
                            concurPendingViewHolder = DoubleCheck.provider(ConcurPendingViewHolder_Factory.create(rootView,
                                DaggerAppComponent.this.mainScheduler, in, out, concurPendingPresenter));
                        }

                        @Override
                        public ConcurPendingViewHolder getViewHolder() {
                            return concurPendingViewHolder.get();
                        }

                        private ConcurPendingViewComponentImpl(final ConcurPendingViewComponentBuilder builder) {

                            initialize(builder);
                        }

                    }

                    /**
                     * Same contract as the other builders. A module is required by build, and
                     * withModule rejects null.
                     */
                    private final class ConcurPendingViewComponentBuilder implements ConcurPendingViewComponent.Builder {

                        private ConcurPendingViewComponent.Module module;

                        @Override
                        public ConcurPendingViewComponent build() {
                            if (module == null) {
                                throw new IllegalStateException(ConcurPendingViewComponent.Module.class
                                    .getCanonicalName() + " must be set");
                            }
                            return new ConcurPendingViewComponentImpl(this);
                        }

                        @Override
                        public ConcurPendingViewComponent.Builder setModule(final ConcurPendingViewComponent.Module module) {
                            withModule(module);
                            return this;
                        }

                        public ConcurPendingViewComponentBuilder withModule(final ConcurPendingViewComponent.Module module) {
                            Preconditions.checkNotNull(module);
                            this.module = module;
                            return this;
                        }

                    }

                }

            }

            /**
             * Per-activity component for ProfileActivity. It combines providers from
             * ProfileComponentImpl, UserComponentImpl and DaggerAppComponent.
             */
            private final class ProfileViewComponentImpl implements ProfileViewComponent {

                private Provider<SignUpEnabledInteractor> signUpEnabledInteractor;

                private Provider<ProfilePresenter> profilePresenter;

                private Provider<fr.melvania.presentation.user.profile.In> in;

                private Provider<fr.melvania.presentation.user.profile.Out> out;

                private Provider<ProfilesPagerAdapter> profilesPagerAdapter;

                /**
                 * There is no builder here, so the null check on the module is done in this
                 * method.
                 */
                private void initialize(final ProfileViewComponent.Module moduleParam) {
                    Preconditions.checkNotNull(moduleParam);
                    // Must come before the presenter, which takes this provider.
                    signUpEnabledInteractor = DoubleCheck.provider(
                        ProfileViewComponent_Module_ProvideInteractorFactory.create(moduleParam,
                            UserComponentImpl.this.authRepositoryFactory, DaggerAppComponent.this.locationInteractor,
                            DaggerAppComponent.this.ioScheduler));
                    // The presenter provider is created inline and shared by the In and Out providers.
                    in = DoubleCheck.provider(ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory.create(moduleParam,
                        profilePresenter = DoubleCheck.provider(
                            ProfilePresenter_Factory.create(DaggerAppComponent.this.appInjector,
                                UserComponentImpl.this.userInteractor, ProfileComponentImpl.this.personalProfileInteractor,
                                signUpEnabledInteractor, DaggerAppComponent.this.torvelixAnalytics))));
                    // Must stay after in. profilePresenter is only assigned inside the expression
                    // that builds in, so moving this line up would pass null.
                    out = DoubleCheck.provider(
                        ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory.create(moduleParam, profilePresenter));
                    // Uses the personal and professional view-component builder providers of
                    // ProfileComponentImpl. Those must be set before this component is created.
                    profilesPagerAdapter =
                        DoubleCheck.provider(ProfilesPagerAdapter_Factory.create(
                            ProfileComponentImpl.this.personalProfileViewComponentBuilder,
                            ProfileComponentImpl.this.professionalProfileViewComponentBuilder,
                            DaggerAppComponent.this.context));
                }

                /**
                 * Calling get() here creates the DoubleCheck-backed objects on first injection. A
                 * second injection with this component gets the same in, out, presenter and
                 * adapter.
                 */
                private ProfileActivity injectProfileActivity(final ProfileActivity instance) {
                    SwiprActivity_MembersInjector.injectIn(instance, in.get());
                    SwiprActivity_MembersInjector.injectOut(instance, out.get());
                    // Returns the same presenter that in and out were built from.
                    SwiprActivity_MembersInjector.injectPresenter(instance, profilePresenter.get());
                    ProfileActivity_MembersInjector.injectMainScheduler(instance,
                        DaggerAppComponent.this.mainScheduler.get());
                    ProfileActivity_MembersInjector.injectAdapter(instance, profilesPagerAdapter.get());
                    return instance;
                }

                /**
                 * Entry point used by ProfileActivity. It fills the activity's fields and ignores
                 * the returned instance.
                 */
                @Override
                public void inject(final ProfileActivity profileActivity) {
                    injectProfileActivity(profileActivity);
                }

                /**
                 * Wiring runs in the constructor. A null module fails here, before any field is
                 * assigned.
                 */
                private ProfileViewComponentImpl(final ProfileViewComponent.Module moduleParam) {

                    initialize(moduleParam);
                }

            }

        }

    }

    private final class ExpensingComponentImpl implements ExpensingComponent {

        private Provider<ExpenseRepository> expenseRepositoryProvider;

        private Provider<CalendarProvider> calendarProvider;

    }

}
