package fr.melvania;

import android.content.Context;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.segment.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.phonevalidation.PhoneValidationModule;
import fr.melvania.data.phonevalidation.PhoneValidationModule_ProvidePhoneValidationRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.promocode.PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideDeepLinkRepositoryFactory;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideGetDeepLinkDataInteractorFactory;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor;
import fr.melvania.domain.phoneverification.PhoneValidationInteractor;
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractor;
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor;
import fr.melvania.domain.referral.ReferralRepository;
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor;
import fr.melvania.feature.history.home.RidesHistoryComponent;
import fr.melvania.feature.history.home.common.domain.RidesInteractor;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter;
import fr.melvania.presentation.common.tracking.RidesTracker;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity_MembersInjector;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideInFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvidePaymentIdFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailPresenter;
import fr.melvania.presentation.payment.detail.PaymentDetailPresenter_Factory;
import fr.melvania.presentation.phoneverification.PhoneValidationActivity;
import fr.melvania.presentation.phoneverification.PhoneValidationActivity_MembersInjector;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent_Module_ProvidePhoneValidationInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.phoneverification.PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.phoneverification.PhoneValidationPresenter;
import fr.melvania.presentation.phoneverification.PhoneValidationPresenter_Factory;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity_MembersInjector;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent_Module_ProvidesAddPromoCodeInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryPresenter;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryPresenter_Factory;
import fr.melvania.presentation.referral.details.DetailsReferralActivity;
import fr.melvania.presentation.referral.details.DetailsReferralActivity_MembersInjector;
import fr.melvania.presentation.referral.details.DetailsReferralComponent;
import fr.melvania.presentation.referral.details.DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory;
import fr.melvania.presentation.referral.details.DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.referral.details.DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.referral.details.DetailsReferralComponent_Module_ProvideReferralRepositoryFactory;
import fr.melvania.presentation.referral.details.DetailsReferralPresenter;
import fr.melvania.presentation.referral.details.DetailsReferralPresenter_Factory;
import fr.melvania.presentation.referral.home.HomeReferralActivity;
import fr.melvania.presentation.referral.home.HomeReferralActivity_MembersInjector;
import fr.melvania.presentation.referral.home.HomeReferralComponent;
import fr.melvania.presentation.referral.home.HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.referral.home.HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.referral.home.HomeReferralPresenter;
import fr.melvania.presentation.referral.home.HomeReferralPresenter_Factory;
import fr.melvania.presentation.user.UserComponent;
import fr.melvania.presentation.user.UserCoordinator;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the app-wide providers that every nested component reads
 * through DaggerAppComponent.this. Each of those fields must already be assigned before a nested
 * component is built. The nested initialize methods copy the Provider references at that moment,
 * so a field still null then stays null inside the factories.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> context;

    private Provider<AppDatabase> appDatabase;

    private Provider<RetrofitConnector> retrofitConnector;

    private Provider<io.reactivex.Scheduler> mainScheduler;

    private Provider<io.reactivex.Scheduler> ioScheduler;

    private Provider<RiderFetchedDataBus> riderFetchedDataBus;

    private Provider<DeepLinkInteractor> deepLinkInteractor;

    /**
     * Stored as a plain factory, not wrapped in DoubleCheck. Both promo code interactors get the
     * repository through it, and nothing here caches that repository between get() calls.
     */
    private PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory promoCodeRepositoryFactory;

    private Provider<LoggedRiderDataBus> loggedRiderDataBus;

    private Provider<Analytics> segmentAnalytics;

    private Provider<ConfigManager> configManager;

    private Provider<ExternalTool> secondaryExternalTool;

    private Provider<ExternalTool> tertiaryExternalTool;

    private Provider<ExternalTool> externalTool;

    private AdvertisingModule advertisingModule;

    private AuthRepositoryModule authRepositoryModule;

    private IdentityModule identityModule;

    private AppModule appModule;

    /**
     * Holds the user-level providers (userInteractor, userCoordinator) that every screen component
     * below reads through UserComponentImpl.this. Those fields must be set before any inner
     * component is constructed.
     */
    private final class UserComponentImpl implements UserComponent {
        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

        private Provider<UserInteractor> userInteractor;

        private Provider<UserCoordinator> userCoordinator;

        private PlaceModule placeModule;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        private Provider<RiderPlacesInteractor> riderPlacesInteractor;

        private Provider<OrderStateInteractor> orderStateInteractor;

        /**
         * Components built from here share one presenter per component instance. In, Out and the
         * injected presenter all come from the same cached presenter.
         */
        private final class HomeReferralComponentImpl implements HomeReferralComponent {
            private Provider<fr.melvania.presentation.referral.home.Out> homeReferralOut;

            private Provider<fr.melvania.presentation.referral.home.In> homeReferralIn;

            private Provider<HomeReferralPresenter> homeReferralPresenter;

            /**
             * Assignment order matters. homeReferralPresenter is set inside the expression that
             * builds In, and only then is it passed to Out. Moving the Out line above would hand
             * Out a null provider.
             */
            private void initialize(HomeReferralComponent.Module builderModule) {
                Preconditions.checkNotNull(builderModule);
                // DoubleCheck caches the first object get() returns, so the presenter and In are
                // created once per component instance. A new HomeReferralComponentImpl gets a new
                // presenter.
                this.homeReferralIn = DoubleCheck.provider(HomeReferralComponent_Module_ProvideIn$app_prodReleaseFactory.create(builderModule, this.homeReferralPresenter = DoubleCheck.provider(HomeReferralPresenter_Factory.create(UserComponentImpl.this.userInteractor, DaggerAppComponent.this.deepLinkInteractor))));
                this.homeReferralOut = DoubleCheck.provider(HomeReferralComponent_Module_ProvideOut$app_prodReleaseFactory.create(builderModule, this.homeReferralPresenter));
            }

            /**
             * In, Out and presenter are read from cached providers, so the activity receives the
             * same presenter that In and Out were built around. userCoordinator comes from the
             * enclosing user component.
             */
            private HomeReferralActivity injectHomeReferralActivity(HomeReferralActivity homeReferralActivity) {
                SwiprActivity_MembersInjector.injectIn(homeReferralActivity, this.homeReferralIn.get());
                SwiprActivity_MembersInjector.injectOut(homeReferralActivity, this.homeReferralOut.get());
                SwiprActivity_MembersInjector.injectPresenter(homeReferralActivity, this.homeReferralPresenter.get());
                HomeReferralActivity_MembersInjector.injectUserCoordinator(homeReferralActivity, UserComponentImpl.this.userCoordinator.get());
                return homeReferralActivity;
            }

            private HomeReferralComponentImpl(HomeReferralComponent.Module builderModule) {
                this.initialize(builderModule);
            }

            @Override
            public void inject(HomeReferralActivity homeReferralActivity) {
                this.injectHomeReferralActivity(homeReferralActivity);
            }
        }

        private final class RidesHistoryComponentImpl implements RidesHistoryComponent {
            private Provider<RidesInteractor> ridesInteractor;

            private Provider<RidesTracker> ridesTracker;

            private Provider<RidesPresenter> ridesPresenter;

        }

        /**
         * One PhoneValidationModule and one repository factory are created per component instance.
         * Both the validation and resend interactors are built over that same factory.
         */
        private final class PhoneValidationComponentImpl implements PhoneValidationComponent {
            private Provider<fr.melvania.presentation.phoneverification.In> phoneValidationIn;

            private Provider<PhoneValidationPresenter> phoneValidationPresenter;

            private PhoneValidationModule_ProvidePhoneValidationRepositoryFactory phoneValidationRepositoryFactory;

            private Provider<PhoneValidationInteractor> phoneValidationInteractor;

            private Provider<ResendPhoneValidationCodeInteractor> resendPhoneValidationCodeInteractor;

            private PhoneValidationModule phoneValidationModule;

            private Provider<fr.melvania.presentation.phoneverification.Out> phoneValidationOut;

            /**
             * A null module fails here with NullPointerException before any provider is assigned,
             * so a half-built component is never used.
             */
            private void initialize(PhoneValidationComponent.Module builderModule) {
                Preconditions.checkNotNull(builderModule);
                // The repository factory and its module are assigned inline so the resend
                // interactor below can reuse the same factory. Keep this line first, or
                // resendPhoneValidationCodeInteractor would receive null.
                this.phoneValidationInteractor = DoubleCheck.provider(PhoneValidationComponent_Module_ProvidePhoneValidationInteractor$app_prodReleaseFactory.create(builderModule, this.phoneValidationRepositoryFactory = PhoneValidationModule_ProvidePhoneValidationRepositoryFactory.create(this.phoneValidationModule = new PhoneValidationModule(), DaggerAppComponent.this.retrofitConnector), UserComponentImpl.this.userInteractor, DaggerAppComponent.this.ioScheduler));
                this.resendPhoneValidationCodeInteractor = DoubleCheck.provider(PhoneValidationComponent_Module_ProvideResendPhoneValidationCodeInteractor$app_prodReleaseFactory.create(builderModule, this.phoneValidationRepositoryFactory, UserComponentImpl.this.userInteractor, DaggerAppComponent.this.ioScheduler));
                // The presenter is assigned inside this expression. It depends on both interactors
                // above, so those two lines must stay before it. Out, on the next line, depends on
                // it.
                this.phoneValidationIn = DoubleCheck.provider(PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory.create(builderModule, this.phoneValidationPresenter = DoubleCheck.provider(PhoneValidationPresenter_Factory.create(DaggerAppComponent.this.loggedRiderDataBus, this.phoneValidationInteractor, this.resendPhoneValidationCodeInteractor))));
                this.phoneValidationOut = DoubleCheck.provider(PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory.create(builderModule, this.phoneValidationPresenter));
            }

            /**
             * The main scheduler comes from the root component, not from this one, so every screen
             * shares the same scheduler provider.
             */
            private PhoneValidationActivity injectPhoneValidationActivity(PhoneValidationActivity phoneValidationActivity) {
                SwiprActivity_MembersInjector.injectIn(phoneValidationActivity, this.phoneValidationIn.get());
                SwiprActivity_MembersInjector.injectOut(phoneValidationActivity, this.phoneValidationOut.get());
                SwiprActivity_MembersInjector.injectPresenter(phoneValidationActivity, this.phoneValidationPresenter.get());
                PhoneValidationActivity_MembersInjector.injectMainScheduler(phoneValidationActivity, DaggerAppComponent.this.mainScheduler.get());
                return phoneValidationActivity;
            }

            private PhoneValidationComponentImpl(PhoneValidationComponent.Module builderModule) {
                this.initialize(builderModule);
            }

            /**
             * Returns the cached interactor, the same object the presenter holds. Repeated calls
             * do not create new instances.
             */
            @Override
            public ResendPhoneValidationCodeInteractor getResendPhoneValidationCodeInteractor() {
                return this.resendPhoneValidationCodeInteractor.get();
            }

            @Override
            public void inject(PhoneValidationActivity phoneValidationActivity) {
                this.injectPhoneValidationActivity(phoneValidationActivity);
            }
        }

        /**
         * The deep link module and its factories are created per component instance. The get and
         * pop factories are not wrapped in DoubleCheck. Each get() on them goes back to the
         * factory, but the cached presenter reads them only when it is first built.
         */
        private final class PromoCodeHistoryComponentImpl implements PromoCodeHistoryComponent {
            private Provider<PromoCodeHistoryPresenter> promoCodeHistoryPresenter;

            private Provider<fr.melvania.presentation.promocode.home.In> promoCodeHistoryIn;

            private DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory popDeepLinkDataInteractorFactory;

            private DeepLinkModule_ProvideGetDeepLinkDataInteractorFactory getDeepLinkDataInteractorFactory;

            private DeepLinkModule_ProvideDeepLinkRepositoryFactory deepLinkRepositoryFactory;

            private Provider<AddPromoCodeInteractor> addPromoCodeInteractor;

            private fr.melvania.domain.core.deeplink.DeepLinkModule deepLinkModule;

            private Provider<GetPromoCodesInteractor> getPromoCodesInteractor;

            private Provider<fr.melvania.presentation.promocode.home.Out> promoCodeHistoryOut;

            /**
             * Order matters. The deep link repository factory must exist before the get/pop
             * factories that take it. The add/get interactors must exist before the presenter that
             * takes them.
             */
            private void initialize(PromoCodeHistoryComponent.Module builderModule) {
                Preconditions.checkNotNull(builderModule);
                // The new DeepLinkModule is assigned inline and reused by the two factories below.
                // All three therefore share one module instance.
                this.deepLinkRepositoryFactory = DeepLinkModule_ProvideDeepLinkRepositoryFactory.create(this.deepLinkModule = new fr.melvania.domain.core.deeplink.DeepLinkModule());
                this.getDeepLinkDataInteractorFactory = DeepLinkModule_ProvideGetDeepLinkDataInteractorFactory.create(this.deepLinkModule, this.deepLinkRepositoryFactory, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler);
                this.popDeepLinkDataInteractorFactory = DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory.create(this.deepLinkModule, this.deepLinkRepositoryFactory, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler);
                // Both promo code interactors are cached for the lifetime of this component. Each
                // reads the root's uncached promoCodeRepositoryFactory once, at the interactor's
                // first creation.
                this.addPromoCodeInteractor = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvidesAddPromoCodeInteractor$app_prodReleaseFactory.create(builderModule, DaggerAppComponent.this.promoCodeRepositoryFactory, DaggerAppComponent.this.loggedRiderDataBus, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler));
                this.getPromoCodesInteractor = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory.create(builderModule, DaggerAppComponent.this.promoCodeRepositoryFactory, DaggerAppComponent.this.loggedRiderDataBus, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler));
                // The presenter is assigned inside this expression and reused for Out on the next
                // line. It also takes the root Context provider and the root deep link interactor.
                this.promoCodeHistoryIn = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvideIn$app_prodReleaseFactory.create(builderModule, this.promoCodeHistoryPresenter = DoubleCheck.provider(PromoCodeHistoryPresenter_Factory.create(DaggerAppComponent.this.configManager, this.getDeepLinkDataInteractorFactory, this.popDeepLinkDataInteractorFactory, DaggerAppComponent.this.deepLinkInteractor, this.addPromoCodeInteractor, this.getPromoCodesInteractor, UserComponentImpl.this.userInteractor, DaggerAppComponent.this.context))));
                this.promoCodeHistoryOut = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvideOut$app_prodReleaseFactory.create(builderModule, this.promoCodeHistoryPresenter));
            }

            /**
             * The user coordinator is taken from the enclosing user component. The main scheduler
             * is taken from the root component.
             */
            private PromoCodeHistoryActivity injectPromoCodeHistoryActivity(PromoCodeHistoryActivity promoCodeHistoryActivity) {
                SwiprActivity_MembersInjector.injectIn(promoCodeHistoryActivity, this.promoCodeHistoryIn.get());
                SwiprActivity_MembersInjector.injectOut(promoCodeHistoryActivity, this.promoCodeHistoryOut.get());
                SwiprActivity_MembersInjector.injectPresenter(promoCodeHistoryActivity, this.promoCodeHistoryPresenter.get());
                PromoCodeHistoryActivity_MembersInjector.injectMainScheduler(promoCodeHistoryActivity, DaggerAppComponent.this.mainScheduler.get());
                PromoCodeHistoryActivity_MembersInjector.injectUserCoordinator(promoCodeHistoryActivity, UserComponentImpl.this.userCoordinator.get());
                return promoCodeHistoryActivity;
            }

            private PromoCodeHistoryComponentImpl(PromoCodeHistoryComponent.Module builderModule) {
                this.initialize(builderModule);
            }

            @Override
            public void inject(PromoCodeHistoryActivity promoCodeHistoryActivity) {
                this.injectPromoCodeHistoryActivity(promoCodeHistoryActivity);
            }
        }

        /**
         * The payment repository module is created here, per component instance. The identity
         * repository factory is built over the root's identityModule, so it shares that module
         * with other components.
         */
        private final class PaymentDetailComponentImpl implements PaymentDetailComponent {
            private PaymentRepositoryModule paymentRepositoryModule;

            private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

            private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

            private Provider<DeletePaymentInteractor> deletePaymentInteractor;

            private Provider<String> paymentId;

            private Provider<PaymentDetailPresenter> paymentDetailPresenter;

            private Provider<fr.melvania.presentation.payment.detail.In> inProvider;

            private Provider<fr.melvania.presentation.payment.detail.Out> outProvider;

            /**
             * A null module throws before any provider is set.
             */
            private void initialize(PaymentDetailComponent.Module builderModule) {
                Preconditions.checkNotNull(builderModule);
                // The repository factory is not wrapped in DoubleCheck. It is read only by the
                // cached delete interactor below, so it is invoked when that interactor is first
                // built.
                this.paymentRepositoryFactory = PaymentRepositoryModule_ProvidePaymentRepositoryFactory.create(this.paymentRepositoryModule = new PaymentRepositoryModule(), DaggerAppComponent.this.retrofitConnector, DaggerAppComponent.this.appDatabase, DaggerAppComponent.this.ioScheduler);
                this.identityRepositoryFactory = IdentityModule_ProvideIdentityRepositoryFactory.create(DaggerAppComponent.this.identityModule);
                this.deletePaymentInteractor = DoubleCheck.provider(PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory.create(builderModule, this.paymentRepositoryFactory, this.identityRepositoryFactory, DaggerAppComponent.this.riderFetchedDataBus, UserComponentImpl.this.userInteractor));
                // The payment id comes from the builder module and is cached. It stays fixed for
                // this component's lifetime, and a different id needs a new component.
                this.paymentId = DoubleCheck.provider(PaymentDetailComponent_Module_ProvidePaymentIdFactory.create(builderModule));
                // The presenter is assigned inside this expression. It needs
                // deletePaymentInteractor and paymentId, so both must be assigned above this line,
                // and Out below depends on it.
                this.inProvider = DoubleCheck.provider(PaymentDetailComponent_Module_ProvideInFactory.create(builderModule, this.paymentDetailPresenter = DoubleCheck.provider(PaymentDetailPresenter_Factory.create(UserComponentImpl.this.userInteractor, this.deletePaymentInteractor, this.paymentId))));
                this.outProvider = DoubleCheck.provider(PaymentDetailComponent_Module_ProvideOutFactory.create(builderModule, this.paymentDetailPresenter));
            }

            /**
             * In, Out and presenter resolve to the same cached presenter, so all three views of
             * the screen act on one instance.
             */
            private PaymentDetailActivity injectPaymentDetailActivity(PaymentDetailActivity paymentDetailActivity) {
                SwiprActivity_MembersInjector.injectIn(paymentDetailActivity, this.inProvider.get());
                SwiprActivity_MembersInjector.injectOut(paymentDetailActivity, this.outProvider.get());
                SwiprActivity_MembersInjector.injectPresenter(paymentDetailActivity, this.paymentDetailPresenter.get());
                PaymentDetailActivity_MembersInjector.injectMainScheduler(paymentDetailActivity, DaggerAppComponent.this.mainScheduler.get());
                return paymentDetailActivity;
            }

            private PaymentDetailComponentImpl(PaymentDetailComponent.Module builderModule) {
                this.initialize(builderModule);
            }

            @Override
            public void inject(PaymentDetailActivity paymentDetailActivity) {
                this.injectPaymentDetailActivity(paymentDetailActivity);
            }
        }

        /**
         * The referral repository comes from the builder module and is cached. The info interactor
         * and presenter are built over it in that order.
         */
        private final class DetailsReferralComponentImpl implements DetailsReferralComponent {
            private Provider<DetailsReferralPresenter> detailsReferralPresenter;

            private Provider<fr.melvania.presentation.referral.details.Out> detailsReferralOut;

            private Provider<GetReferralInfoInteractor> getReferralInfoInteractor;

            private Provider<ReferralRepository> referralRepository;

            private Provider<fr.melvania.presentation.referral.details.In> detailsReferralIn;

            private void initialize(DetailsReferralComponent.Module builderModule) {
                Preconditions.checkNotNull(builderModule);
                // This must come first, because the interactor on the next line captures this
                // provider reference.
                this.referralRepository = DoubleCheck.provider(DetailsReferralComponent_Module_ProvideReferralRepositoryFactory.create(builderModule));
                this.getReferralInfoInteractor = DoubleCheck.provider(DetailsReferralComponent_Module_ProvideGetReferralInfoInteractorFactory.create(builderModule, this.referralRepository, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler));
                // The presenter is assigned inline and then reused for Out. It needs
                // getReferralInfoInteractor to be already set.
                this.detailsReferralIn = DoubleCheck.provider(DetailsReferralComponent_Module_ProvideIn$app_prodReleaseFactory.create(builderModule, this.detailsReferralPresenter = DoubleCheck.provider(DetailsReferralPresenter_Factory.create(UserComponentImpl.this.userInteractor, this.getReferralInfoInteractor, DaggerAppComponent.this.loggedRiderDataBus))));
                this.detailsReferralOut = DoubleCheck.provider(DetailsReferralComponent_Module_ProvideOut$app_prodReleaseFactory.create(builderModule, this.detailsReferralPresenter));
            }

            /**
             * The main scheduler is read from the root component. The other three values come from
             * this component's cached providers.
             */
            private DetailsReferralActivity injectDetailsReferralActivity(DetailsReferralActivity detailsReferralActivity) {
                SwiprActivity_MembersInjector.injectIn(detailsReferralActivity, this.detailsReferralIn.get());
                SwiprActivity_MembersInjector.injectOut(detailsReferralActivity, this.detailsReferralOut.get());
                SwiprActivity_MembersInjector.injectPresenter(detailsReferralActivity, this.detailsReferralPresenter.get());
                DetailsReferralActivity_MembersInjector.injectMainScheduler(detailsReferralActivity, DaggerAppComponent.this.mainScheduler.get());
                return detailsReferralActivity;
            }

            private DetailsReferralComponentImpl(DetailsReferralComponent.Module builderModule) {
                this.initialize(builderModule);
            }

            @Override
            public void inject(DetailsReferralActivity detailsReferralActivity) {
                this.injectDetailsReferralActivity(detailsReferralActivity);
            }
        }

    }

}
