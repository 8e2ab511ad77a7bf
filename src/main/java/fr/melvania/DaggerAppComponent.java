package fr.melvania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adjust.sdk.AdjustInstance;
import com.google.gson.TypeAdapter;
import com.melvania.core.swipr2.SwiprFragment_MembersInjector;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.locale.LocaleProvider;
import com.torvelix.pratik.utils.image.ImageLoader;
import com.torvelix.pratik.utils.sound.SoundManager;
import com.segment.analytics.Analytics;
import com.torvelix.swipr.SwiprActivity_MembersInjector;
import com.torvelix.swipr.SwiprViewHolder_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.address.AddressMapper_Factory;
import fr.melvania.data.core.address.AddressRepositoryModule;
import fr.melvania.data.core.address.AddressRepositoryModule_ProvideAddressRepositoryFactory;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.location.GpsLocationReceived;
import fr.melvania.data.core.location.GpsLocationReceived_MembersInjector;
import fr.melvania.data.core.location.LocationRepositoryModule;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory;
import fr.melvania.data.core.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import fr.melvania.data.core.metrics.MetricsModule;
import fr.melvania.data.core.metrics.MetricsModule_ProvideMetricsRepositoryFactory;
import fr.melvania.data.core.network.NetworkStatusReceiver;
import fr.melvania.data.core.push.PushService;
import fr.melvania.data.core.push.PushService_MembersInjector;
import fr.melvania.data.identity.entity.response.RiderMapper;
import fr.melvania.data.identity.entity.response.RiderMapper_Factory;
import fr.melvania.data.login.AuthRepositoryModule;
import fr.melvania.data.login.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import fr.melvania.data.order.OrderModule_ProvideOrderRepository$app_prodReleaseFactory;
import fr.melvania.data.order.entity.QuotationMapper;
import fr.melvania.data.order.entity.QuotationMapper_Factory;
import fr.melvania.data.payment.PaymentRepositoryModule;
import fr.melvania.data.payment.PaymentRepositoryModule_ProvidePaymentRepositoryFactory;
import fr.melvania.data.phonevalidation.PhoneValidationModule;
import fr.melvania.data.phonevalidation.PhoneValidationModule_ProvidePhoneValidationRepositoryFactory;
import fr.melvania.data.place.PlaceModule;
import fr.melvania.data.place.PlaceModule_ProvidePlaceRepositoryFactory;
import fr.melvania.data.product.ProductRepositoryModule;
import fr.melvania.data.product.ProductRepositoryModule_ProvideProductRepositoryFactory;
import fr.melvania.data.promocode.PromoCodeDataModule;
import fr.melvania.data.promocode.PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory;
import fr.melvania.data.quotation.QuotationModule;
import fr.melvania.data.quotation.QuotationModule_ProvideQuotationRepositoryFactory;
import fr.melvania.data.ride.RideRepositoryModule;
import fr.melvania.data.ride.RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory;
import fr.melvania.data.ride.entity.RideMapper;
import fr.melvania.data.ride.entity.RideMapper_Factory;
import fr.melvania.data.route.RouteRepositoryModule;
import fr.melvania.data.route.RouteRepositoryModule_ProvideRouteRepositoryFactory;
import fr.melvania.di.libraries.network.NetworkModule;
import fr.melvania.di.libraries.network.NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory;
import fr.melvania.di.libraries.network.NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory;
import fr.melvania.domain.common.databus.DataBusModule;
import fr.melvania.domain.common.databus.DataBusModule_ProvideCurrentRideIdDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideFavoriteDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideLoggedRiderDataBusFactory;
import fr.melvania.domain.common.databus.DataBusModule_ProvideRiderFetchedDataBusFactory;
import fr.melvania.domain.common.interactor.InteractorModule;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxJava2ExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.InteractorModule_ProvideRxPostExecutionSchedulerFactory;
import fr.melvania.domain.common.interactor.PaginatedInteractor;
import fr.melvania.domain.common.mapper.PaginatedMapper;
import fr.melvania.domain.common.mapper.PaginatedMapper_Factory;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ApplicationSettingsImpl;
import fr.melvania.domain.common.utils.CalendarProvider;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader;
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriter;
import fr.melvania.domain.core.address.databus.FavoriteDataBus;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.advertising.AdvertisingModule;
import fr.melvania.domain.core.advertising.AdvertisingModule_ProvideAdvertisingRepositoryFactory;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideDeepLinkRepositoryFactory;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvideGetDeepLinkDataInteractorFactory;
import fr.melvania.domain.core.deeplink.DeepLinkModule_ProvidePopDeepLinkDataInteractorFactory;
import fr.melvania.domain.core.deeplink2.DeepLinkHandler;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkRoute;
import fr.melvania.domain.core.deeplink2.DeepLinkRouter_Factory;
import fr.melvania.domain.core.deeplink2.EmptyDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.charity.CharityDeeplinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.charity.CharityRoute;
import fr.melvania.domain.core.deeplink2.gmm.GmmInstallDeeplinkRoute;
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.gmm.order.GoogleOrderDeepLinkRoute;
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.loyalty.LoyaltyRoute;
import fr.melvania.domain.core.deeplink2.migration.MigrationDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.migration.MigrationRoute;
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.order.OrderDeepLinkRoute;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeRoute;
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.promocodelist.PromoCodeListRoute;
import fr.melvania.domain.core.deeplink2.referral.ReferralDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.referral.ReferralRoute;
import fr.melvania.domain.core.deeplink2.rides.RidesDeepLinkHandler_Factory;
import fr.melvania.domain.core.deeplink2.rides.RidesRoute;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.LocationModule;
import fr.melvania.domain.core.location.LocationModule_ProvideLocationManagerFactory;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.push.NotificationRepository;
import fr.melvania.domain.core.push.PushModule;
import fr.melvania.domain.core.push.PushModule_ProvidePushFeedbackRepositoryFactory;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.core.userstate.interactor.CancelOfferInteractor;
import fr.melvania.domain.core.userstate.interactor.MarketingCampaignInteractor;
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.history.upcoming.detail.OrderProfileSwitchInteractor;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.domain.home.OrderWayPointsInteractor;
import fr.melvania.domain.home.ProductTypeSelector;
import fr.melvania.domain.home.ProductTypeSelectorImpl;
import fr.melvania.domain.home.SelectedProductTypeRetriever;
import fr.melvania.domain.identity.IdentityModule;
import fr.melvania.domain.identity.IdentityModule_ProvideIdentityRepositoryFactory;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.interactor.AutoLoginInteractor_Factory;
import fr.melvania.domain.identity.interactor.FetchRiderInteractor_Factory;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.FacebookLinkingInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginHomeInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SignInInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.domain.order.BookingDateRetriever;
import fr.melvania.domain.order.BookingDateSelector;
import fr.melvania.domain.order.OrderAggregator;
import fr.melvania.domain.order.OrderAggregatorImpl;
import fr.melvania.domain.order.OrderCreator;
import fr.melvania.domain.order.OrderModule;
import fr.melvania.domain.order.OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory;
import fr.melvania.domain.order.OrderRepository;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.RideReferenceSelector;
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor;
import fr.melvania.domain.order.interactor.FavouriteInteractor;
import fr.melvania.domain.order.interactor.PlacesAutocompleteRetriever;
import fr.melvania.domain.order.interactor.ProductDetailInteractor;
import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.order.interactor.RideProfileSelectorImpl;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.ScheduleInteractor;
import fr.melvania.domain.order.interactor.SearchInteractor;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.order.tracker.OrderConfigurationTracker;
import fr.melvania.domain.order.tracker.ProductDetailTracker;
import fr.melvania.domain.payment.AdyenEncrypter;
import fr.melvania.domain.payment.interactor.AddPaymentInteractor;
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.domain.payment.interactor.ThreeDSecureInteractor;
import fr.melvania.domain.phoneverification.PhoneValidationInteractor;
import fr.melvania.domain.phoneverification.ResendPhoneValidationCodeInteractor;
import fr.melvania.domain.place.GetReverseGeoCoding;
import fr.melvania.domain.place.PlacesSnapper;
import fr.melvania.domain.place.RiderPlacesInteractor;
import fr.melvania.domain.product.PickupLocationDataManager;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.ProfileModule;
import fr.melvania.domain.profile.interactor.ProfileModule_ProvidePhoneCallInteractorFactory;
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.promocode.interactor.AddPromoCodeInteractor;
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor;
import fr.melvania.domain.quotation.QuotationRequester;
import fr.melvania.domain.referral.ReferralRepository;
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.domain.ride.RideModule;
import fr.melvania.domain.ride.RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory;
import fr.melvania.domain.ride.RideRepository;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.domain.ride.interactor.GetRidePriceDetailInteractor;
import fr.melvania.domain.ride.interactor.SendReviewInteractor_Factory;
import fr.melvania.domain.ride.model.Booking;
import fr.melvania.domain.ride.model.Ride;
import fr.melvania.domain.services.concur.ConcurHomeInteractor;
import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.domain.services.concur.DisconnectConcurInteractor;
import fr.melvania.domain.services.concur.LinkToConcurInteractor;
import fr.melvania.domain.services.concur.ResendEmailConcurInteractor;
import fr.melvania.feature.business.home.BusinessHomeActivity;
import fr.melvania.feature.business.home.BusinessHomeActivity_MembersInjector;
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter;
import fr.melvania.feature.business.home.presentation.BusinessHomePresenter_MembersInjector;
import fr.melvania.feature.business.userlist.UserListActivity;
import fr.melvania.feature.business.userlist.UserListActivity_MembersInjector;
import fr.melvania.feature.business.userlist.presentation.UserListPresenter;
import fr.melvania.feature.business.userlist.presentation.UserListPresenter_MembersInjector;
import fr.melvania.feature.charity.CharityActivity;
import fr.melvania.feature.charity.CharityActivityComponent;
import fr.melvania.feature.charity.CharityActivityModule;
import fr.melvania.feature.charity.CharityActivity_MembersInjector;
import fr.melvania.feature.charity.CharityTracker;
import fr.melvania.feature.charity.home.CharityComponent;
import fr.melvania.feature.charity.home.CharityModule;
import fr.melvania.feature.charity.home.CharityModule_ProvideInteractorFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvidePresenterFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideProfileRepositoryFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideRepositoryFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideTrackerFactory;
import fr.melvania.feature.charity.home.CharityModule_ProvideViewHolderFactory;
import fr.melvania.feature.charity.home.CharityViewHolder;
import fr.melvania.feature.charity.home.data.CharityRepository;
import fr.melvania.feature.charity.home.domain.CharityInteractor;
import fr.melvania.feature.charity.home.presentation.CharityPresenter;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory;
import fr.melvania.feature.debt_settlement.DebtSettlementCoordinator;
import fr.melvania.feature.debt_settlement.DebtSettlementCoordinatorImpl;
import fr.melvania.feature.debt_settlement.DebtSettlementPresenter;
import fr.melvania.feature.debt_settlement.DebtSettlementTracker;
import fr.melvania.feature.debt_settlement.DebtSettlementViewHolder;
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionActivity_MembersInjector;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter;
import fr.melvania.feature.developersettings.home.presentation.Input;
import fr.melvania.feature.developersettings.home.presentation.Output;
import fr.melvania.feature.driver_match.DriverMatchComponent;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory;
import fr.melvania.feature.driver_match.DriverMatchComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.feature.driver_match.DriverMatchCoordinatorImpl;
import fr.melvania.feature.driver_match.DriverMatchInteractor;
import fr.melvania.feature.driver_match.DriverMatchPresenter;
import fr.melvania.feature.driver_match.DriverMatchTracker;
import fr.melvania.feature.driver_match.DriverMatchViewHolder;
import fr.melvania.feature.expense.ExpensingComponent;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory;
import fr.melvania.feature.expense.ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory;
import fr.melvania.feature.expense.common.domain.ExpensingStateHolder;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter;
import fr.melvania.feature.expense.documenttype.presentation.DocumentTypeSelectionPresenter_Factory;
import fr.melvania.feature.expense.home.ExpensingHomeActivity;
import fr.melvania.feature.expense.home.ExpensingHomeActivity_MembersInjector;
import fr.melvania.feature.expense.home.ExpensingHomeComponent;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory;
import fr.melvania.feature.expense.home.domain.ExpenseRepository;
import fr.melvania.feature.expense.home.domain.GatherUserReceiptsInteractor;
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter;
import fr.melvania.feature.expense.home.presentation.ExpensingHomePresenter_Factory;
import fr.melvania.feature.expense.range.RangeSelectionActivity;
import fr.melvania.feature.expense.range.RangeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.range.RangeSelectionComponent;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter;
import fr.melvania.feature.expense.range.presentation.RangeSelectionPresenter_Factory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity_MembersInjector;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter_Factory;
import fr.melvania.feature.history.home.RidesActivity;
import fr.melvania.feature.history.home.RidesActivity_MembersInjector;
import fr.melvania.feature.history.home.RidesHistoryComponent;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.common.adapter.BookingsOnlyPagerAdapter_Factory;
import fr.melvania.feature.history.home.common.adapter.RidesPagerAdapter_Factory;
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor;
import fr.melvania.feature.history.home.common.domain.RideHistoryRepository;
import fr.melvania.feature.history.home.common.domain.RidesInteractor;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter_Factory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvideRideFactory;
import fr.melvania.feature.history.home.past.detail.RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemActivity;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideMainSchedulerFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemIn;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemOut;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemPresenter;
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemPresenter_Factory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailListAdapter;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailPresenter;
import fr.melvania.feature.history.home.past.detail.price.PriceDetailPresenter_Factory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailPresenter;
import fr.melvania.feature.history.home.past.detail.ride.PastDetailPresenter_Factory;
import fr.melvania.feature.history.home.past.list.PastListAdapter;
import fr.melvania.feature.history.home.past.list.PastListAdapter_Factory;
import fr.melvania.feature.history.home.past.list.PastListComponent;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.past.list.PastListPresenter;
import fr.melvania.feature.history.home.past.list.PastListPresenter_Factory;
import fr.melvania.feature.history.home.past.list.PastListViewHolder;
import fr.melvania.feature.history.home.past.list.PastListViewHolder_Factory;
import fr.melvania.feature.history.home.past.list.RideCardMapper;
import fr.melvania.feature.history.home.past.list.RideCardMapper_Factory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity_MembersInjector;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailPresenter;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerPresenter;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerViewHolder;
import fr.melvania.feature.history.home.upcoming.detail.datepicker.DatePickerViewHolder_Factory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchPresenter;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchPresenter_Factory;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchViewHolder;
import fr.melvania.feature.history.home.upcoming.detail.profile.OrderProfileSwitchViewHolder_Factory;
import fr.melvania.feature.history.home.upcoming.list.BookingCardMapper;
import fr.melvania.feature.history.home.upcoming.list.BookingCardMapper_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListAdapter;
import fr.melvania.feature.history.home.upcoming.list.UpComingListAdapter_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListPresenter;
import fr.melvania.feature.history.home.upcoming.list.UpComingListPresenter_Factory;
import fr.melvania.feature.history.home.upcoming.list.UpComingListViewHolder;
import fr.melvania.feature.history.home.upcoming.list.UpComingListViewHolder_Factory;
import fr.melvania.feature.loyalty.LoyaltyActivity;
import fr.melvania.feature.loyalty.LoyaltyActivityComponent;
import fr.melvania.feature.loyalty.LoyaltyActivityModule;
import fr.melvania.feature.loyalty.LoyaltyActivity_MembersInjector;
import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowComponent_Module_ProvideTrackerFactory;
import fr.melvania.feature.migration_freenow.MigrationFreeNowCoordinator;
import fr.melvania.feature.migration_freenow.MigrationFreeNowCoordinatorImpl;
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor;
import fr.melvania.feature.migration_freenow.MigrationFreeNowPresenter;
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker;
import fr.melvania.feature.migration_freenow.MigrationFreeNowViewHolder;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvideTrackerFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeInteractor;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomePresenter;
import fr.melvania.feature.migration_freenow.login.MigrationLoginHomeViewHolder;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;
import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowPresenter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowViewHolder;
import fr.melvania.feature.migration_freenow.token.Base64Codec;
import fr.melvania.feature.migration_freenow.token.ClipDataBuilder;
import fr.melvania.feature.migration_freenow.token.JsonObjectBuilder;
import fr.melvania.feature.migration_freenow.token.MigrationTokensCodec;
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideBase64CodecFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideClipDataBuilderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideJsonObjectBuilderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvideMigrationTokensCodecFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensPersistFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensReaderFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensModule_ProvidesMigrationTokensWriterFactory;
import fr.melvania.feature.migration_freenow.token.MigrationTokensPersistImpl;
import fr.melvania.feature.migration_freenow.token.MigrationTokensReader;
import fr.melvania.feature.migration_freenow.token.MigrationTokensWriter;
import fr.melvania.presentation.common.tools.BackgroundStateHolder;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tools.ExternalToolModule;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideBatchExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideBugReporterExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideCrashlyticsExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideExternalToolIdentifierFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideFluxDeluxExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideSegmentExternalToolFactory;
import fr.melvania.presentation.common.tools.ExternalToolModule_ProvideSegmentIdentifierFactory;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.ActivityScreenTracker;
import fr.melvania.presentation.common.tracking.ActivityScreenTracker_Factory;
import fr.melvania.presentation.common.tracking.AddPaymentTracker;
import fr.melvania.presentation.common.tracking.AdjustWrapper;
import fr.melvania.presentation.common.tracking.ConcurTracker;
import fr.melvania.presentation.common.tracking.DeepLinkTracker;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.ExpensingTracker_Factory;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker;
import fr.melvania.presentation.common.tracking.FragmentScreenTracker_Factory;
import fr.melvania.presentation.common.tracking.InRideCallTracker_Factory;
import fr.melvania.presentation.common.tracking.LoginTracker;
import fr.melvania.presentation.common.tracking.LostItemTracker;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.PastRideDetailTracker;
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker;
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker_Factory;
import fr.melvania.presentation.common.tracking.ProfileTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.common.tracking.RidesTracker;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;
import fr.melvania.presentation.common.tracking.SelectRideDateTracker;
import fr.melvania.presentation.common.tracking.UpComingRideDetailTracker;
import fr.melvania.presentation.common.view.recyclerview.FormAdapter;
import fr.melvania.presentation.common.viewmodel.PriceMapper;
import fr.melvania.presentation.deeplink.DeepLinkActivity;
import fr.melvania.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.melvania.presentation.deeplink.DeepLinkComponent;
import fr.melvania.presentation.deeplink.DeepLinkModule;
import fr.melvania.presentation.deeplink.DeepLinkModule_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.deeplink.DeepLinkModule_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.deeplink.DeepLinkPresenter;
import fr.melvania.presentation.deeplink.DeepLinkPresenter_Factory;
import fr.melvania.presentation.deeplink.InAppDeepLinkLauncher;
import fr.melvania.presentation.home.call.prompt.InRideCallActivity;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideMainSchedulerFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.prompt.InRideCallIn;
import fr.melvania.presentation.home.call.prompt.InRideCallOut;
import fr.melvania.presentation.home.call.prompt.InRideCallPresenter;
import fr.melvania.presentation.home.call.prompt.InRideCallPresenter_Factory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.home.call.select.PhoneSelectionPresenter;
import fr.melvania.presentation.home.call.select.PhoneSelectionPresenter_Factory;
import fr.melvania.presentation.home.call.select.PhoneSelectionViewHolder;
import fr.melvania.presentation.home.call.select.PhoneSelectionViewHolder_Factory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.home.canceloffer.CancelOfferPresenter;
import fr.melvania.presentation.home.canceloffer.CancelOfferPresenter_Factory;
import fr.melvania.presentation.home.canceloffer.CancelOfferViewHolder;
import fr.melvania.presentation.home.canceloffer.CancelOfferViewHolder_Factory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapter;
import fr.melvania.presentation.home.drawer.LeftDrawerMenuAdapterImpl;
import fr.melvania.presentation.home.drawer.LeftDrawerPresenter;
import fr.melvania.presentation.home.drawer.LeftDrawerTracker;
import fr.melvania.presentation.home.drawer.LeftDrawerViewHolder;
import fr.melvania.presentation.home.drawer.LeftMenuInterface;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.ModalVeilBehavior;
import fr.melvania.presentation.home.map.PinMarker;
import fr.melvania.presentation.home.map.PinMarkerComponent;
import fr.melvania.presentation.home.map.PinMarkerComponent_Module_ProvidePinMarkerFactory;
import fr.melvania.presentation.home.map.RideComponent;
import fr.melvania.presentation.home.map.RideComponent_Module_ProvideRideFactory;
import fr.melvania.presentation.home.map.home.HomeActivity;
import fr.melvania.presentation.home.map.home.HomeActivity_MembersInjector;
import fr.melvania.presentation.home.map.home.HomeComponent;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideAppRatingInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideAppRatingRepositoryFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideHomeInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvidePaymentInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvidePhoneCallInteractorFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideRatingIncitementTrackerFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideRiderObservableFactory;
import fr.melvania.presentation.home.map.home.HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory;
import fr.melvania.presentation.home.map.home.HomePresenter;
import fr.melvania.presentation.home.map.home.HomePresenter_MembersInjector;
import fr.melvania.presentation.home.order.OrderComponent;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideBookingDateRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideBookingDateSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderAggregatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderAggregatorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderCoordinatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderCreatorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderInteractorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderRepositoryFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideOrderWayPointsInteractorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvidePickupLocationDataManagerFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvidePlacesSnapperFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideProductTypeSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideProductTypeSelectorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideQuotationRequesterFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideReverseGeoCoderFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfileSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfileSelectorImplFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideProfilesRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideReferenceRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideRideReferenceSelectorFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory;
import fr.melvania.presentation.home.order.OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupCoordinatorImpl;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupPresenter;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupTracker;
import fr.melvania.presentation.home.order.confirm_pickup.ConfirmPickupViewHolder;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideFavouriteInteractorFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideSearchListAdapterFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideSearchListInterfaceFactory;
import fr.melvania.presentation.home.order.favourite.FavouriteComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.favourite.FavouritePresenter;
import fr.melvania.presentation.home.order.favourite.FavouriteTracker;
import fr.melvania.presentation.home.order.favourite.FavouriteViewHolder;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent_Module_ProvidesFreeNowAppFactory;
import fr.melvania.presentation.home.order.migration.OrderMigrationCoordinator;
import fr.melvania.presentation.home.order.migration.OrderMigrationInteractor;
import fr.melvania.presentation.home.order.migration.OrderMigrationPresenter;
import fr.melvania.presentation.home.order.migration.OrderMigrationTracker;
import fr.melvania.presentation.home.order.migration.OrderMigrationViewHolder;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent_Module_ProvideViewHolderFactory;
import fr.melvania.presentation.home.order.missing_location.MissingLocationCoordinator;
import fr.melvania.presentation.home.order.missing_location.MissingLocationPresenter;
import fr.melvania.presentation.home.order.missing_location.MissingLocationTracker;
import fr.melvania.presentation.home.order.missing_location.MissingLocationViewHolder;
import fr.melvania.presentation.home.order.order.AddressMarker;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent;
import fr.melvania.presentation.home.order.order.AddressMarkerComponent_Module_ProvideMarkerFactory;
import fr.melvania.presentation.home.order.order.AddressMarkerManager;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinatorImpl;
import fr.melvania.presentation.home.order.order.OrderConfigurationInteractor;
import fr.melvania.presentation.home.order.order.OrderConfigurationPresenter;
import fr.melvania.presentation.home.order.order.OrderConfigurationViewHolder;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoveragePresenter;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageTracker;
import fr.melvania.presentation.home.order.outside_coverage.OutsideCoverageViewHolder;
import fr.melvania.presentation.home.order.payment.PaymentSelectorAdapterImpl;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideInteractorFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.payment.PaymentSelectorCoordinatorImpl;
import fr.melvania.presentation.home.order.payment.PaymentSelectorInterface;
import fr.melvania.presentation.home.order.payment.PaymentSelectorPresenter;
import fr.melvania.presentation.home.order.payment.PaymentSelectorTracker;
import fr.melvania.presentation.home.order.payment.PaymentSelectorViewHolder;
import fr.melvania.presentation.home.order.product.ProductPickerAdapter;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinator;
import fr.melvania.presentation.home.order.product.ProductPickerCoordinatorImpl;
import fr.melvania.presentation.home.order.product.ProductPickerInteractor;
import fr.melvania.presentation.home.order.product.ProductPickerInterface;
import fr.melvania.presentation.home.order.product.ProductPickerPresenter;
import fr.melvania.presentation.home.order.product.ProductPickerTracker;
import fr.melvania.presentation.home.order.product.ProductPickerViewHolder;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerInteractorFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductPickerInterfaceFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideProductViewHolderFactory;
import fr.melvania.presentation.home.order.product.ProductViewComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailAdapter;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailHolderFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailInteractorFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailComponent_Module_ProvideProductDetailTrackerFactory;
import fr.melvania.presentation.home.order.product_detail.ProductDetailCoordinatorImpl;
import fr.melvania.presentation.home.order.product_detail.ProductDetailPresenter;
import fr.melvania.presentation.home.order.product_detail.ProductDetailViewHolder;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerAdapterImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideInFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerCoordinatorImpl;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInteractor;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerInterface;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerPresenter;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerTracker;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerViewHolder;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapter;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceAdapterInterface;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideAdapterFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent_Module_ProvideViewHolderFactory;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceCoordinatorImpl;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceInteractor;
import fr.melvania.presentation.home.order.ride_reference.RideReferencePresenter;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceTracker;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceViewHolder;
import fr.melvania.presentation.home.order.schedule.ScheduleCoordinatorImpl;
import fr.melvania.presentation.home.order.schedule.SchedulePresenter;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideScheduleInteractorFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent_Module_ProvideTrackerFactory;
import fr.melvania.presentation.home.order.schedule.ScheduleViewHolder;
import fr.melvania.presentation.home.order.search.SearchComponent;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideCoordinatorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideDrawerTrackerFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchInteractorFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchListAdapterFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchListInterfaceFactory;
import fr.melvania.presentation.home.order.search.SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory;
import fr.melvania.presentation.home.order.search.SearchCoordinatorImpl;
import fr.melvania.presentation.home.order.search.SearchDrawerTracker;
import fr.melvania.presentation.home.order.search.SearchListAdapter;
import fr.melvania.presentation.home.order.search.SearchListInterface;
import fr.melvania.presentation.home.order.search.SearchPresenter;
import fr.melvania.presentation.home.order.search.SearchViewHolder;
import fr.melvania.presentation.home.product.ProductMarker;
import fr.melvania.presentation.home.product.ProductMarkerComponent;
import fr.melvania.presentation.home.product.ProductMarkerComponent_Module_ProvideMarkerFactory;
import fr.melvania.presentation.home.product.ProductMarkerManager;
import fr.melvania.presentation.home.ride.RidePresenter;
import fr.melvania.presentation.home.ride.RidePresenter_MembersInjector;
import fr.melvania.presentation.home.ride.RideViewComponent;
import fr.melvania.presentation.home.ride.RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory;
import fr.melvania.presentation.home.ride.view.RideFragment;
import fr.melvania.presentation.home.ride.view.RideFragment_MembersInjector;
import fr.melvania.presentation.home.ride_end.RideEndComponent;
import fr.melvania.presentation.home.ride_end.RideEndComponent_Module_ProvideRideEndPresenterFactory;
import fr.melvania.presentation.home.ride_end.RideEndPresenter;
import fr.melvania.presentation.home.ride_end.view.RideEndFragment;
import fr.melvania.presentation.home.ride_end.view.RideEndFragment_MembersInjector;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState_Factory;
import fr.melvania.presentation.map.GoogleMapWrapperComponent;
import fr.melvania.presentation.map.GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory;
import fr.melvania.presentation.map.MapActionResolver;
import fr.melvania.presentation.map.MapActionResolverComponent;
import fr.melvania.presentation.map.MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory;
import fr.melvania.presentation.map.MapActionResolverComponent_Module_ProvideMapActionResolverFactory;
import fr.melvania.presentation.map.MapInitializer;
import fr.melvania.presentation.map.MapInitializerComponent;
import fr.melvania.presentation.map.MapInitializerComponent_Module_ProvideMapInitializerFactory;
import fr.melvania.presentation.map.MapWrapper;
import fr.melvania.presentation.payment.add.AddPaymentActivity;
import fr.melvania.presentation.payment.add.AddPaymentActivity_MembersInjector;
import fr.melvania.presentation.payment.add.AddPaymentComponent;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory;
import fr.melvania.presentation.payment.add.AddPaymentPresenter;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity_MembersInjector;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideInFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent_Module_ProvidePaymentIdFactory;
import fr.melvania.presentation.payment.detail.PaymentDetailPresenter;
import fr.melvania.presentation.payment.detail.PaymentDetailPresenter_Factory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecurePresenter;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecurePresenter_Factory;
import fr.melvania.presentation.phonecall.PhonePromptActivity_MembersInjector;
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
import fr.melvania.presentation.user.UserComponent_Module_ProvideOrderStateInteractorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideRiderPlacesInteractorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideUserCoordinatorFactory;
import fr.melvania.presentation.user.UserComponent_Module_ProvideUserInteractorFactory;
import fr.melvania.presentation.user.UserCoordinator;
import fr.melvania.presentation.user.login.LoginActivity;
import fr.melvania.presentation.user.login.LoginActivity_MembersInjector;
import fr.melvania.presentation.user.login.LoginComponent;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.LoginPresenter;
import fr.melvania.presentation.user.login.LoginPresenter_Factory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingPresenter;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingPresenter_Factory;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingViewHolder;
import fr.melvania.presentation.user.login.facebooklink.FacebookLinkingViewHolder_Factory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.home.LoginHomePresenter;
import fr.melvania.presentation.user.login.home.LoginHomePresenter_Factory;
import fr.melvania.presentation.user.login.home.LoginHomeViewHolder;
import fr.melvania.presentation.user.login.home.LoginHomeViewHolder_Factory;
import fr.melvania.presentation.user.login.signin.SignInComponent;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideRootView$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory;
import fr.melvania.presentation.user.login.signin.SignInPresenter;
import fr.melvania.presentation.user.login.signin.SignInPresenter_Factory;
import fr.melvania.presentation.user.login.signin.SignInViewHolder;
import fr.melvania.presentation.user.login.signin.SignInViewHolder_Factory;
import fr.melvania.presentation.user.profile.ProfileActivity;
import fr.melvania.presentation.user.profile.ProfileActivity_MembersInjector;
import fr.melvania.presentation.user.profile.ProfileComponent;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurRepositoryFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideConcurTrackerFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideProfileRepositoryFactory;
import fr.melvania.presentation.user.profile.ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory;
import fr.melvania.presentation.user.profile.ProfilePresenter;
import fr.melvania.presentation.user.profile.ProfilePresenter_Factory;
import fr.melvania.presentation.user.profile.ProfileViewComponent;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideInteractorFactory;
import fr.melvania.presentation.user.profile.ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory;
import fr.melvania.presentation.user.profile.ProfilesPagerAdapter;
import fr.melvania.presentation.user.profile.ProfilesPagerAdapter_Factory;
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
import fr.melvania.presentation.user.sunset.In;
import fr.melvania.presentation.user.sunset.Out;
import fr.melvania.presentation.user.sunset.SunsetActivity;
import fr.melvania.presentation.user.sunset.SunsetActivity_MembersInjector;
import fr.melvania.presentation.user.sunset.SunsetComponent;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideFreeNowAppFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideInFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvideOutFactory;
import fr.melvania.presentation.user.sunset.SunsetComponent_Module_ProvidePresenterFactory;
import fr.melvania.presentation.user.sunset.SunsetPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import torvelix.libraries.network.Module_ProvideCallAdapter$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideConnector$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideConverter$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideErrorInterceptor$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideHeaderInterceptor$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideJWTAuthenticator$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideOkHttp$network_releaseFactory;
import torvelix.libraries.network.Module_ProvideRetrofit$network_releaseFactory;
import torvelix.libraries.network.NetworkConnector;
import torvelix.libraries.network.authenticators.JWTAuthenticator;
import torvelix.libraries.network.authenticators.TokenRefresher;
import torvelix.libraries.network.interceptors.ErrorInterceptor;
import torvelix.libraries.network.interceptors.HeaderInterceptor;
import torvelix.libraries.network.interceptors.LocaleRetriever;
import torvelix.libraries.network.interceptors.TokensRetriever;
import torvelix.libraries.network.interceptors.VersionNameRetriever;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * Implements AppComponent by holding one Provider or factory per binding. Fields typed as a
 * concrete factory class are called through its static provide methods, not through get(). Every
 * field must be assigned before any create method below runs, because each dereferences them
 * without a null check.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocationInteractor> locationInteractor;
  private Provider<VersionNameRetriever> versionNameRetriever;
  /**
   * This is an RxJava 1 scheduler (rx.Scheduler). The io.reactivex.Scheduler fields below are
   * RxJava 2 ones; the two types are not interchangeable, so a binding must pick the one its
   * consumer expects.
   */
  private Provider<Scheduler> rxScheduler;
  private Provider<HeaderInterceptor> headerInterceptor;
  private Provider<Scheduler> observeScheduler;
  private Provider<ErrorInterceptor> errorInterceptor;
  private Provider<UserReferenceLocation> userReferenceLocation;
  private Provider<Interceptor> interceptorProvider;
  private Provider<UserStateRepository> provideUserStateRepositoryProvider;
  private Provider<TokenRefresher> tokenRefresher;
  private Provider<UserStateManager> userStateManager;
  private Provider<JWTAuthenticator> jwtAuthenticator;
  /**
   * Held as the bare factory type rather than a DoubleCheck provider, so each get() goes back
   * through the factory without memoizing here.
   */
  private AddressRepositoryModule_ProvideAddressRepositoryFactory addressRepositoryFactory;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<io.reactivex.Scheduler> rx2Scheduler;
  private Provider<Retrofit> retrofit;
  private Provider<io.reactivex.Scheduler> rx2ObserveScheduler;
  private Provider<NetworkConnector> networkConnector;
  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractor;
  private Provider<LocalCalendarProvider> localCalendarProvider;
  private Provider<FragmentScreenTracker> fragmentScreenTrackerProvider;
  private Provider<FacebookLoginManager> facebookLoginManagerProvider;
  private Provider<LocaleProvider> localeProvider;
  private Provider<AppDatabase> appDatabase;
  private Provider<NumberFormatProvider> numberFormatProvider;
  private Provider<CurrentRideIdDataBus> currentRideIdDataBus;
  private Provider<RiderFetchedDataBus> riderFetchedDataBus;
  private AppModule_ProvideGlideImageLoaderFactory glideImageLoaderFactory;
  private Provider<FavoriteDataBus> favoriteDataBus;
  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncher;
  private Provider<LoggedRiderDataBus> loggedRider;
  private AppModule_ProvideImageLoaderFactory imageLoaderFactory;
  private Provider<NetworkStatusReceiver> networkStatusReceiver;
  private Provider<ApplicationSettingsHolder> applicationSettingsHolder;
  private Provider<AdjustInstance> adjustInstance;
  private Provider<ApplicationSettingsWriter> applicationSettingsWriter;
  private MetricsModule_ProvideMetricsRepositoryFactory metricsRepositoryFactory;
  private Provider<ApplicationSettingsEditor> applicationSettingsEditor;
  private Provider<AdjustWrapper> adjustWrapperProvider;
  private Provider<DeepLinkTracker> deepLinkTrackerProvider;
  private DeepLinkRouter_Factory deepLinkRouterFactory;
  private Provider<AppComponent> appComponent;
  private Provider<AppInjector> appInjector;
  private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;
  private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;
  private AuthRepositoryModule authRepositoryModule;
  private FetchRiderInteractor_Factory fetchRiderInteractorFactory;
  private IdentityModule identityModule;
  private AutoLoginInteractor_Factory autoLoginInteractorFactory;
  private AppModule appModule;
  private GoogleOrderDeepLinkHandler_Factory googleOrderDeepLinkHandlerFactory;
  private AdvertisingModule advertisingModule;
    /**
     * Stored as a plain factory, not wrapped in DoubleCheck. Both promo code interactors get the
     * repository through it, and nothing here caches that repository between get() calls.
     */
    private PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory promoCodeRepositoryFactory;
  /**
   * ExternalTool is bound through several providers that feed externalToolSet, which backs the
   * ExternalToolManager.
   */
  private Provider<Context> context;
  private PromoCodeDeepLinkHandler_Factory promoCodeDeepLinkHandlerFactory;
  /**
   * Five separate fields share the ExternalTool type, so only the field names tell them apart.
   * Swapping two of them still compiles but wires the wrong tool.
   */
  private Provider<ExternalTool> externalToolProvider;
  private ReferralDeepLinkHandler_Factory referralDeepLinkHandlerFactory;
  private Provider<ExternalTool> secondaryExternalToolProvider;
  private RidesDeepLinkHandler_Factory ridesDeepLinkHandlerFactory;
  private Provider<ExternalTool> tertiaryExternalToolProvider;
  private OrderDeepLinkHandler_Factory orderDeepLinkHandlerFactory;
  /**
   * Segment's analytics client, kept apart from the pratik Analytics type on the next field, which
   * the expense tracker reads.
   */
  private Provider<Analytics> segmentAnalyticsProvider;
  private LoyaltyDeepLinkHandler_Factory loyaltyDeepLinkHandlerFactory;
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalyticsProvider;
  private PromoCodeListDeepLinkHandler_Factory promoCodeListDeepLinkHandlerFactory;
  private Provider<SegmentIdentifier> segmentIdentifierProvider;
  private CharityDeeplinkHandler_Factory charityDeepLinkHandlerFactory;
  private Provider<ExternalTool> fourthExternalToolProvider;
  private MigrationDeepLinkHandler_Factory migrationDeepLinkHandlerFactory;
  private Provider<ApplicationSettingsReader> applicationSettingsReader;
  /**
   * Keyed by route class, so the map holds at most one handler per DeepLinkRoute type.
   */
  private Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> deepLinkHandlers;
  private Provider<ApplicationSettingsImpl> applicationSettingsImpl;
  private Provider<DeepLinkInteractor> deepLinkInteractor;
  private Provider<ApplicationSettings> applicationSettings;
  private Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;
  private Provider<ConfigManager> configManager;
  private Provider<SoundManager> soundManager;
  private Provider<BackgroundStateHolder> backgroundStateHolderProvider;
  private Provider<ActivityScreenTracker> activityScreenTrackerProvider;
  private Provider<ExternalTool> fifthExternalToolProvider;
  private Provider<BroadcastReceiver> provideBroadcastReceiverProvider;
  /**
   * Being a Set, this holds each ExternalTool that is equal under its equals method only once.
   */
  private Provider<Set<ExternalTool>> externalToolSet;
  private Provider<NotificationRepository> notificationRepository;
  private Provider<ExternalToolManager> externalToolManagerProvider;
  private Provider<String> stringValue;
  private Provider<AuthCache> authCache;
  private Provider<TypeAdapter<Date>> dateTypeAdapter;
  /**
   * Subcomponents read the providers above from this enclosing instance when they initialize, so
   * these fields must be assigned before any nested component is built.
   */
  private Provider<RetrofitConnector> retrofitConnector;
  private Provider<Converter.Factory> provideConverterFactoryProvider;
  /**
   * Location factories are stored unscoped. Caching, if any, comes from whatever scoped provider
   * consumes them.
   */
  private LocationRepositoryModule_ProvideLocationDataStoreFactory locationDataStoreFactory;
  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;
  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory locationPermissionDataStoreFactory;
  /**
   * A bare factory rather than a DoubleCheck-wrapped provider: each get() asks the module again,
   * with no caching at this level.
   */
  private AdvertisingModule_ProvideAdvertisingRepositoryFactory advertisingRepositoryFactory;
  private LocationRepositoryModule_ProvideLocationRepositoryFactory locationRepositoryFactory;
  private Provider<TokensRetriever> tokensRetriever;
  private Provider<LocationManager> locationManager;
  private Provider<LocaleRetriever> localeRetriever;

  /**
   * Entry point for building this component. Instances are obtained through the Builder rather
   * than a public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CPActivityLifecycleCallbacks on every call, pulling each dependency with get() at
   * that moment. Java evaluates the arguments left to right, so the providers are asked in the
   * order listed. The constructor takes them positionally, and the three ...Interactor/Manager
   * parameters are distinct types, so reordering is caught by the compiler only where types
   * differ. Any of these fields still null throws NullPointerException here.
   */
  private CPActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
    return new CPActivityLifecycleCallbacks(
        locationManager.get(),
        locationInteractor.get(),
        activityScreenTrackerProvider.get(),
        adjustInstance.get(),
        userStateManager.get());
  }

  /**
   * The map passed in is empty, so no Activity class has an injector factory bound through this
   * injector. Collections.emptyMap() is immutable, so nothing can be added to it later through
   * this reference.
   */
  private DispatchingAndroidInjector<Activity> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Calls the factory's static method directly with the module instance instead of going through
   * glideImageLoaderFactory. appModule must therefore be set, or the call fails. The loader
   * receives the RxJava 2 observe scheduler, not the RxJava 1 one, and context and scheduler are
   * fetched afresh on each call.
   */
  private ImageLoader createGlideImageLoader() {
    return AppModule_ProvideGlideImageLoaderFactory
        .provideChecked(appModule, context.get(), rx2ObserveScheduler.get());
  }

  private Provider<Interceptor> interceptor;

  private Provider<UserStateRepository> userStateRepository;

  /**
   * The io.reactivex schedulers are kept apart from the rx.Scheduler providers above. Both RxJava
   * generations are in use and their Scheduler types do not mix.
   */
  private Provider<io.reactivex.Scheduler> ioScheduler;

  private Provider<io.reactivex.Scheduler> mainScheduler;

  private Provider<FragmentScreenTracker> fragmentScreenTracker;

  private Provider<FacebookLoginManager> facebookLoginManager;

  private Provider<LoggedRiderDataBus> loggedRiderDataBus;

  private MetricsModule_ProvideMetricsRepositoryFactory provideMetricsRepositoryFactory;

  private Provider<AdjustWrapper> adjustWrapper;

  private Provider<DeepLinkTracker> deepLinkTracker;

  private PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory
      providesPromoCodeRepositoryProvider;

  private Provider<ExternalTool> externalTool;

  private Provider<ExternalTool> secondaryExternalTool;

  private Provider<ExternalTool> tertiaryExternalTool;

  private Provider<Analytics> segmentAnalytics;

  /**
   * A different Analytics type from segmentAnalytics. The trackers in this file take this one.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analytics;

  private Provider<SegmentIdentifier> segmentIdentifier;

  private CharityDeeplinkHandler_Factory charityDeeplinkHandlerFactory;

  private Provider<ExternalTool> fourthExternalTool;

  /**
   * Keyed by route class; each value is the handler for that route. The map has exactly the ten
   * routes put in initialize.
   */
  private Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>>
      mapOfClassOfAndDeepLinkHandlerOfQProvider;

  private Provider<BackgroundStateHolder> backgroundStateHolder;

  private Provider<ActivityScreenTracker> activityScreenTracker;

  private Provider<ExternalTool> externalToolFifth;

  private Provider<BroadcastReceiver> broadcastReceiver;

  private Provider<ExternalToolManager> externalToolManager;

  private Provider<String> uApiEndPoint;

  private Provider<TypeAdapter<Date>> utcDateAdapter;

  private Provider<Converter.Factory> converterFactory;

  private Provider<CallAdapter.Factory> callAdapterFactory;

  // Builds the provider graph from the modules held by the builder.
  private void initialize(Builder builder) {
    // Every create() call receives the provider objects as they stand at that moment, not the
    // fields themselves. So any field passed as an argument must be assigned on an earlier line.
    // Moving a line above its dependencies would hand null to the factory. Nothing in this method
    // calls get(), so no application object is built while wiring.
    this.context = DoubleCheck.provider(AppModule_ProvideApplicationContext$app_prodReleaseFactory.create(builder.appModule));
    this.externalTool = DoubleCheck.provider(ExternalToolModule_ProvideCrashlyticsExternalToolFactory.create(builder.externalToolModule));
    this.secondaryExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideBugReporterExternalToolFactory.create(builder.externalToolModule));
    this.tertiaryExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideBatchExternalToolFactory.create(builder.externalToolModule));
    this.segmentAnalytics = DoubleCheck.provider(AppModule_ProvideSegment$app_prodReleaseFactory.create(builder.appModule));
    // Two distinct Analytics types are involved. segmentAnalytics is the Segment client, and
    // analytics is the other Analytics type, built from it. The screen trackers and the segment
    // identifier take analytics, not the Segment client.
    this.analytics = DoubleCheck.provider(AppModule_ProvideAnalytics$app_prodReleaseFactory.create(builder.appModule, segmentAnalytics));
    this.segmentIdentifier = DoubleCheck.provider(ExternalToolModule_ProvideSegmentIdentifierFactory.create(builder.externalToolModule, analytics));
    this.fourthExternalTool = DoubleCheck.provider(ExternalToolModule_ProvideSegmentExternalToolFactory.create(builder.externalToolModule, segmentIdentifier));
    this.applicationSettingsReader = DoubleCheck.provider(AppModule_ProvideApplicationSettingsReaderFactory.create(builder.appModule, context));
    this.applicationSettingsImpl = DoubleCheck.provider(AppModule_ProvideApplicationSettingsImplFactory.create(builder.appModule, applicationSettingsReader));
    this.applicationSettings = DoubleCheck.provider(AppModule_ProvideApplicationSettingsFactory.create(builder.appModule, applicationSettingsImpl));
    this.configManager = DoubleCheck.provider(AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory.create(builder.appModule));
    this.backgroundStateHolder = DoubleCheck.provider(AppModule_ProvideBackgroundStateHolderFactory.create(builder.appModule));
    // This tool depends on settings, config manager and background state. Building the tool set
    // therefore also creates those three, while the other four tools need at most analytics.
    this.externalToolFifth = DoubleCheck.provider(ExternalToolModule_ProvideFluxDeluxExternalToolFactory.create(builder.externalToolModule, applicationSettings, configManager, backgroundStateHolder));
    // The builder is sized for five single-element providers and no collection providers, matching
    // the five addProvider calls. Each get() builds a new Set by calling the five providers. All
    // five are DoubleCheck, so the elements are the same instances every time. The manager below
    // is cached, so it keeps the set from its own first get().
    SetFactory.Builder externalToolSetBuilder = SetFactory.builder(5, 0);
    externalToolSetBuilder.addProvider(externalTool);
    externalToolSetBuilder.addProvider(secondaryExternalTool);
    externalToolSetBuilder.addProvider(tertiaryExternalTool);
    externalToolSetBuilder.addProvider(fourthExternalTool);
    externalToolSetBuilder.addProvider(externalToolFifth);
    this.externalToolSet = externalToolSetBuilder.build();
    this.externalToolManager = DoubleCheck.provider(ExternalToolModule_ProvideExternalToolIdentifierFactory.create(builder.externalToolModule, externalToolSet));
    this.authCache = DoubleCheck.provider(AppModule_ProvideAuthCache$app_prodReleaseFactory.create(builder.appModule, context));
    // One cached connector is shared by the location, user state, address, metrics and auth
    // repository factories below. Those factories are unscoped, so each get() gives a new
    // repository, but all of them use this connector.
    this.retrofitConnector = DoubleCheck.provider(AppModule_ProvideRetrofitConnector$app_prodReleaseFactory.create(builder.appModule, context, authCache, applicationSettings));
    this.locationDataStoreFactory = LocationRepositoryModule_ProvideLocationDataStoreFactory.create(builder.locationRepositoryModule, context);
    this.locationPermissionDataStoreFactory = LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory.create(builder.locationRepositoryModule, context);
    this.locationRepositoryFactory = LocationRepositoryModule_ProvideLocationRepositoryFactory.create(builder.locationRepositoryModule, retrofitConnector, locationDataStoreFactory, locationPermissionDataStoreFactory);
    // locationRepositoryFactory is unscoped. The location manager and the location interactor
    // below each get their own repository, each with fresh data stores from the two factories
    // above.
    this.locationManager = DoubleCheck.provider(LocationModule_ProvideLocationManagerFactory.create(builder.locationModule, locationRepositoryFactory));
    this.locationInteractor = DoubleCheck.provider(AppModule_ProvideLocationInteractorFactory.create(builder.appModule, locationRepositoryFactory));
    // The rxScheduler/observeScheduler pair are rx.Scheduler instances and feed the user state
    // manager and FetchRiderInteractor. The ioScheduler/mainScheduler pair below are
    // io.reactivex.Scheduler instances and feed favourites, auto-login, deep links and image
    // loading. The two types are not interchangeable.
    this.rxScheduler = DoubleCheck.provider(InteractorModule_ProvideRxExecutionSchedulerFactory.create(builder.interactorModule));
    this.observeScheduler = DoubleCheck.provider(InteractorModule_ProvideRxPostExecutionSchedulerFactory.create(builder.interactorModule));
    this.userReferenceLocation = DoubleCheck.provider(AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory.create(builder.appModule));
    this.userStateRepository = DoubleCheck.provider(AppModule_ProvideUserStateRepository$app_prodReleaseFactory.create(builder.appModule, retrofitConnector));
    this.userStateManager = DoubleCheck.provider(AppModule_ProvideUserStateManager$app_prodReleaseFactory.create(builder.appModule, rxScheduler, observeScheduler, userReferenceLocation, userStateRepository));
    this.addressRepositoryFactory = AddressRepositoryModule_ProvideAddressRepositoryFactory.create(builder.addressRepositoryModule, retrofitConnector, AddressMapper_Factory.create());
    this.ioScheduler = DoubleCheck.provider(InteractorModule_ProvideRxJava2ExecutionSchedulerFactory.create(builder.interactorModule));
    this.mainScheduler = DoubleCheck.provider(InteractorModule_ProvideRxJava2PostExecutionSchedulerFactory.create(builder.interactorModule));
    this.fetchFavoritesInteractor = DoubleCheck.provider(AppModule_ProvideFetchFavoriteInteractorFactory.create(builder.appModule, addressRepositoryFactory, ioScheduler, mainScheduler));
    this.fragmentScreenTracker = DoubleCheck.provider(FragmentScreenTracker_Factory.create(analytics));
    this.localeProvider = DoubleCheck.provider(AppModule_ProvideLocaleProviderFactory.create(builder.appModule, context));
    this.numberFormatProvider = DoubleCheck.provider(AppModule_ProvideNumberFormatProviderFactory.create(builder.appModule, localeProvider));
    this.riderFetchedDataBus = DoubleCheck.provider(DataBusModule_ProvideRiderFetchedDataBusFactory.create(builder.dataBusModule));
    this.favoriteDataBus = DoubleCheck.provider(DataBusModule_ProvideFavoriteDataBusFactory.create(builder.dataBusModule));
    this.loggedRiderDataBus = DoubleCheck.provider(DataBusModule_ProvideLoggedRiderDataBusFactory.create(builder.dataBusModule));
    this.networkStatusReceiver = DoubleCheck.provider(AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory.create(builder.appModule, context));
    this.adjustInstance = DoubleCheck.provider(AppModule_ProvideAdjust$app_prodReleaseFactory.create(builder.appModule, context));
    this.provideMetricsRepositoryFactory = MetricsModule_ProvideMetricsRepositoryFactory.create(builder.metricsModule, retrofitConnector);
    this.adjustWrapper = DoubleCheck.provider(AppModule_ProvideAdjustWrapper$app_prodReleaseFactory.create(builder.appModule, adjustInstance));
    // The deep-link tracker field is assigned inside the argument list. It is set before the
    // router factory that receives it is created.
    this.deepLinkRouterFactory = DeepLinkRouter_Factory.create(deepLinkTracker = DoubleCheck.provider(AppModule_ProvideDeepLinkTracker$app_prodReleaseFactory.create(builder.appModule,
        analytics, provideMetricsRepositoryFactory, adjustWrapper)));
    // The component exposes itself as a provider so the app injector can depend on it. The
    // injector is DoubleCheck, and no get() runs in this method. So the component handed to the
    // injector is never resolved while these fields are still being set.
    this.appComponent = InstanceFactory.create(this);
    this.appInjector = DoubleCheck.provider(AppModule_ProvideAppInjectorFactory.create(builder.appModule, appComponent));
    this.authRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.authRepositoryModule, retrofitConnector, authCache);
    // identityRepositoryFactory is assigned inline and is unscoped, so each FetchRiderInteractor
    // gets its own identity repository. The local fetchRiderFactory is the same object as the
    // field, kept for the next line.
    FetchRiderInteractor_Factory fetchRiderFactory = fetchRiderInteractorFactory = FetchRiderInteractor_Factory.create(identityRepositoryFactory = IdentityModule_ProvideIdentityRepositoryFactory.create(builder.identityModule),
        riderFetchedDataBus, rxScheduler, observeScheduler);
    // autoLoginInteractorFactory is unscoped, so every handler below that takes it gets a separate
    // AutoLoginInteractor. Each one has its own auth repository and FetchRiderInteractor. The
    // cached dependencies passed in are shared by all of them: injector, location manager, user
    // state manager, favourites interactor and schedulers.
    this.googleOrderDeepLinkHandlerFactory = GoogleOrderDeepLinkHandler_Factory.create(autoLoginInteractorFactory = AutoLoginInteractor_Factory.create(appInjector, authRepositoryFactory, locationManager, fetchRiderFactory, userStateManager, fetchFavoritesInteractor, ioScheduler, mainScheduler), ioScheduler);
    // The local and the field refer to one unscoped factory, so each promo-code handler gets its
    // own repository.
    PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory promoCodeRepositoryFactory = providesPromoCodeRepositoryProvider = PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory.create(builder.promoCodeDataModule);
    this.promoCodeDeepLinkHandlerFactory = PromoCodeDeepLinkHandler_Factory.create(autoLoginInteractorFactory, promoCodeRepositoryFactory);
    this.referralDeepLinkHandlerFactory = ReferralDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.ridesDeepLinkHandlerFactory = RidesDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.orderDeepLinkHandlerFactory = OrderDeepLinkHandler_Factory.create(autoLoginInteractorFactory, ioScheduler);
    this.loyaltyDeepLinkHandlerFactory = LoyaltyDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.promoCodeListDeepLinkHandlerFactory = PromoCodeListDeepLinkHandler_Factory.create(autoLoginInteractorFactory);
    this.charityDeeplinkHandlerFactory = CharityDeeplinkHandler_Factory.create(autoLoginInteractorFactory);
    this.migrationDeepLinkHandlerFactory = MigrationDeepLinkHandler_Factory.create(autoLoginInteractorFactory, ioScheduler);
    // The map holds one provider per route class and is sized for the ten entries below. Each
    // get() of the map calls every provider, so building the map creates all ten handlers at once.
    // Nine of those handlers pull their own AutoLoginInteractor, because the auto-login factory is
    // not cached. The deep-link interactor is cached, so this happens once, on its first get().
    MapFactory.Builder deepLinkHandlerMapBuilder = MapFactory.builder(10);
    deepLinkHandlerMapBuilder.put(GoogleOrderDeepLinkRoute.class, googleOrderDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(PromoCodeRoute.class, promoCodeDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(GmmInstallDeeplinkRoute.class, EmptyDeepLinkHandler_Factory.create());
    deepLinkHandlerMapBuilder.put(ReferralRoute.class, referralDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(RidesRoute.class, ridesDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(OrderDeepLinkRoute.class, orderDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(LoyaltyRoute.class, loyaltyDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(PromoCodeListRoute.class, promoCodeListDeepLinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(CharityRoute.class, charityDeeplinkHandlerFactory);
    deepLinkHandlerMapBuilder.put(MigrationRoute.class, migrationDeepLinkHandlerFactory);
    this.mapOfClassOfAndDeepLinkHandlerOfQProvider = deepLinkHandlerMapBuilder.build();
    this.deepLinkInteractor = DoubleCheck.provider(AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory.create(builder.appModule, deepLinkRouterFactory, mapOfClassOfAndDeepLinkHandlerOfQProvider, ioScheduler));
    this.timeZoneCalendarProvider = DoubleCheck.provider(AppModule_ProvideTimeZoneCalendarProviderFactory.create(builder.appModule));
    this.soundManager = DoubleCheck.provider(AppModule_ProvideSoundManagerFactory.create(builder.appModule, context));
    this.activityScreenTracker = DoubleCheck.provider(ActivityScreenTracker_Factory.create(analytics));
    this.broadcastReceiver = DoubleCheck.provider(AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory.create(builder.appModule));
    this.notificationRepository = DoubleCheck.provider(PushModule_ProvidePushFeedbackRepositoryFactory.create(builder.pushModule));
    // The endpoint string is cached, so it reflects the application settings only at its first
    // get(). Later settings changes reach neither this string nor the Retrofit instance built from
    // it.
    this.uApiEndPoint = DoubleCheck.provider(NetworkModule_ProvideUApiEndPoint$app_prodReleaseFactory.create(builder.networkModule, applicationSettings));
    this.utcDateAdapter = DoubleCheck.provider(NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory.create(builder.networkModule));
    // The converter is built around the cached UTC date adapter, so every response parsed through
    // this Retrofit uses that one adapter.
    this.converterFactory = DoubleCheck.provider(Module_ProvideConverter$network_releaseFactory.create(builder.krakenNetworkModule, utcDateAdapter));
    this.callAdapterFactory = DoubleCheck.provider(Module_ProvideCallAdapter$network_releaseFactory.create(builder.krakenNetworkModule));
    this.advertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(builder.advertisingModule, context);
    this.tokensRetriever = DoubleCheck.provider(NetworkModule_ProvideTokensRetriever$app_prodReleaseFactory.create(builder.networkModule, authCache, advertisingRepositoryFactory));
    this.localeRetriever = DoubleCheck.provider(NetworkModule_ProvideLocaleRetriever$app_prodReleaseFactory.create(builder.networkModule, localeProvider));
    this.versionNameRetriever = DoubleCheck.provider(NetworkModule_ProvideVersionNameRetriever$app_prodReleaseFactory.create(builder.networkModule));
    this.headerInterceptor = DoubleCheck.provider(Module_ProvideHeaderInterceptor$network_releaseFactory.create(builder.krakenNetworkModule, tokensRetriever, localeRetriever, versionNameRetriever));
    this.errorInterceptor = DoubleCheck.provider(Module_ProvideErrorInterceptor$network_releaseFactory.create(builder.krakenNetworkModule));
    this.interceptor = DoubleCheck.provider(NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory.create(builder.networkModule));
    // The token refresher gets its own auth repository from the unscoped factory, separate from
    // the ones held by each AutoLoginInteractor. It shares the advertising repository factory with
    // the tokens retriever, but that factory is also unscoped.
    this.tokenRefresher = DoubleCheck.provider(NetworkModule_ProvideTokenRefresher$app_prodReleaseFactory.create(builder.networkModule, authRepositoryFactory, advertisingRepositoryFactory));
    this.jwtAuthenticator = DoubleCheck.provider(Module_ProvideJWTAuthenticator$network_releaseFactory.create(builder.krakenNetworkModule, tokenRefresher));
    // The client takes the header, error and Stetho interceptors plus the JWT authenticator, and
    // all four are cached. The client, Retrofit and the connector are cached too. The whole stack
    // is therefore built once, on the first get() of networkConnector, and every call through it
    // shares these objects.
    this.okHttpClient = DoubleCheck.provider(Module_ProvideOkHttp$network_releaseFactory.create(builder.krakenNetworkModule, headerInterceptor, errorInterceptor, interceptor, jwtAuthenticator));
    this.retrofit = DoubleCheck.provider(Module_ProvideRetrofit$network_releaseFactory.create(builder.krakenNetworkModule, uApiEndPoint, converterFactory, callAdapterFactory, okHttpClient));
    this.networkConnector = DoubleCheck.provider(Module_ProvideConnector$network_releaseFactory.create(builder.krakenNetworkModule, retrofit));
    this.localCalendarProvider = DoubleCheck.provider(AppModule_ProvideLocalCalendar$app_prodReleaseFactory.create(builder.appModule));
    // The modules are kept as fields after wiring. The factories above already received the same
    // module objects from builder.
    this.authRepositoryModule = builder.authRepositoryModule;
    this.identityModule = builder.identityModule;
    this.facebookLoginManager = DoubleCheck.provider(AppModule_ProvideFacebookManager$app_prodReleaseFactory.create(builder.appModule));
    this.appDatabase = DoubleCheck.provider(AppModule_ProvideDataBase$app_prodReleaseFactory.create(builder.appModule, context));
    this.currentRideIdDataBus = DoubleCheck.provider(DataBusModule_ProvideCurrentRideIdDataBusFactory.create(builder.dataBusModule));
    // Both image loader factories are unscoped. Each get() yields a new loader bound to the shared
    // context and main scheduler.
    this.glideImageLoaderFactory = AppModule_ProvideGlideImageLoaderFactory.create(builder.appModule, context, mainScheduler);
    this.applicationSettingsLauncher = DoubleCheck.provider(AppModule_ProvideApplicationSettingsLauncherFactory.create(builder.appModule, applicationSettings));
    this.imageLoaderFactory = AppModule_ProvideImageLoaderFactory.create(builder.appModule, context, mainScheduler);
    this.appModule = builder.appModule;
    this.advertisingModule = builder.advertisingModule;
    this.applicationSettingsHolder = DoubleCheck.provider(AppModule_ProvideApplicationSettingsHolderFactory.create(builder.appModule, applicationSettingsImpl));
    this.applicationSettingsWriter = DoubleCheck.provider(AppModule_ProvideApplicationSettingsWriterFactory.create(builder.appModule, context));
    // The holder and applicationSettings are both built from the same cached
    // ApplicationSettingsImpl. The editor writes through the writer and the holder, while readers
    // go through applicationSettings.
    this.applicationSettingsEditor = DoubleCheck.provider(AppModule_ProvideApplicationSettingsEditorFactory.create(builder.appModule, applicationSettingsHolder, applicationSettingsWriter));
    // The rest of this file reads these bindings under the names below.
    this.activitySchedulerProvider = mainScheduler;
    this.activityScreenTrackerProvider = activityScreenTracker;
    this.adjustInstanceProvider = adjustInstance;
    this.analyticsProvider = analytics;
    this.appAnalyticsProvider = analytics;
    this.torvelixAnalytics = analytics;
    this.trackingAnalytics = analytics;
    this.trackingAnalyticsProvider = analytics;
    this.segmentAnalyticsProvider = segmentAnalytics;
    this.appInjectorProvider = appInjector;
    this.applicationContextProvider = context;
    this.contextProvider = context;
    this.applicationSettingsEditorProvider = applicationSettingsEditor;
    this.applicationSettingsLauncherProvider = applicationSettingsLauncher;
    this.applicationSettingsProvider = applicationSettings;
    this.authCacheProvider = authCache;
    this.broadcastReceiverProvider = broadcastReceiver;
    this.configManagerProvider = configManager;
    this.deepLinkInteractorProvider = deepLinkInteractor;
    this.externalToolManagerProvider = externalToolManager;
    this.facebookLoginManagerProvider = facebookLoginManager;
    this.favoriteDataBusProvider = favoriteDataBus;
    this.fetchFavoritesInteractorProvider = fetchFavoritesInteractor;
    this.fragmentScreenTrackerProvider = fragmentScreenTracker;
    this.interactorSchedulerProvider = ioScheduler;
    this.ioSchedulerProvider = ioScheduler;
    this.locationInteractorProvider = locationInteractor;
    this.locationManagerProvider = locationManager;
    this.loggedRiderDataBusProvider = loggedRiderDataBus;
    this.networkStatusReceiverProvider = networkStatusReceiver;
    this.notificationRepositoryProvider = notificationRepository;
    this.provideAdvertisingRepositoryFactory = advertisingRepositoryFactory;
    this.provideAuthRepositoryFactory = authRepositoryFactory;
    this.provideIdentityRepositoryFactory = identityRepositoryFactory;
    this.retrofitConnectorProvider = retrofitConnector;
    this.riderFetchedDataBusProvider = riderFetchedDataBus;
    this.rx2ObserveScheduler = mainScheduler;
    this.rxSchedulerProvider = observeScheduler;
    this.secondaryRxSchedulerProvider = rxScheduler;
    this.schedulerProvider = mainScheduler;
    this.viewSchedulerProvider = mainScheduler;
    this.userStateManagerProvider = userStateManager;
  }

  private Provider<LocationInteractor> locationInteractorProvider;
  /**
   * Fully qualified because rx.Scheduler, the RxJava 1 type, holds the simple name. This field and
   * the other rx.Scheduler fields are not interchangeable with the io.reactivex ones.
   */
  private Provider<Scheduler> rxSchedulerProvider;
  private Provider<Scheduler> secondaryRxSchedulerProvider;
  private Provider<UserReferenceLocation> userReferenceLocationProvider;
  private Provider<UserStateRepository> userStateRepositoryProvider;
  private Provider<UserStateManager> userStateManagerProvider;
  /**
   * The RxJava 2 scheduler, kept apart from the RxJava 1 rx.Scheduler fields above.
   */
  private Provider<io.reactivex.Scheduler> interactorSchedulerProvider;
  private Provider<io.reactivex.Scheduler> activitySchedulerProvider;
  private Provider<FetchFavoritesInteractor> fetchFavoritesInteractorProvider;
  private Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;
  private Provider<FavoriteDataBus> favoriteDataBusProvider;
  private Provider<ApplicationSettingsLauncher> applicationSettingsLauncherProvider;
  private Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;
  private Provider<NetworkStatusReceiver> networkStatusReceiverProvider;
  private Provider<AdjustInstance> adjustInstanceProvider;
  private Provider<ApplicationSettingsEditor> applicationSettingsEditorProvider;
  private Provider<AppInjector> appInjectorProvider;
  /**
   * These factories are stored without DoubleCheck, and subcomponents reference them directly.
   */
  private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;
  private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryFactory;
  private Provider<Context> contextProvider;
  /**
   * The three ExternalTool providers share one type, so only the field tells them apart. Keep each
   * wired to the argument that expects it.
   */
  private Provider<ExternalTool> firstExternalToolProvider;
  private Provider<ExternalTool> secondExternalToolProvider;
  private Provider<ExternalTool> thirdExternalToolProvider;
  /**
   * Fully qualified because the Segment Analytics imported above has the same simple name; this is
   * a different type.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> analyticsProvider;
  private Provider<ApplicationSettingsReader> applicationSettingsReaderProvider;
  private Provider<ApplicationSettingsImpl> applicationSettingsImplProvider;
  private Provider<DeepLinkInteractor> deepLinkInteractorProvider;
  private Provider<ApplicationSettings> applicationSettingsProvider;
  private Provider<ConfigManager> configManagerProvider;
  private Provider<BroadcastReceiver> broadcastReceiverProvider;
  private Provider<Set<ExternalTool>> externalToolSetProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<String> stringProvider;
  private Provider<AuthCache> authCacheProvider;
  private Provider<TypeAdapter<Date>> dateTypeAdapterProvider;
  private Provider<RetrofitConnector> retrofitConnectorProvider;
  private LocationRepositoryModule_ProvideLocationDataStoreFactory provideLocationDataStoreFactory;
  private Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private LocationRepositoryModule_ProvideLocationPermissionDataStoreFactory provideLocationPermissionDataStoreFactory;
  private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;
  private LocationRepositoryModule_ProvideLocationRepositoryFactory provideLocationRepositoryFactory;
  private Provider<TokensRetriever> tokensRetrieverProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<LocaleRetriever> localeRetrieverProvider;

  /**
   * Members are set in a fixed order. Each get() may build its binding on first use, so the
   * location and config managers are resolved before the remaining fields.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    App_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    // Built by a call on each injection rather than read from a provider field.
    App_MembersInjector.injectActivityLifecycleCallbacks(instance, createActivityLifecycleCallbacks());
    App_MembersInjector.injectAppInjector(instance, appInjectorProvider.get());
    App_MembersInjector.injectExternalToolManager(instance, externalToolManagerProvider.get());
    // Also built per injection, like the lifecycle callbacks above.
    App_MembersInjector.injectDispatchingAndroidInjector(instance, createActivityInjector());
    App_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    App_MembersInjector.injectBroadcastReceiver(instance, broadcastReceiverProvider.get());
    return instance;
  }

  /**
   * Supplies both the location interactor and the location manager. Calling inject twice on one
   * instance simply overwrites the fields.
   */
  private GpsLocationReceived injectGpsLocationReceived(GpsLocationReceived instance) {
    GpsLocationReceived_MembersInjector.injectLocationInteractor(instance, locationInteractorProvider.get());
    GpsLocationReceived_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    return instance;
  }

  /**
   * Wires the notification repository and the logged-rider data bus into a push service instance
   * the caller has already created.
   */
  private PushService injectPushService(PushService instance) {
    PushService_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    PushService_MembersInjector.injectLoggedRiderDataBus(instance, loggedRiderDataBusProvider.get());
    return instance;
  }

  @Override
  public Scheduler getRxScheduler() {
    return rxSchedulerProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(PushService service) {
    injectPushService(service);
  }

  @Override
  public ExternalToolManager getExternalToolManager() {
    return externalToolManagerProvider.get();
  }

  @Override
  public RetrofitConnector getRetrofitConnector() {
    return retrofitConnectorProvider.get();
  }

  @Override
  public NetworkStatusReceiver getNetworkStatusReceiver() {
    return networkStatusReceiverProvider.get();
  }

  @Override
  public LocationInteractor getLocationInteractor() {
    return locationInteractorProvider.get();
  }

  @Override
  public UserStateManager getUserStateManager() {
    return userStateManagerProvider.get();
  }

  @Override
  public AuthCache getAuthCache() {
    return authCacheProvider.get();
  }

  @Override
  public FetchFavoritesInteractor getFetchFavoritesInteractor() {
    return fetchFavoritesInteractorProvider.get();
  }

  @Override
  public ApplicationSettings getApplicationSettings() {
    return applicationSettingsProvider.get();
  }

  @Override
  public LoginComponent createLoginComponent(LoginComponent.Module module) {
    return new LoginComponentImpl(module);
  }

  @Override
  public com.torvelix.pratik.analytics.Analytics getAnalytics() {
    return analyticsProvider.get();
  }

  @Override
  public DeepLinkInteractor getDeepLinkInteractor() {
    return deepLinkInteractorProvider.get();
  }

  @Override
  public Scheduler getRxIoScheduler() {
    return secondaryRxSchedulerProvider.get();
  }

  /**
   * Each call builds a fresh subcomponent, so each one gets its own presenter. Callers that need
   * one presenter across calls must keep the returned instance.
   */
  @Override
  public SunsetComponent createSunsetComponent(SunsetComponent.Module module) {
    return new SunsetComponentImpl(module);
  }

  @Override
  public FavoriteDataBus getFavoriteDataBus() {
    return favoriteDataBusProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getRxComputationScheduler() {
    return interactorSchedulerProvider.get();
  }

  @Override
  public LocationManager getLocationManager() {
    return locationManagerProvider.get();
  }

  @Override
  public ConfigManager getConfigManager() {
    return configManagerProvider.get();
  }

  @Override
  public AppInjector getAppInjector() {
    return appInjectorProvider.get();
  }

  @Override
  public ExpensingComponent createExpensingComponent(ExpensingComponent.Module module) {
    return new ExpensingComponentImpl(module);
  }

  /**
   * Injects in place and discards the returned reference.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public FragmentScreenTracker getFragmentScreenTracker() {
    return fragmentScreenTrackerProvider.get();
  }

  @Override
  public UserComponent createUserComponent(UserComponent.Module module) {
    return new UserComponentImpl(module);
  }

  @Override
  public DeepLinkComponent createDeepLinkComponent(DeepLinkModule module) {
    return new DeepLinkComponentImpl(module);
  }

  @Override
  public AdjustInstance getAdjustInstance() {
    return adjustInstanceProvider.get();
  }

  @Override
  public ApplicationSettingsEditionComponent createApplicationSettingsEditionComponent(
      ApplicationSettingsEditionComponent.Module module) {
    return new ApplicationSettingsEditionComponentImpl(module);
  }

  @Override
  public io.reactivex.Scheduler getRxMainScheduler() {
    return activitySchedulerProvider.get();
  }

  /**
   * BaseFragment has no injected members, so injecting it sets nothing.
   */
  @Override
  public FragmentComponent fragmentComponent() {
    return fragment -> { };
  }

  @Override
  public void inject(GpsLocationReceived received) {
    injectGpsLocationReceived(received);
  }

  @Override
  public RiderFetchedDataBus getRiderFetchedDataBus() {
    return riderFetchedDataBusProvider.get();
  }

  /**
   * The constructor is private, so instances come only through Builder. Every provider field stays
   * null until initialize(builder) returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * An inner, non-static class, so it reaches the app-level providers through
   * DaggerAppComponent.this. Those bindings are shared with the parent, while the presenter and
   * its In/Out are owned by this instance only.
   */
  private final class SunsetComponentImpl implements SunsetComponent {
    private Provider<FreeNowApp> freeNowAppProvider;

    private Provider<SunsetPresenter> presenterProvider;

    private Provider<In> inProvider;

    private Provider<Out> outProvider;

    /**
     * Fields are assigned in dependency order. Each create(...) call captures the current value of
     * the provider field it is given, so a field read before it is assigned would be captured as
     * null and fail on the first get().
     */
    private void initialize(SunsetComponent.Module module) {
      // A null module fails here with a NullPointerException, at creation time rather than on the
      // first get().
      Preconditions.checkNotNull(module);
      this.freeNowAppProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideFreeNowAppFactory.create(module, DaggerAppComponent.this.contextProvider));
      // Wrapping in DoubleCheck memoizes the presenter for this subcomponent, so the In and Out
      // built below and the activity's presenter field all see one presenter instance.
      this.presenterProvider = DoubleCheck.provider(SunsetComponent_Module_ProvidePresenterFactory.create(module, freeNowAppProvider));
      // This needs presenterProvider to be assigned already; moving it above the previous line
      // would hand the factory a null provider.
      this.inProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideInFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(SunsetComponent_Module_ProvideOutFactory.create(module, presenterProvider));
    }

    /**
     * In, Out and presenter come from the same memoized presenter, so the activity is wired to a
     * single presenter. The scheduler is the app-level activity scheduler, not one owned by this
     * subcomponent.
     */
    private SunsetActivity injectSunsetActivity(SunsetActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      SunsetActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      return activity;
    }

    @Override
    public void inject(SunsetActivity activity) {
      injectSunsetActivity(activity);
    }

    private SunsetComponentImpl(SunsetComponent.Module module) {
      initialize(module);
    }
  }

  /**
   * Same shape as the sunset subcomponent: the presenter is memoized per instance and shared by In
   * and Out, and it is built from the app-level settings editor.
   */
  private final class ApplicationSettingsEditionComponentImpl implements ApplicationSettingsEditionComponent {
    private Provider<ApplicationSettingsEditionPresenter> presenterProvider;

    private Provider<Input> inProvider;

    private Provider<Output> outProvider;

    private Provider<FormAdapter> formAdapterProvider;

    /**
     * The presenter must be assigned before In and Out, which capture presenterProvider when they
     * are created.
     */
    private void initialize(ApplicationSettingsEditionComponent.Module module) {
      Preconditions.checkNotNull(module);
      this.presenterProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(module, DaggerAppComponent.this.applicationSettingsEditorProvider));
      this.inProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
      // The form adapter depends only on the module, so its position in this sequence does not
      // matter. It is still memoized, so repeated injections from this instance reuse one adapter.
      this.formAdapterProvider = DoubleCheck.provider(ApplicationSettingsEditionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(module));
    }

    private ApplicationSettingsEditionActivity injectApplicationSettingsEditionActivity(
        ApplicationSettingsEditionActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      ApplicationSettingsEditionActivity_MembersInjector.injectFormAdapter(activity, formAdapterProvider.get());
      ApplicationSettingsEditionActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      return activity;
    }

    @Override
    public void inject(ApplicationSettingsEditionActivity activity) {
      injectApplicationSettingsEditionActivity(activity);
    }

    private ApplicationSettingsEditionComponentImpl(ApplicationSettingsEditionComponent.Module module) {
      initialize(module);
    }
  }

  /**
   * Parent of the login screens' components. Nested components reach its providers through
   * LoginComponentImpl.this, so the login, error, post-login, social, Facebook and tracker
   * providers of one LoginComponentImpl are shared by every screen built from it.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginErrorInteractor> loginErrorInteractorProvider;

    private Provider<PostLoginInteractor> postLoginInteractorProvider;

    private Provider<SocialConnectInteractor> socialConnectInteractorProvider;

    private Provider<FacebookInteractor> facebookInteractorProvider;

    private Provider<LoginPresenter> presenterProvider;

    /**
     * Qualified because the sunset In and Out types take the simple names in this file.
     */
    private Provider<fr.melvania.presentation.user.login.In> inProvider;

    private Provider<fr.melvania.presentation.user.login.Out> outProvider;

    private Provider<LoginTracker> loginTrackerProvider;

    /**
     * The order is fixed by dependencies. The login interactor comes first because four later
     * bindings take it. Post-login must precede social connect, social connect must precede the
     * Facebook interactor, and all of these must precede the presenter.
     */
    private void initialize(LoginComponent.Module module) {
      Preconditions.checkNotNull(module);
      this.loginInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginInteractor$app_prodReleaseFactory.create(module));
      this.loginErrorInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginErrorInteractor$app_prodReleaseFactory.create(module, loginInteractorProvider));
      // The identity repository is passed as a bare factory with no DoubleCheck wrapper, so
      // nothing here memoizes it. The post-login interactor itself is memoized, so it asks for
      // that repository only when it is first built.
      this.postLoginInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvidePostLoginInteractor$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.appInjectorProvider, loginInteractorProvider, DaggerAppComponent.this.provideIdentityRepositoryFactory,
          DaggerAppComponent.this.userStateManagerProvider, DaggerAppComponent.this.externalToolManagerProvider,
          DaggerAppComponent.this.riderFetchedDataBusProvider, DaggerAppComponent.this.locationManagerProvider,
          DaggerAppComponent.this.fetchFavoritesInteractorProvider));
      // The auth and advertising repositories are also bare factories on the parent. The
      // interactor runs on the RxJava 2 interactor scheduler, not the RxJava 1 rx.Scheduler.
      this.socialConnectInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.provideAuthRepositoryFactory, DaggerAppComponent.this.provideAdvertisingRepositoryFactory,
          postLoginInteractorProvider, DaggerAppComponent.this.interactorSchedulerProvider));
      // This takes socialConnectInteractorProvider, so it must stay after that assignment.
      this.facebookInteractorProvider = DoubleCheck.provider(LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory.create(module,
          loginInteractorProvider, loginErrorInteractorProvider, socialConnectInteractorProvider, DaggerAppComponent.this.facebookLoginManagerProvider));
      // The presenter is built with a constructor factory, not a module method, but it is still
      // memoized for this subcomponent.
      this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginErrorInteractorProvider, postLoginInteractorProvider,
          facebookInteractorProvider, loginInteractorProvider));
      this.inProvider = DoubleCheck.provider(LoginComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, presenterProvider));
      this.outProvider = DoubleCheck.provider(LoginComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, presenterProvider));
      // The tracker depends only on the analytics binding, so it can sit anywhere after the module
      // check. Nothing in injectLoginActivity reads it.
      this.loginTrackerProvider = DoubleCheck.provider(LoginComponent_Module_ProvideLoginHomeTracker$app_prodReleaseFactory.create(module,
          DaggerAppComponent.this.analyticsProvider));
    }

    /**
     * Each injection creates new child builders, so two activities injected from one
     * LoginComponent do not share builder instances. They do share the memoized presenter, In and
     * Out.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
      SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
      SwiprActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      LoginActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.activitySchedulerProvider.get());
      LoginActivity_MembersInjector.injectLoginHomeBuilder(activity, new LoginHomeComponentBuilder());
      LoginActivity_MembersInjector.injectMigrationLoginHomeBuilder(activity, new MigrationLoginHomeComponentBuilder());
      LoginActivity_MembersInjector.injectSignInBuilder(activity, new SignInComponentBuilder());
      LoginActivity_MembersInjector.injectFacebookLinkingBuilder(activity, new FacebookLinkingComponentBuilder());
      LoginActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjectorProvider.get());
      LoginActivity_MembersInjector.injectSettingsLauncher(activity, DaggerAppComponent.this.applicationSettingsLauncherProvider.get());
      return activity;
    }

    /**
     * Returns the same memoized instance that the Facebook interactor was built with.
     */
    @Override
    public SocialConnectInteractor getSocialConnectInteractor() {
      return socialConnectInteractorProvider.get();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginComponentImpl(LoginComponent.Module module) {
      initialize(module);
    }

    /**
     * One component per Facebook-linking screen. Its presenter is held in a DoubleCheck, so the
     * holder, In and Out of one component all use the same presenter instance.
     */
    private final class FacebookLinkingComponentImpl implements FacebookLinkingComponent {
      private FacebookLinkingComponent.Module module;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> loginFormInteractorProvider;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private Provider<FacebookLinkingInteractor> provideFacebookLinkingInteractorProvider;

      private Provider<FacebookLinkingPresenter> facebookLinkingPresenterProvider;

      /**
       * Asks the module on every call, so In itself is not cached. The presenter passed in is the
       * cached one.
       */
      private fr.melvania.presentation.user.login.facebooklink.In facebookLinkingIn() {
        return FacebookLinkingComponent_Module_ProvideIn$app_prodReleaseFactory.proxyProvideIn(module,
            facebookLinkingPresenterProvider.get());
      }

      private fr.melvania.presentation.user.login.facebooklink.Out facebookLinkingOut() {
        return FacebookLinkingComponent_Module_ProvideOut$app_prodReleaseFactory.proxyProvideOut(module,
            facebookLinkingPresenterProvider.get());
      }

      /**
       * Order matters. Each create call receives the provider objects as they stand at that
       * moment, so a provider must be assigned before any later line passes it on. Moving the
       * presenter above the interactors would hand it null providers.
       */
      private void initialize(FacebookLinkingComponentBuilder builder) {
        module = builder.module;
        // This is not wrapped in DoubleCheck, so every get() calls the module's provider method
        // again. Only the interactors that wrap it are cached.
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        // DoubleCheck.provider memoizes. The first get() creates the value, and later calls from
        // any thread return that same instance for the lifetime of this component.
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            FacebookLinkingComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        provideFacebookLinkingInteractorProvider = DoubleCheck.provider(
            FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.postLoginInteractorProvider, LoginComponentImpl.this.loginErrorInteractorProvider,
                LoginComponentImpl.this.facebookInteractorProvider, provideAuthRepositoryFactory,
                DaggerAppComponent.this.advertisingRepositoryFactory, DaggerAppComponent.this.ioSchedulerProvider));
        facebookLinkingPresenterProvider = DoubleCheck.provider(FacebookLinkingPresenter_Factory.create(
            LoginComponentImpl.this.loginInteractorProvider, provideLoginFormInteractorProvider,
            provideFacebookLinkingInteractorProvider, LoginComponentImpl.this.loginTrackerProvider));
      }

      /**
       * Sets the holder's In, Out and presenter after construction. The holder lacks them until
       * this runs; getViewHolder always runs it before returning.
       */
      private FacebookLinkingViewHolder injectFacebookLinkingViewHolder(FacebookLinkingViewHolder holder) {
        SwiprViewHolder_MembersInjector.injectIn(holder, facebookLinkingIn());
        SwiprViewHolder_MembersInjector.injectOut(holder, facebookLinkingOut());
        SwiprViewHolder_MembersInjector.injectPresenter(holder, facebookLinkingPresenterProvider.get());
        return holder;
      }

      /**
       * Unlike the other screens, this holder is not cached. Every call builds a new holder, asks
       * the module for the root view again and injects it, while the presenter stays shared.
       */
      @Override
      public FacebookLinkingViewHolder getViewHolder() {
        FacebookLinkingViewHolder holder = FacebookLinkingViewHolder_Factory.newFacebookLinkingViewHolder(
            FacebookLinkingComponent_Module_ProvideRootView$app_prodReleaseFactory.proxyProvideRootView(module),
            DaggerAppComponent.this.mainScheduler.get());
        injectFacebookLinkingViewHolder(holder);
        return holder;
      }

      private FacebookLinkingComponentImpl(FacebookLinkingComponentBuilder builder) {
        initialize(builder);
      }
    }

    private Provider<LoginInteractor> provideLoginInteractorProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Fully qualified since each login feature package declares its own In and Out.
     */
    private Provider<fr.melvania.presentation.user.login.In> provideInProvider;

    private Provider<fr.melvania.presentation.user.login.Out> provideOutProvider;

    /**
     * build() throws IllegalStateException if no module was set. setModule throws
     * NullPointerException on null, so a null never reaches build(). Calling module(...) twice
     * keeps the last value.
     */
    private final class FacebookLinkingComponentBuilder implements FacebookLinkingComponent.Builder {
      private FacebookLinkingComponent.Module module;

      @Override
      public FacebookLinkingComponent build() {
        if (module == null) {
          throw new IllegalStateException(FacebookLinkingComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new FacebookLinkingComponentImpl(this);
      }

      @Override
      public FacebookLinkingComponent.Builder module(FacebookLinkingComponent.Module module) {
        setModule(module);
        return this;
      }

      public FacebookLinkingComponentBuilder setModule(FacebookLinkingComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per sign-in screen. The root view, In, Out and view holder are each cached, so
     * getViewHolder returns the same holder on every call for this component.
     */
    private final class SignInComponentImpl implements SignInComponent {
      private Provider<ViewGroup> provideRootViewProvider;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;

      private Provider<SignInInteractor> provideSignInInteractorProvider;

      private Provider<Boolean> provideFromMigrationProvider;

      private Provider<SignInPresenter> signInPresenterFactory;

      private Provider<fr.melvania.presentation.user.login.signin.In> provideInProvider;

      private Provider<fr.melvania.presentation.user.login.signin.Out> provideOutProvider;

      private Provider<SignInViewHolder> signInViewHolderProvider;

      /**
       * The same ordering rule applies as in the other initialize methods. signInPresenterFactory
       * must exist before In, Out and the holder are created, since all three take it.
       */
      private void initialize(SignInComponentBuilder builder) {
        provideRootViewProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        // Builds its own advertising-repository factory from the app module and context rather
        // than reusing the app-level field. Neither is cached, so each get() asks the module
        // again.
        provideAdvertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(
            DaggerAppComponent.this.advertisingModule, DaggerAppComponent.this.contextProvider);
        // The argument order follows this module's provideSignInInteractor signature, which takes
        // the error interactor before the post-login one. The home screen's module takes them the
        // other way round.
        provideSignInInteractorProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.loginErrorInteractorProvider, LoginComponentImpl.this.postLoginInteractorProvider,
                provideAuthRepositoryFactory, provideAdvertisingRepositoryFactory,
                DaggerAppComponent.this.ioSchedulerProvider));
        // The flag is read once from the module and then fixed for this component.
        provideFromMigrationProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideFromMigration$app_prodReleaseFactory.create(builder.module));
        // Wrapped in DoubleCheck, so In, Out and the view holder all get the one SignInPresenter.
        signInPresenterFactory = DoubleCheck.provider(SignInPresenter_Factory.create(LoginComponentImpl.this.loginInteractorProvider,
            provideLoginFormInteractorProvider, provideSignInInteractorProvider,
            DaggerAppComponent.this.facebookLoginManagerProvider, LoginComponentImpl.this.socialConnectInteractorProvider,
            LoginComponentImpl.this.loginTrackerProvider, provideFromMigrationProvider));
        provideInProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module, signInPresenterFactory));
        provideOutProvider = DoubleCheck.provider(
            SignInComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module, signInPresenterFactory));
        signInViewHolderProvider = DoubleCheck.provider(SignInViewHolder_Factory.create(provideRootViewProvider,
            DaggerAppComponent.this.mainScheduler, provideInProvider, provideOutProvider, signInPresenterFactory));
      }

      @Override
      public SignInViewHolder getViewHolder() {
        return signInViewHolderProvider.get();
      }

      private SignInComponentImpl(SignInComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Same rules as the other builders: the module must be non-null and set before build().
     */
    private final class SignInComponentBuilder implements SignInComponent.Builder {
      private SignInComponent.Module module;

      @Override
      public SignInComponent build() {
        if (module == null) {
          throw new IllegalStateException(SignInComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new SignInComponentImpl(this);
      }

      public SignInComponent.Builder module(SignInComponent.Module module) {
        setModule(module);
        return this;
      }

      @Override
      public SignInComponentBuilder setModule(SignInComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per migration login-home screen, exposing both its view holder and its
     * interactor.
     */
    private final class MigrationLoginHomeComponentImpl implements MigrationLoginHomeComponent {
      private Provider<FreeNowApp> providesFreeNowAppProvider;

      private Provider<MigrationFreeNowTracker> provideTrackerProvider;

      private Provider<MigrationLoginHomeInteractor> provideMigrationFreeNowInteractorProvider;

      private Provider<MigrationLoginHomePresenter> provideMigrationLoginHomePresenterProvider;

      private Provider<MigrationLoginHomeViewHolder> provideMigrationLoginHomeViewHolderProvider;

      private Provider<MigrationLoginHomeComponent> migrationLoginHomeComponentProvider;

      /**
       * Providers feed each other in this order: app and tracker, then interactor, presenter and
       * holder. Each must be assigned before the next line reads it.
       */
      private void initialize(MigrationLoginHomeComponentBuilder builder) {
        providesFreeNowAppProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvidesFreeNowAppFactory.create(builder.module,
                DaggerAppComponent.this.contextProvider));
        provideTrackerProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideTrackerFactory.create(builder.module,
                DaggerAppComponent.this.analyticsProvider));
        provideMigrationFreeNowInteractorProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory.create(builder.module,
                providesFreeNowAppProvider, provideTrackerProvider));
        provideMigrationLoginHomePresenterProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory.create(builder.module,
                provideMigrationFreeNowInteractorProvider));
        provideMigrationLoginHomeViewHolderProvider = DoubleCheck.provider(
            MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory.create(builder.module,
                provideMigrationLoginHomePresenterProvider, provideMigrationFreeNowInteractorProvider,
                DaggerAppComponent.this.mainScheduler));
        // Wraps this component as a provider so the coordinator factory can receive it. This
        // happens while the constructor is still running, so anything a later get() reads from the
        // component must already be assigned above.
        migrationLoginHomeComponentProvider = InstanceFactory.create(this);
        // The coordinator provider is built but not kept
        DoubleCheck.provider(MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowCoordinatorFactory.create(
            builder.module, migrationLoginHomeComponentProvider));
      }

      @Override
      public MigrationLoginHomeViewHolder getViewHolder() {
        return provideMigrationLoginHomeViewHolderProvider.get();
      }

      /**
       * Returns the same cached interactor that the presenter and view holder were built with.
       */
      @Override
      public MigrationLoginHomeInteractor getInteractor() {
        return provideMigrationFreeNowInteractorProvider.get();
      }

      private MigrationLoginHomeComponentImpl(MigrationLoginHomeComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * build() throws IllegalStateException without a module; setModule rejects null with
     * NullPointerException.
     */
    private final class MigrationLoginHomeComponentBuilder implements MigrationLoginHomeComponent.Builder {
      private MigrationLoginHomeComponent.Module module;

      @Override
      public MigrationLoginHomeComponent build() {
        if (module == null) {
          throw new IllegalStateException(MigrationLoginHomeComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new MigrationLoginHomeComponentImpl(this);
      }

      @Override
      public MigrationLoginHomeComponent.Builder module(MigrationLoginHomeComponent.Module module) {
        setModule(module);
        return this;
      }

      public MigrationLoginHomeComponentBuilder setModule(MigrationLoginHomeComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }

    /**
     * One component per login-home screen. Its root view, interactors, presenter, In, Out and
     * holder are each cached for this component.
     */
    private final class LoginHomeComponentImpl implements LoginHomeComponent {
      private Provider<ViewGroup> provideRootViewProvider;

      private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;

      private Provider<LoginFormInteractor> provideLoginFormInteractorProvider;

      private Provider<LoginHomeInteractor> provideLoginHomeInteractorProvider;

      private AdvertisingModule_ProvideAdvertisingRepositoryFactory provideAdvertisingRepositoryFactory;

      private Provider<SignInInteractor> provideSignInInteractorProvider;

      private Provider<LoginHomePresenter> loginHomePresenterProvider;

      private Provider<fr.melvania.presentation.user.login.home.In> provideInProvider;

      private Provider<fr.melvania.presentation.user.login.home.Out> provideOutProvider;

      private Provider<LoginHomeViewHolder> loginHomeViewHolderProvider;

      private void initialize(LoginHomeComponentBuilder builder) {
        provideRootViewProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
        provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            DaggerAppComponent.this.authRepositoryModule, DaggerAppComponent.this.retrofitConnectorProvider,
            DaggerAppComponent.this.authCacheProvider);
        provideLoginFormInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideLoginFormInteractor$app_prodReleaseFactory.create(builder.module,
                provideAuthRepositoryFactory));
        // Takes the application settings and their launcher from app-level providers, not from the
        // login parent.
        provideLoginHomeInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideLoginHomeInteractor$app_prodReleaseFactory.create(builder.module,
                DaggerAppComponent.this.applicationSettingsProvider,
                DaggerAppComponent.this.applicationSettingsLauncherProvider));
        provideAdvertisingRepositoryFactory = AdvertisingModule_ProvideAdvertisingRepositoryFactory.create(
            DaggerAppComponent.this.advertisingModule, DaggerAppComponent.this.contextProvider);
        // The post-login interactor comes before the error interactor here, the reverse of the
        // sign-in module's order.
        provideSignInInteractorProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory.create(builder.module,
                LoginComponentImpl.this.postLoginInteractorProvider, LoginComponentImpl.this.loginErrorInteractorProvider,
                provideAuthRepositoryFactory, provideAdvertisingRepositoryFactory,
                DaggerAppComponent.this.ioSchedulerProvider));
        // The presenter is cached, so the In, Out and view holder built below share one instance.
        loginHomePresenterProvider = DoubleCheck.provider(LoginHomePresenter_Factory.create(
            provideLoginFormInteractorProvider, provideLoginHomeInteractorProvider,
            LoginComponentImpl.this.loginInteractorProvider, provideSignInInteractorProvider,
            DaggerAppComponent.this.facebookLoginManagerProvider, LoginComponentImpl.this.socialConnectInteractorProvider,
            LoginComponentImpl.this.loginTrackerProvider));
        provideInProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module, loginHomePresenterProvider));
        provideOutProvider = DoubleCheck.provider(
            LoginHomeComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module, loginHomePresenterProvider));
        loginHomeViewHolderProvider = DoubleCheck.provider(LoginHomeViewHolder_Factory.create(provideRootViewProvider,
            DaggerAppComponent.this.mainScheduler, provideInProvider, provideOutProvider,
            loginHomePresenterProvider));
      }

      @Override
      public LoginHomeViewHolder getViewHolder() {
        return loginHomeViewHolderProvider.get();
      }

      private LoginHomeComponentImpl(LoginHomeComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * build() throws IllegalStateException without a module; setModule rejects null with
     * NullPointerException.
     */
    private final class LoginHomeComponentBuilder implements LoginHomeComponent.Builder {
      private LoginHomeComponent.Module module;

      @Override
      public LoginHomeComponent build() {
        if (module == null) {
          throw new IllegalStateException(LoginHomeComponent.Module.class.getCanonicalName() + " must be set");
        }
        return new LoginHomeComponentImpl(this);
      }

      @Override
      public LoginHomeComponent.Builder module(LoginHomeComponent.Module module) {
        setModule(module);
        return this;
      }

      public LoginHomeComponentBuilder setModule(LoginHomeComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.module = module;
        return this;
      }
    }
  }

  /**
   * Passed with the main scheduler into the receipts interactor. Both are plain Scheduler
   * providers, so swapping them type-checks but changes threading.
   */
  private Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

    /**
     * Scope for one deep link activity. Its memoized providers exist once per
     * DeepLinkComponentImpl.
     */
    private final class DeepLinkComponentImpl implements DeepLinkComponent {
    private DeepLinkModule deepLinkModule;

    private Provider<DeepLinkPresenter> deepLinkPresenterProvider;

    private Provider<fr.melvania.presentation.deeplink.In> provideInProvider;

    private Provider<fr.melvania.presentation.deeplink.Out> provideOutProvider;

        private Provider<fr.melvania.presentation.deeplink.In> inProvider;
        private Provider<fr.melvania.presentation.deeplink.Out> outProvider;

        private void initialize(DeepLinkModule module) {
            // A null module fails fast with NullPointerException instead of failing later inside a
            // factory.
            Preconditions.checkNotNull(module);
            deepLinkModule = module;
            // The presenter provider is assigned first and shared through the local variable
            // because the In and Out factories keep the provider object they are given. Wrapping
            // it in DoubleCheck makes In, Out and the activity all receive one presenter instance
            // for the life of this component.
            Provider provider = deepLinkPresenterProvider = DoubleCheck.provider(DeepLinkPresenter_Factory.create(
                    DaggerAppComponent.this.configManagerProvider,
                    DaggerAppComponent.this.locationManagerProvider, DaggerAppComponent.this.locationInteractorProvider,
                    DaggerAppComponent.this.deepLinkInteractorProvider,
                    DaggerAppComponent.this.appInjectorProvider));
            inProvider = DoubleCheck.provider(DeepLinkModule_ProvideIn$app_prodReleaseFactory.create(deepLinkModule, provider));
            outProvider = DoubleCheck.provider(DeepLinkModule_ProvideOut$app_prodReleaseFactory.create(deepLinkModule, deepLinkPresenterProvider));
        }

        /**
         * Fills the activity's fields and returns the same instance. Each get() on an app-level
         * memoized provider returns the object shared across the whole app component.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
            // The SwiprActivity members are injected first, then the DeepLinkActivity members.
            // Both parts receive the same presenter instance from the memoized provider.
            SwiprActivity_MembersInjector.injectIn(activity, inProvider.get());
            SwiprActivity_MembersInjector.injectOut(activity, outProvider.get());
            SwiprActivity_MembersInjector.injectPresenter(activity, deepLinkPresenterProvider.get());
            DeepLinkActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
            DeepLinkActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjectorProvider.get());
            DeepLinkActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractorProvider.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private DeepLinkComponentImpl(DeepLinkModule module) {
            initialize(module);
        }
    }

    private Provider<Scheduler> rxWorkerSchedulerProvider;
    private Provider<Scheduler> rxSecondarySchedulerProvider;
    private Provider<NetworkConnector> networkConnectorProvider;
    private Provider<NumberFormatProvider> numberFormatProviderProvider;
    private AppModule_ProvideGlideImageLoaderFactory provideGlideImageLoaderFactory;
    private Provider<SoundManager> soundManagerProvider;
    private Provider<Converter.Factory> converterFactoryProvider;

    /**
     * Holds the user-level providers (userInteractor, userCoordinator) that every screen component
     * below reads through UserComponentImpl.this. Those fields must be set before any inner
     * component is constructed.
     */
    private final class UserComponentImpl implements UserComponent {
        private PlaceModule placeModule;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryFactory;
        private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryFactory;
        private Provider<UserInteractor> userInteractorProvider;
        private Provider<UserCoordinator> userCoordinatorProvider;
        private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryFactory;
        private Provider<RiderPlacesInteractor> riderPlacesInteractorProvider;
        private Provider<OrderStateInteractor> orderStateInteractorProvider;

        /**
         * Builds the providers for one logged-in user scope. Everything wrapped in DoubleCheck
         * lives as long as this UserComponentImpl, and a new UserComponentImpl starts with fresh
         * instances.
         */
        private void initialize(UserComponent.Module module) {
            Preconditions.checkNotNull(module);
            // These two repository factories are not wrapped in DoubleCheck, so they are not
            // memoized at this level. Only the interactor that consumes them is held as one
            // instance.
            provideAuthRepositoryFactory = AuthRepositoryModule_ProvideAuthRepositoryFactory.create(DaggerAppComponent.this.authRepositoryModule,
                    DaggerAppComponent.this.retrofitConnectorProvider, DaggerAppComponent.this.authCacheProvider);
            provideIdentityRepositoryFactory = IdentityModule_ProvideIdentityRepositoryFactory.create(DaggerAppComponent.this.identityModule);
            // This is one UserInteractor per UserComponentImpl. It reads the app-level data buses,
            // user state and Facebook login manager, so it must be created after the outer
            // component has assigned those providers.
            userInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideUserInteractorFactory.create(module, DaggerAppComponent.this.loggedRiderDataBusProvider,
                    DaggerAppComponent.this.riderFetchedDataBusProvider, provideAuthRepositoryFactory, provideIdentityRepositoryFactory,
                    DaggerAppComponent.this.userStateManagerProvider, DaggerAppComponent.this.facebookLoginManagerProvider));
            // One UserCoordinator per user scope. userCoordinator() and every activity injected
            // through this component get this same instance.
            userCoordinatorProvider = DoubleCheck.provider(UserComponent_Module_ProvideUserCoordinatorFactory.create(module));
            // The place repository factory is built inline, with a fresh PlaceModule per
            // UserComponentImpl. The assignments inside the argument list set placeModule and
            // providePlaceRepositoryFactory before the outer create runs. userInteractorProvider
            // must already be assigned above, since it is passed here as a dependency.
            riderPlacesInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideRiderPlacesInteractorFactory.create(module,
                    providePlaceRepositoryFactory = PlaceModule_ProvidePlaceRepositoryFactory.create(placeModule = new PlaceModule(), DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.retrofitConnectorProvider), userInteractorProvider, DaggerAppComponent.this.ioSchedulerProvider));
            orderStateInteractorProvider = DoubleCheck.provider(UserComponent_Module_ProvideOrderStateInteractorFactory.create(module));
            // The screen components below read these providers under their shorter names.
            authRepositoryFactory = provideAuthRepositoryFactory;
            identityRepositoryFactory = provideIdentityRepositoryFactory;
            userInteractor = userInteractorProvider;
            userCoordinator = userCoordinatorProvider;
            placeRepositoryFactory = providePlaceRepositoryFactory;
            riderPlacesInteractor = riderPlacesInteractorProvider;
            orderStateInteractor = orderStateInteractorProvider;
        }

        @Override
        public void injectBusinessHomeActivity(BusinessHomeActivity activity) {
            BusinessHomeActivity_MembersInjector.injectUserCoordinator(activity, userCoordinatorProvider.get());
        }

        @Override
        public void injectBusinessHomePresenter(BusinessHomePresenter presenter) {
            BusinessHomePresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManagerProvider.get());
        }

        @Override
        public void injectUserListActivity(UserListActivity activity) {
            UserListActivity_MembersInjector.injectUserCoordinator(activity, userCoordinatorProvider.get());
        }

        @Override
        public void injectUserListPresenter(UserListPresenter presenter) {
            UserListPresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManagerProvider.get());
        }

        /**
         * Each factory method below returns a new child component, so memoized providers inside a
         * child are not shared with earlier children.
         */
        @Override
        public RideComponent createRideComponent(RideComponent.Module module) {
            return new RideComponentImpl(module);
        }

        @Override
        public RideDetailComponent createRideDetailComponent(RideDetailComponent.Module module) {
            return new RideDetailComponentImpl(module);
        }

        @Override
        public ProfileComponent createProfileComponent(ProfileComponent.Module module) {
            return new ProfileComponentImpl(module);
        }

        @Override
        public HomeComponent createHomeComponent(HomeComponent.Module module) {
            return new HomeComponentImpl(module);
        }

        @Override
        public UserCoordinator getUserCoordinator() {
            return userCoordinatorProvider.get();
        }

        @Override
        public LoyaltyActivityComponent createLoyaltyActivityComponent(LoyaltyActivityModule module) {
            return new LoyaltyActivityComponentImpl(module);
        }

        @Override
        public ThreeDSecureComponent createThreeDSecureComponent(ThreeDSecureComponent.Module module) {
            return new ThreeDSecureComponentImpl(module);
        }

        @Override
        public PromoCodeHistoryComponent createPromoCodeHistoryComponent(PromoCodeHistoryComponent.Module module) {
            return new PromoCodeHistoryComponentImpl(module);
        }

        @Override
        public UserInteractor getUserInteractor() {
            return userInteractorProvider.get();
        }

        @Override
        public RidesHistoryComponent createRidesHistoryComponent(RidesHistoryComponent.Module module) {
            return new RidesHistoryComponentImpl(module);
        }

        @Override
        public UpComingDetailComponent createUpComingDetailComponent(UpComingDetailComponent.Module module) {
            return new UpComingDetailComponentImpl(module);
        }

        @Override
        public HomeReferralComponent createHomeReferralComponent(HomeReferralComponent.Module module) {
            return new HomeReferralComponentImpl(module);
        }

        @Override
        public DetailsReferralComponent createDetailsReferralComponent(DetailsReferralComponent.Module module) {
            return new DetailsReferralComponentImpl(module);
        }

        @Override
        public AddPaymentComponent createAddPaymentComponent(AddPaymentComponent.Module module) {
            return new AddPaymentComponentImpl(module);
        }

        @Override
        public CharityActivityComponent createCharityActivityComponent(CharityActivityModule module) {
            return new CharityActivityComponentImpl(module);
        }

        @Override
        public PhoneValidationComponent createPhoneValidationComponent(PhoneValidationComponent.Module module) {
            return new PhoneValidationComponentImpl(module);
        }

        @Override
        public PaymentDetailComponent createPaymentDetailComponent(PaymentDetailComponent.Module module) {
            return new PaymentDetailComponentImpl(module);
        }

        private UserComponentImpl(UserComponent.Module module) {
            initialize(module);
        }

        private final class LoyaltyActivityComponentImpl implements LoyaltyActivityComponent {
            /**
             * Mixes app-level dependencies with user-scoped ones. The interactor and coordinator
             * come from the enclosing UserComponentImpl, so they are the same objects that
             * component exposes.
             */
            private LoyaltyActivity injectLoyaltyActivity(LoyaltyActivity activity) {
                LoyaltyActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectUserInteractor(activity, UserComponentImpl.this.userInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectUserCoordinator(activity, UserComponentImpl.this.userCoordinatorProvider.get());
                LoyaltyActivity_MembersInjector.injectDeepLinkInteractor(activity, DaggerAppComponent.this.deepLinkInteractorProvider.get());
                LoyaltyActivity_MembersInjector.injectContext(activity, DaggerAppComponent.this.contextProvider.get());
                LoyaltyActivity_MembersInjector.injectIoScheduler(activity, DaggerAppComponent.this.ioSchedulerProvider.get());
                LoyaltyActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
                LoyaltyActivity_MembersInjector.injectNetworkConnector(activity, DaggerAppComponent.this.networkConnector.get());
                // This is the com.torvelix.pratik Analytics, not the Segment Analytics held in
                // segmentAnalyticsProvider.
                LoyaltyActivity_MembersInjector.injectAnalytics(activity,
                        DaggerAppComponent.this.analyticsProvider.get());
                LoyaltyActivity_MembersInjector.injectNumberFormatProvider(activity, DaggerAppComponent.this.numberFormatProvider.get());
                LoyaltyActivity_MembersInjector.injectSoundManager(activity, DaggerAppComponent.this.soundManager.get());
                LoyaltyActivity_MembersInjector.injectImageLoader(activity, DaggerAppComponent.this.createGlideImageLoader());
                return activity;
            }

            @Override
            public void inject(LoyaltyActivity activity) {
                injectLoyaltyActivity(activity);
            }

            /**
             * The module argument is accepted but not kept, because nothing in this component
             * reads from it.
             */
            private LoyaltyActivityComponentImpl(LoyaltyActivityModule module) {}
        }

        private final class CharityActivityComponentImpl implements CharityActivityComponent {
            private CharityActivity injectCharityActivity(CharityActivity activity) {
                // A new builder is handed out on every injection, so each CharityActivity builds
                // its own CharityComponent and never shares charity state with another activity.
                CharityActivity_MembersInjector.injectCharityComponentBuilder(activity, new CharityComponentBuilder());
                return activity;
            }

            @Override
            public void inject(CharityActivity activity) {
                injectCharityActivity(activity);
            }

            private CharityActivityComponentImpl(CharityActivityModule module) {}

            /**
             * Child of the charity activity component. It can reach user-scoped and app-scoped
             * providers through the enclosing instances.
             */
            private final class CharityComponentImpl implements CharityComponent {
                private Provider<CharityRepository> charityRepositoryProvider;
                private Provider<ProfileRepository> profileRepositoryProvider;
                private Provider<CharityTracker> charityTrackerProvider;
                private Provider<CharityInteractor> charityInteractorProvider;
                private Provider<CharityPresenter> charityPresenterProvider;
                private Provider<CharityViewHolder> charityViewHolderProvider;

                private void initialize(CharityComponentBuilder builder) {
                    // Order matters: the interactor takes the repository, profile and tracker
                    // providers, and the presenter and view holder take the interactor. Each must
                    // be assigned before it is passed on. All are memoized per
                    // CharityComponentImpl, so a new component gets new instances.
                    charityRepositoryProvider = DoubleCheck.provider(CharityModule_ProvideRepositoryFactory.create(builder.charityModule,
                            DaggerAppComponent.this.networkConnector, DaggerAppComponent.this.ioSchedulerProvider));
                    // The profile repository is given the rx.Scheduler worker, while the charity
                    // repository above gets the io.reactivex scheduler. The two scheduler types
                    // are not interchangeable.
                    profileRepositoryProvider = DoubleCheck.provider(CharityModule_ProvideProfileRepositoryFactory.create(builder.charityModule,
                            DaggerAppComponent.this.retrofitConnectorProvider, DaggerAppComponent.this.rxScheduler));
                    // The tracker uses the pratik Analytics provider shared with the rest of the
                    // app.
                    charityTrackerProvider = DoubleCheck.provider(CharityModule_ProvideTrackerFactory.create(builder.charityModule, DaggerAppComponent.this.analyticsProvider));
                    charityInteractorProvider = DoubleCheck.provider(CharityModule_ProvideInteractorFactory.create(builder.charityModule, charityRepositoryProvider, profileRepositoryProvider,
                            UserComponentImpl.this.userInteractorProvider, charityTrackerProvider, DaggerAppComponent.this.deepLinkInteractorProvider));
                    // The image loader factory is passed as is, without DoubleCheck, so it is not
                    // memoized here.
                    charityPresenterProvider = DoubleCheck.provider(CharityModule_ProvidePresenterFactory.create(builder.charityModule, charityInteractorProvider,
                            DaggerAppComponent.this.glideImageLoaderFactory));
                    charityViewHolderProvider = DoubleCheck.provider(CharityModule_ProvideViewHolderFactory.create(builder.charityModule, charityPresenterProvider,
                            charityInteractorProvider, DaggerAppComponent.this.mainScheduler));
                }

                @Override
                public CharityViewHolder viewHolder() {
                    return charityViewHolderProvider.get();
                }

                @Override
                public CharityInteractor interactor() {
                    return charityInteractorProvider.get();
                }

                private CharityComponentImpl(CharityComponentBuilder builder) {
                    initialize(builder);
                }
            }

            /**
             * Collects the CharityModule that CharityComponentImpl needs. The same builder can
             * build more than one component, and they would all share that module instance.
             */
            private final class CharityComponentBuilder implements CharityComponent.Builder {
                private CharityModule charityModule;

                /**
                 * Each call creates a separate CharityComponentImpl with its own memoized
                 * providers.
                 */
                @Override
                public CharityComponent build() {
                    // build() refuses to run without a module, because every provider in
                    // CharityComponentImpl reads builder.charityModule. Calling build() before
                    // charityModule(...) throws IllegalStateException.
                    if (charityModule == null) {
                        throw new IllegalStateException(CharityModule.class.getCanonicalName() + " must be set");
                    }
                    return new CharityComponentImpl(this);
                }

                @Override
                public CharityComponent.Builder charityModule(CharityModule module) {
                    setCharityModule(module);
                    return this;
                }

                public CharityComponentBuilder setCharityModule(CharityModule module) {
                    // A null module is rejected here with NullPointerException, so the null check
                    // in build() only catches a module that was never set.
                    Preconditions.checkNotNull(module);
                    charityModule = module;
                    return this;
                }
            }
        }

    /**
     * Graph for one upcoming ride detail screen. Everything wrapped in DoubleCheck below is
     * created once per instance of this class. Everything else is rebuilt on each get().
     */
    private final class UpComingDetailComponentImpl implements UpComingDetailComponent {
            private OrderModule orderModule;
      /**
       * Fully qualified because two classes named OrderModule are used here. This one comes from
       * the data package, and the field above comes from the domain package.
       */
      private fr.melvania.data.order.OrderModule orderDataModule;
            private RideModule rideModule;
            private RideRepositoryModule rideRepositoryModule;
            private QuotationMapper_Factory quotationMapperFactory;
            private OrderModule_ProvideOrderRepository$app_prodReleaseFactory provideOrderRepositoryFactory;
            private OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory provideGetPriceInteractorFactory;
            private RideMapper_Factory rideMapperFactory;

      private OrderModule_ProvideOrderRepository$app_prodReleaseFactory provideOrderRepositoryProvider;

      private OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory provideGetPriceInteractorProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepositoryProvider;

      private RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory provideCancelRideInteractorProvider;

      private RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory provideEditBookingInteractorProvider;

      private Provider<OrderProfileSwitchInteractor> provideOrderProfileSwitchInteractorProvider;

      private Provider<UpComingRideDetailTracker> provideUpComingRideDetailTrackerProvider;

      private Provider<PriceMapper> providePriceMapperProvider;

      private Provider<UpComingDetailPresenter> provideUpComingDetailPresenterProvider;

      /**
       * In and Out are also fully qualified because each screen package declares its own In and
       * Out types.
       */
      private Provider<fr.melvania.feature.history.home.upcoming.detail.In> provideInProvider;

      private Provider<fr.melvania.feature.history.home.upcoming.detail.Out> provideOutProvider;

      /**
       * Order matters. Each factory stores the provider passed to it at creation time, so a field
       * must be assigned before it appears as an argument further down. Moving a line up would
       * hand a factory a null provider, which only fails on the first get().
       */
      private void initialize(UpComingDetailComponent.Module module) {
        // The caller's module is mandatory and is rejected with an exception before any provider
        // is built. The other modules are created here and cannot be supplied from outside.
        Preconditions.checkNotNull(module);
        this.orderModule = new OrderModule();
        this.orderDataModule = new fr.melvania.data.order.OrderModule();
        // Not wrapped in DoubleCheck, so nothing here caches the mapper. Each repository built
        // from this factory gets its own mapper.
        this.quotationMapperFactory = QuotationMapper_Factory.create(RiderMapper_Factory.create());
        this.provideOrderRepositoryProvider =
            OrderModule_ProvideOrderRepository$app_prodReleaseFactory.create(
                orderDataModule, DaggerAppComponent.this.retrofitConnector, quotationMapperFactory);
        // Unscoped, so every get() builds a new price interactor on top of a new order repository.
        // Only the presenter below keeps one alive, because the presenter is cached.
        this.provideGetPriceInteractorProvider =
            OrderModule_ProvideGetPriceInteractor$app_prodReleaseFactory.create(
                orderModule,
                provideOrderRepositoryProvider,
                DaggerAppComponent.this.riderFetchedDataBus,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        this.rideModule = new RideModule();
        this.rideRepositoryModule = new RideRepositoryModule();
        // Reuses the same quotation mapper factory as the order repository, so both code paths map
        // quotations with the same logic.
        this.rideMapperFactory =
            RideMapper_Factory.create(quotationMapperFactory, DaggerAppComponent.this.timeZoneCalendarProvider);
        this.provideRideRepositoryProvider =
            RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                rideRepositoryModule,
                DaggerAppComponent.this.retrofitConnector,
                rideMapperFactory,
                PaginatedMapper_Factory.create());
        this.provideCancelRideInteractorProvider =
            RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.create(
                rideModule,
                provideRideRepositoryProvider,
                DaggerAppComponent.this.riderFetchedDataBus,
                DaggerAppComponent.this.userStateManager,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        this.provideEditBookingInteractorProvider =
            RideModule_ProvideEditBookingInteractor$app_prodReleaseFactory.create(
                rideModule,
                provideRideRepositoryProvider,
                DaggerAppComponent.this.ioScheduler,
                DaggerAppComponent.this.mainScheduler);
        // Cached so that the presenter, orderProfileSwitchInteractor(), and the presenter in every
        // OrderProfileSwitchComponentImpl all see one interactor instance within this component.
        this.provideOrderProfileSwitchInteractorProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideOrderProfileSwitchInteractor$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    DaggerAppComponent.this.loggedRiderDataBus));
        this.provideUpComingRideDetailTrackerProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideUpComingRideDetailTracker$app_prodReleaseFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));
        this.providePriceMapperProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory.create(
                    module, UserComponentImpl.this.userInteractorProvider, DaggerAppComponent.this.context));
        // Cached, which is what lets In, Out and the activity below all refer to one presenter.
        // Without DoubleCheck, each of them would get a separate presenter and its events would
        // not reach the others.
        this.provideUpComingDetailPresenterProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideUpComingDetailPresenter$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.context,
                    provideGetPriceInteractorProvider,
                    provideCancelRideInteractorProvider,
                    provideEditBookingInteractorProvider,
                    provideOrderProfileSwitchInteractorProvider,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    provideUpComingRideDetailTrackerProvider,
                    DaggerAppComponent.this.timeZoneCalendarProvider,
                    providePriceMapperProvider));
        // Built on the cached presenter provider, so this In wraps the same presenter that is
        // injected into the activity.
        this.provideInProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, provideUpComingDetailPresenterProvider));
        this.provideOutProvider =
            DoubleCheck.provider(
                UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, provideUpComingDetailPresenterProvider));
      }

      /**
       * Injects the fields in a fixed order: base activity members first, then the screen-specific
       * ones. Repeated calls on the same component hand out the same In, Out and presenter. The
       * two builders, however, are new objects on every call.
       */
      private UpComingDetailActivity injectUpComingDetailActivity(UpComingDetailActivity activity) {
        SwiprActivity_MembersInjector.injectIn(activity, provideInProvider.get());
        SwiprActivity_MembersInjector.injectOut(activity, provideOutProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(activity, provideUpComingDetailPresenterProvider.get());
        // A new builder on each injection means a sub-component cannot be built until the activity
        // sets its module. build() throws if the module is still missing.
        UpComingDetailActivity_MembersInjector.injectOrderProfileSwitchBuilder(
            activity, new OrderProfileSwitchComponentBuilder());
        UpComingDetailActivity_MembersInjector.injectDatePickerBuilder(activity, new DatePickerComponentBuilder());
        UpComingDetailActivity_MembersInjector.injectAppInjector(activity, DaggerAppComponent.this.appInjector.get());
        UpComingDetailActivity_MembersInjector.injectScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
        return activity;
      }

      @Override
      public OrderProfileSwitchInteractor orderProfileSwitchInteractor() {
        // Returns the same cached instance the presenter received, not a new interactor.
        return provideOrderProfileSwitchInteractorProvider.get();
      }

      @Override
      public void inject(UpComingDetailActivity activity) {
        injectUpComingDetailActivity(activity);
      }

      /**
       * Only the enclosing user component can construct this, which ties its lifetime to that user
       * scope.
       */
      private UpComingDetailComponentImpl(UpComingDetailComponent.Module module) {
        initialize(module);
      }

      /**
       * One date picker graph per build() call. Its view holder, presenter, In and Out are cached
       * per instance, so two build() calls give two independent pickers.
       */
      private final class DatePickerComponentImpl implements DatePickerComponent {
        private Provider<ViewGroup> getParentViewProvider;

        private Provider<DatePickerPresenter> datePickerPresenterProvider;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.datepicker.In> in;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.datepicker.Out> out;

        private Provider<DatePickerViewHolder> datePickerViewHolderProvider;

        /**
         * Presenter must be assigned before in and out, and all four before the view holder, since
         * each factory stores the providers passed to it.
         */
        private void initialize(DatePickerComponentBuilder builder) {
          getParentViewProvider =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideParent$app_prodReleaseFactory.create(builder.module));
          datePickerPresenterProvider =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(
                      builder.module, DaggerAppComponent.this.timeZoneCalendarProvider));
          in =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, datePickerPresenterProvider));
          out =
              DoubleCheck.provider(
                  DatePickerComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, datePickerPresenterProvider));
          // The view holder takes the same cached presenter that in and out wrap, so input and
          // output stay on one presenter.
          datePickerViewHolderProvider =
              DoubleCheck.provider(
                  DatePickerViewHolder_Factory.create(
                      getParentViewProvider, in, out, datePickerPresenterProvider));
        }

        @Override
        public DatePickerViewHolder viewHolder() {
          // Repeated calls return the same view holder for this component instance.
          return datePickerViewHolderProvider.get();
        }

        private DatePickerComponentImpl(DatePickerComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Holds the module that supplies the parent view. The module is required and may be set more
       * than once; the last value wins.
       */
      private final class DatePickerComponentBuilder implements DatePickerComponent.Builder {
        private DatePickerComponent.Module module;

        @Override
        public DatePickerComponent build() {
          // Fails at build time rather than on the first get(), so a missing module is reported
          // where the component is created.
          if (module == null) {
            throw new IllegalStateException(DatePickerComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new DatePickerComponentImpl(this);
        }

        @Override
        public DatePickerComponent.Builder module(DatePickerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * A null module is rejected here with an exception, so build() can only fail for a module
         * that was never set.
         */
        public DatePickerComponentBuilder setModule(DatePickerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * One profile switch graph per build() call. Its presenter uses the interactor cached in the
       * enclosing upcoming detail component, so every instance shares that interactor with the
       * detail screen.
       */
      private final class OrderProfileSwitchComponentImpl implements OrderProfileSwitchComponent {
        private Provider<ViewGroup> getRootViewProvider;

        private Provider<OrderProfileSwitchPresenter> orderProfileSwitchPresenterProvider;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.profile.In> in;

        private Provider<fr.melvania.feature.history.home.upcoming.detail.profile.Out> out;

        private Provider<OrderProfileSwitchViewHolder> orderProfileSwitchViewHolderProvider;

        /**
         * Order matters for the same reason as in the other initialize methods. The root view and
         * presenter come first because later factories store their providers.
         */
        private void initialize(OrderProfileSwitchComponentBuilder builder) {
          getRootViewProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          orderProfileSwitchPresenterProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchPresenter_Factory.create(
                      UpComingDetailComponentImpl.this.provideOrderProfileSwitchInteractorProvider,
                      DaggerAppComponent.this.imageLoaderFactory));
          in =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, orderProfileSwitchPresenterProvider));
          out =
              DoubleCheck.provider(
                  OrderProfileSwitchComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, orderProfileSwitchPresenterProvider));
          // Receives the app-wide main scheduler directly from the root component, not through
          // this component's module.
          orderProfileSwitchViewHolderProvider =
              DoubleCheck.provider(
                  OrderProfileSwitchViewHolder_Factory.create(
                      DaggerAppComponent.this.mainScheduler,
                      getRootViewProvider,
                      in,
                      out,
                      orderProfileSwitchPresenterProvider));
        }

        @Override
        public OrderProfileSwitchViewHolder viewHolder() {
          return orderProfileSwitchViewHolderProvider.get();
        }

        private OrderProfileSwitchComponentImpl(OrderProfileSwitchComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Same contract as the date picker builder: the module is required, a null module is
       * rejected, and the last one set is used.
       */
      private final class OrderProfileSwitchComponentBuilder implements OrderProfileSwitchComponent.Builder {
        private OrderProfileSwitchComponent.Module module;

        @Override
        public OrderProfileSwitchComponent build() {
          if (module == null) {
            throw new IllegalStateException(
                OrderProfileSwitchComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new OrderProfileSwitchComponentImpl(this);
        }

        @Override
        public OrderProfileSwitchComponent.Builder module(OrderProfileSwitchComponent.Module module) {
          setModule(module);
          return this;
        }

        public OrderProfileSwitchComponentBuilder setModule(OrderProfileSwitchComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }
    }

    private AuthRepositoryModule_ProvideAuthRepositoryFactory provideAuthRepositoryProvider;

    private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryProvider;

    private Provider<UserCoordinator> getCoordinatorProvider;

    private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryProvider;

    /**
     * Graph for one 3-D Secure screen. The interactor, presenter, In and Out are each cached per
     * instance.
     */
    private final class ThreeDSecureComponentImpl implements ThreeDSecureComponent {
      private Provider<ThreeDSecureInteractor> getThreeDSecureInteractorProvider;

      private Provider<ThreeDSecurePresenter> threeDSecurePresenterProvider;

      private Provider<fr.melvania.presentation.payment.threedsecure.In> inProvider;

      private Provider<fr.melvania.presentation.payment.threedsecure.Out> outProvider;

      /**
       * The module is mandatory and is checked before any provider is built. The interactor must
       * be created first because the presenter factory stores its provider.
       */
      private void initialize(ThreeDSecureComponent.Module module) {
        Preconditions.checkNotNull(module);
        getThreeDSecureInteractorProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideThree3DSecureInteractorFactory.create(module));
        threeDSecurePresenterProvider =
            DoubleCheck.provider(
                ThreeDSecurePresenter_Factory.create(getThreeDSecureInteractorProvider));
        inProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, threeDSecurePresenterProvider));
        outProvider =
            DoubleCheck.provider(
                ThreeDSecureComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, threeDSecurePresenterProvider));
      }

      /**
       * In, Out and the presenter all resolve to the same cached presenter for this component
       * instance.
       */
      private ThreeDSecureActivity injectThreeDSecureActivity(
          ThreeDSecureActivity threeDSecureActivity) {
        SwiprActivity_MembersInjector.injectIn(threeDSecureActivity, inProvider.get());
        SwiprActivity_MembersInjector.injectOut(threeDSecureActivity, outProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(threeDSecureActivity, threeDSecurePresenterProvider.get());
        return threeDSecureActivity;
      }

      @Override
      public void inject(ThreeDSecureActivity threeDSecureActivity) {
        injectThreeDSecureActivity(threeDSecureActivity);
      }

      @Override
      public ThreeDSecureInteractor threeDSecureInteractor() {
        // Returns the instance the presenter already holds, so callers and the screen act on one
        // interactor.
        return getThreeDSecureInteractorProvider.get();
      }

      private ThreeDSecureComponentImpl(ThreeDSecureComponent.Module module) {
        initialize(module);
      }
    }

        /**
         * The payment repository module is created here, per component instance. The identity
         * repository factory is built over the root's identityModule, so it shares that module
         * with other components.
         */
        private final class PaymentDetailComponentImpl implements PaymentDetailComponent {
      private PaymentRepositoryModule paymentRepositoryModule;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory
          providePaymentRepositoryProvider;

      private IdentityModule_ProvideIdentityRepositoryFactory provideIdentityRepositoryProvider;

      private Provider<DeletePaymentInteractor> deletePaymentInteractorProvider;

      private Provider<String> getPaymentId;

      private Provider<PaymentDetailPresenter> paymentDetailPresenter;

      private Provider<fr.melvania.presentation.payment.detail.In> in;

      private Provider<fr.melvania.presentation.payment.detail.Out> out;

            private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

            private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

            private Provider<DeletePaymentInteractor> deletePaymentInteractor;

            private Provider<String> paymentId;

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
                PaymentDetailActivity_MembersInjector.injectScheduler(paymentDetailActivity, DaggerAppComponent.this.mainScheduler.get());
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

        private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryFactory;

        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryFactory;

        private Provider<UserInteractor> userInteractor;

        private Provider<UserCoordinator> userCoordinator;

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

    /**
     * Each instance owns its own scoped rides presenter, tracker and interactor. A second instance
     * starts with fresh objects, not shared ones.
     */
    private final class RidesHistoryComponentImpl implements RidesHistoryComponent {
            private Provider<RidesInteractor> ridesInteractor;

            private Provider<RidesTracker> ridesTracker;

            private Provider<RidesPresenter> ridesPresenter;

      private Provider<RidesInteractor> provideRidesInteractorProvider;
      private Provider<RidesTracker> ridesTrackerProvider;
      private Provider<RidesPresenter> ridesPresenterProvider;
      private Provider<fr.melvania.feature.history.home.common.presentation.In> provideInProvider;
      private Provider<fr.melvania.feature.history.home.common.presentation.Out> provideOutProvider;
      private Provider<UpComingListComponent.Builder> upComingListComponentBuilderProvider;
      private BookingsOnlyPagerAdapter_Factory bookingsOnlyPagerAdapterProvider;
      private Provider<PastListComponent.Builder> pastListComponentBuilderProvider;
      private RidesPagerAdapter_Factory ridesPagerAdapterProvider;

      /**
       * Order matters here. Each create call captures the current value of the provider fields
       * passed to it. A field read before it is assigned would be captured as null, so every
       * provider is assigned before anything that depends on it.
       */
      private void initialize(RidesHistoryComponent.Module module) {
        // Fails fast with NullPointerException on a null module, before any provider captures it.
        Preconditions.checkNotNull(module);
        // DoubleCheck memoizes the value, so the first get() builds it and later calls return the
        // same instance for the life of this component.
        provideRidesInteractorProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideRidesInteractor$app_prodReleaseFactory.create(module,
                DaggerAppComponent.this.riderFetchedDataBus, UserComponentImpl.this.userInteractorProvider));
        ridesTrackerProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideRidesTracker$app_prodReleaseFactory.create(module,
                DaggerAppComponent.this.torvelixAnalytics));
        // Scoped so that In, Out and the activity's presenter all wrap one RidesPresenter. Without
        // DoubleCheck, each of them would get its own presenter and their state would diverge.
        ridesPresenterProvider = DoubleCheck.provider(RidesPresenter_Factory.create(provideRidesInteractorProvider,
            ridesTrackerProvider, DaggerAppComponent.this.deepLinkInteractor));
        provideInProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory.create(module, ridesPresenterProvider));
        provideOutProvider = DoubleCheck.provider(
            RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory.create(module, ridesPresenterProvider));
        // Returns a new builder on every get(). This lets a pager adapter build any number of
        // upcoming list components, each with its own scoped graph.
        upComingListComponentBuilderProvider = new Provider<UpComingListComponent.Builder>() {
          @Override
          public UpComingListComponent.Builder get() {
            return new UpComingListComponentBuilder();
          }
        };
        // This adapter factory is not wrapped in DoubleCheck. It is handed to the activity as a
        // provider, and each get() there builds a new adapter.
        bookingsOnlyPagerAdapterProvider = BookingsOnlyPagerAdapter_Factory.create(upComingListComponentBuilderProvider,
            DaggerAppComponent.this.context);
        // Same pattern as the upcoming builder: a fresh builder on each get(), and therefore a
        // fresh past-list graph per build().
        pastListComponentBuilderProvider = new Provider<PastListComponent.Builder>() {
          @Override
          public PastListComponent.Builder get() {
            return new PastListComponentBuilder();
          }
        };
        // Also left unscoped. Both builder providers and the context are captured here, so they
        // must already be assigned above.
        ridesPagerAdapterProvider = RidesPagerAdapter_Factory.create(pastListComponentBuilderProvider,
            upComingListComponentBuilderProvider, DaggerAppComponent.this.context);
      }

      /**
       * Calling this again on the same component injects the same In, Out and presenter instances,
       * since all three come from scoped providers.
       */
      private RidesActivity injectRidesActivity(RidesActivity activity) {
        SwiprActivity_MembersInjector.injectIn(activity, provideInProvider.get());
        SwiprActivity_MembersInjector.injectOut(activity, provideOutProvider.get());
        SwiprActivity_MembersInjector.injectPresenter(activity, ridesPresenterProvider.get());
        // Passes the provider itself, not an adapter, so the activity decides when and how often
        // adapters are created.
        RidesActivity_MembersInjector.injectBookingsOnlyPagerAdapterProvider(activity, bookingsOnlyPagerAdapterProvider);
        RidesActivity_MembersInjector.injectRidesPagerAdapterProvider(activity, ridesPagerAdapterProvider);
        RidesActivity_MembersInjector.injectUserCoordinator(activity,
            UserComponentImpl.this.userCoordinatorProvider.get());
        return activity;
      }

      @Override
      public void inject(RidesActivity activity) {
        injectRidesActivity(activity);
      }

      /**
       * Providers are wired in the constructor, so the component is complete before inject() can
       * be called.
       */
      private RidesHistoryComponentImpl(RidesHistoryComponent.Module module) {
        initialize(module);
      }

      /**
       * One instance per build() call. Its scoped presenter, adapter and view holder are shared
       * only within this instance.
       */
      private final class PastListComponentImpl implements PastListComponent {
        private Provider<ViewGroup> provideRootViewProvider;
        private Provider<PastListAdapter> pastListAdapterProvider;
        private QuotationMapper_Factory quotationMapperProvider;
        private RideMapper_Factory rideMapperProvider;
        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseProvider;
        private RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory provideGetPastRidesInteractor$app_prodReleaseProvider;
        private Provider<PaginatedInteractor<Ride>> providePaginatedInteractorProvider;
        private Provider<RideCardMapper> provideRideCardMapperProvider;
        private Provider<PastListPresenter> providePastListPresenterProvider;
        private Provider<fr.melvania.feature.history.home.past.list.In> provideIn$app_prodReleaseProvider;
        private Provider<fr.melvania.feature.history.home.past.list.Out> provideOut$app_prodReleaseProvider;
        private Provider<PastListViewHolder> pastListViewHolderProvider;

        /**
         * The builder has already checked that module is set and filled in default modules. Here
         * only the dependency order matters.
         */
        private void initialize(PastListComponentBuilder builder) {
          provideRootViewProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          // Scoped so the view holder and any later requests see one adapter.
          pastListAdapterProvider = DoubleCheck.provider(PastListAdapter_Factory.getInstance());
          // These mapper and repository factories are not scoped. Each get() builds a new chain,
          // mapper to repository to interactor.
          quotationMapperProvider = QuotationMapper_Factory.create(RiderMapper_Factory.create());
          rideMapperProvider = RideMapper_Factory.create(quotationMapperProvider,
              DaggerAppComponent.this.timeZoneCalendarProvider);
          provideRideRepository$app_prodReleaseProvider = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
              builder.rideRepositoryModule, DaggerAppComponent.this.retrofitConnector, rideMapperProvider,
              PaginatedMapper_Factory.create());
          provideGetPastRidesInteractor$app_prodReleaseProvider = RideModule_ProvideGetPastRidesInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.ioScheduler,
              DaggerAppComponent.this.mainScheduler);
          // Scoping here pins one paginated interactor, so the presenter pages through a single
          // interactor instance.
          providePaginatedInteractorProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory.create(builder.module,
                  provideGetPastRidesInteractor$app_prodReleaseProvider));
          provideRideCardMapperProvider = DoubleCheck.provider(RideCardMapper_Factory.getInstance());
          // The single presenter behind In, Out and the view holder. Without DoubleCheck they
          // would each hold a different presenter.
          providePastListPresenterProvider = DoubleCheck.provider(PastListPresenter_Factory.create(
              providePaginatedInteractorProvider, provideRideCardMapperProvider, DaggerAppComponent.this.userStateManager));
          provideIn$app_prodReleaseProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                  providePastListPresenterProvider));
          provideOut$app_prodReleaseProvider = DoubleCheck.provider(
              PastListComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                  providePastListPresenterProvider));
          // Scoped, so viewHolder() returns the same holder on every call to this component.
          pastListViewHolderProvider = DoubleCheck.provider(PastListViewHolder_Factory.create(provideRootViewProvider,
              UserComponentImpl.this.userCoordinatorProvider, pastListAdapterProvider, provideIn$app_prodReleaseProvider,
              provideOut$app_prodReleaseProvider, providePastListPresenterProvider));
        }

        @Override
        public PastListViewHolder viewHolder() {
          return pastListViewHolderProvider.get();
        }

        private PastListComponentImpl(PastListComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Only the list module is required. The ride modules have no setter here, so build() always
       * creates new ones.
       */
      private final class PastListComponentBuilder implements PastListComponent.Builder {
        private PastListComponent.Module module;
        private RideRepositoryModule rideRepositoryModule;
        private RideModule rideModule;

        @Override
        public PastListComponent build() {
          // Refuses to build without the list module, because the root view, In, Out and the
          // interactor providers all read builder.module.
          if (module == null) {
            throw new IllegalStateException(PastListComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          // Defaults to a new module instance when none was set.
          if (rideRepositoryModule == null) {
            rideRepositoryModule = new RideRepositoryModule();
          }
          if (rideModule == null) {
            rideModule = new RideModule();
          }
          // The builder is passed whole, and initialize reads its fields directly. Changing fields
          // after build() has no effect on the built component, since the providers have already
          // captured them.
          return new PastListComponentImpl(this);
        }

        @Override
        public PastListComponent.Builder module(PastListComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here with NullPointerException. build() catches an unset module
         * separately with IllegalStateException.
         */
        public PastListComponentBuilder setModule(PastListComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * Mirrors the past list component. The differences are that it adds a cancel interactor to
       * the presenter and passes the app injector to the view holder.
       */
      private final class UpComingListComponentImpl implements UpComingListComponent {
        private Provider<ViewGroup> provideRootViewProvider;
        private Provider<UpComingListAdapter> upComingListAdapterProvider;
        private QuotationMapper_Factory quotationMapperProvider;
        private RideMapper_Factory rideMapperProvider;
        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseProvider;
        private RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory provideCancelRideInteractor$app_prodReleaseProvider;
        private RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory provideGetUpComingRidesInteractor$app_prodReleaseProvider;
        private Provider<PaginatedInteractor<Booking>> providePaginatedInteractorProvider;
        private Provider<BookingCardMapper> provideBookingCardMapperProvider;
        private Provider<UpComingListPresenter> provideUpComingListPresenterProvider;
        private Provider<fr.melvania.feature.history.home.upcoming.list.In> provideIn$app_prodReleaseProvider;
        private Provider<fr.melvania.feature.history.home.upcoming.list.Out> provideOut$app_prodReleaseProvider;
        private Provider<UpComingListViewHolder> upComingListViewHolderProvider;

        private void initialize(UpComingListComponentBuilder builder) {
          provideRootViewProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));
          upComingListAdapterProvider = DoubleCheck.provider(UpComingListAdapter_Factory.create());
          // A separate, unscoped mapper chain. It is not shared with the past list component.
          quotationMapperProvider = QuotationMapper_Factory.create(RiderMapper_Factory.create());
          rideMapperProvider = RideMapper_Factory.create(quotationMapperProvider,
              DaggerAppComponent.this.timeZoneCalendarProvider);
          provideRideRepository$app_prodReleaseProvider = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
              builder.rideRepositoryModule, DaggerAppComponent.this.retrofitConnector, rideMapperProvider,
              PaginatedMapper_Factory.create());
          // The repository factory is unscoped. The cancel interactor and the upcoming-rides
          // interactor therefore each pull their own repository instance.
          provideCancelRideInteractor$app_prodReleaseProvider = RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.riderFetchedDataBus,
              DaggerAppComponent.this.userStateManager, DaggerAppComponent.this.ioScheduler,
              DaggerAppComponent.this.mainScheduler);
          provideGetUpComingRidesInteractor$app_prodReleaseProvider = RideModule_ProvideGetUpComingRidesInteractor$app_prodReleaseFactory.create(
              builder.rideModule, provideRideRepository$app_prodReleaseProvider, DaggerAppComponent.this.riderFetchedDataBus,
              DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler);
          // One paginated interactor per component, shared by the presenter.
          providePaginatedInteractorProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvidePaginatedInteractor$app_prodReleaseFactory.create(builder.module,
                  provideGetUpComingRidesInteractor$app_prodReleaseProvider));
          provideBookingCardMapperProvider = DoubleCheck.provider(BookingCardMapper_Factory.create());
          // The presenter is scoped, so it pulls the cancel interactor once. That interactor then
          // lives as long as the presenter.
          provideUpComingListPresenterProvider = DoubleCheck.provider(UpComingListPresenter_Factory.create(
              provideCancelRideInteractor$app_prodReleaseProvider, providePaginatedInteractorProvider,
              provideBookingCardMapperProvider, DaggerAppComponent.this.userStateManager));
          provideIn$app_prodReleaseProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideIn$app_prodReleaseFactory.create(builder.module,
                  provideUpComingListPresenterProvider));
          provideOut$app_prodReleaseProvider = DoubleCheck.provider(
              UpComingListComponent_Module_ProvideOut$app_prodReleaseFactory.create(builder.module,
                  provideUpComingListPresenterProvider));
          // Every provider listed here must already be assigned, because they are captured at this
          // point.
          upComingListViewHolderProvider = DoubleCheck.provider(UpComingListViewHolder_Factory.create(
              provideRootViewProvider, UserComponentImpl.this.userCoordinatorProvider, DaggerAppComponent.this.appInjector,
              upComingListAdapterProvider, provideIn$app_prodReleaseProvider, provideOut$app_prodReleaseProvider,
              provideUpComingListPresenterProvider));
        }

        @Override
        public UpComingListViewHolder viewHolder() {
          return upComingListViewHolderProvider.get();
        }

        private UpComingListComponentImpl(UpComingListComponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * Same rules as the past list builder: the module is required, and the ride modules are
       * always created fresh.
       */
      private final class UpComingListComponentBuilder implements UpComingListComponent.Builder {
        private UpComingListComponent.Module module;
        private RideRepositoryModule rideRepositoryModule;
        private RideModule rideModule;

        @Override
        public UpComingListComponent build() {
          // Without the module, the root view and interactor providers would have no module to
          // read. The build is refused.
          if (module == null) {
            throw new IllegalStateException(UpComingListComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          if (rideRepositoryModule == null) {
            rideRepositoryModule = new RideRepositoryModule();
          }
          if (rideModule == null) {
            rideModule = new RideModule();
          }
          return new UpComingListComponentImpl(this);
        }

        @Override
        public UpComingListComponent.Builder module(UpComingListComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Rejects null with NullPointerException. An unset module is reported by build() instead.
         */
        public UpComingListComponentBuilder setModule(UpComingListComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }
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
                PhoneValidationActivity_MembersInjector.injectScheduler(phoneValidationActivity, DaggerAppComponent.this.mainScheduler.get());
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
            public ResendPhoneValidationCodeInteractor resendInteractor() {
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
                this.addPromoCodeInteractor = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvidesAddPromoCodeInteractor$app_prodReleaseFactory.create(builderModule, DaggerAppComponent.this.providesPromoCodeRepositoryProvider, DaggerAppComponent.this.loggedRiderDataBus, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler));
                this.getPromoCodesInteractor = DoubleCheck.provider(PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory.create(builderModule, DaggerAppComponent.this.providesPromoCodeRepositoryProvider, DaggerAppComponent.this.loggedRiderDataBus, DaggerAppComponent.this.ioScheduler, DaggerAppComponent.this.mainScheduler));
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

    /**
     * Scope for the add-payment screen. The DoubleCheck providers below cache one object per
     * instance of this class, not one per app.
     */
    private final class AddPaymentComponentImpl
        implements AddPaymentComponent {
      private PaymentRepositoryModule paymentRepositoryModule;
      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory providePaymentRepositoryProvider;
      private Provider<AdyenEncrypter> adyenEncrypterProvider;
      private Provider<AddPaymentInteractor> addPaymentInteractorProvider;
      private Provider<AddPaymentTracker> addPaymentTrackerProvider;
      private Provider<AddPaymentPresenter> addPaymentPresenterProvider;
      private Provider<fr.melvania.presentation.payment.add.In> addPaymentPresenterInProvider;
      private Provider<fr.melvania.presentation.payment.add.Out> addPaymentPresenterOutProvider;

      private Provider<AdyenEncrypter> adyenEncrypter;

      private Provider<AddPaymentInteractor> addPaymentInteractor;

      private Provider<AddPaymentTracker> addPaymentTracker;

      private Provider<AddPaymentPresenter> addPaymentPresenter;

      private Provider<fr.melvania.presentation.payment.add.In> addPaymentIn;

      private Provider<fr.melvania.presentation.payment.add.Out>
          addPaymentOut;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory paymentRepositoryFactory;

      /**
       * All wiring happens once, in the constructor. The inject methods only read the providers
       * built here.
       */
      private AddPaymentComponentImpl(AddPaymentComponent.Module module) {
        initialize(module);
      }

      private void initialize(final AddPaymentComponent.Module module) {
        Preconditions.checkNotNull(module);

        // This component always builds its own module instance instead of taking one from a
        // parent. The repository factory below is therefore bound to this component alone.
        this.paymentRepositoryModule = new PaymentRepositoryModule();

        // This factory is not wrapped in DoubleCheck, so nothing caches the repository at this
        // level. Each consumer that asks the factory for a repository may get a separate one.
        this.paymentRepositoryFactory =
            PaymentRepositoryModule_ProvidePaymentRepositoryFactory.create(
                this.paymentRepositoryModule,
                DaggerAppComponent.this.retrofitConnector,
                DaggerAppComponent.this.appDatabase,
                DaggerAppComponent.this.ioScheduler);

        // The order of the assignments in this method matters. Each create call receives a field's
        // current value, so every provider must be assigned before any later line passes it on.
        // For example, moving this line below the interactor would hand that factory an unassigned
        // provider.
        this.adyenEncrypter =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAdyenEncrypter$app_prodReleaseFactory.create(
                    module));

        // This mixes scopes: the rider data bus, injector and io scheduler come from the root
        // component, userInteractor comes from the enclosing UserComponentImpl, and the repository
        // factory and encrypter are local to this component.
        this.addPaymentInteractor =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory
                    .create(
                        module,
                        DaggerAppComponent.this.riderFetchedDataBus,
                        this.paymentRepositoryFactory,
                        UserComponentImpl.this.userInteractor,
                        this.adyenEncrypter,
                        DaggerAppComponent.this.appInjector,
                        DaggerAppComponent.this.ioScheduler));

        this.addPaymentTracker =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideAddPaymentTracker$app_prodReleaseFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));

        // Presenter, In and Out are each wrapped in DoubleCheck, and In and Out are both built
        // from this provider. So one activity injection ends up with a single presenter object,
        // reached through three paths: In, Out and the direct presenter field.
        this.addPaymentPresenter =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(
                    module,
                    this.addPaymentInteractor,
                    this.addPaymentTracker,
                    DaggerAppComponent.this.localCalendarProvider));

        this.addPaymentIn =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                    module, this.addPaymentPresenter));

        this.addPaymentOut =
            DoubleCheck.provider(
                AddPaymentComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                    module, this.addPaymentPresenter));
      }

      /**
       * The interface method returns nothing. The private helper returns the same instance only so
       * that calls can be chained.
       */
      @Override
      public void inject(AddPaymentActivity activity) {
        injectAddPaymentActivity(activity);
      }

      private AddPaymentActivity injectAddPaymentActivity(AddPaymentActivity instance) {
        // In and Out are injected before the presenter. Because all three come from cached
        // providers, the call order does not change which presenter object the activity receives.
        SwiprActivity_MembersInjector.injectIn(instance, addPaymentIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, addPaymentOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, addPaymentPresenter.get());
        // The scheduler is taken from the root component's mainScheduler field. This component has
        // no scheduler binding of its own.
        AddPaymentActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
        return instance;
      }
    }

    /**
     * Home-screen subcomponent nested in the user scope. homeCoordinator,
     * productMarkerManagerProvider, mapActionResolverProvider, paymentInteractor and
     * secondaryPaymentInteractor are passed by value into order factories. They must be non-null
     * when OrderComponentImpl.initialize runs.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private RideModule rideModule;

      private Provider<PhoneCallInteractor> phoneCallInteractor;

      private RideRepositoryModule rideRepositoryModule;

      private MapActionResolverComponent.Module mapActionResolverModule;

      private QuotationMapper_Factory quotationMapperFactory;

      private RideMapper_Factory rideMapperFactory;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private Provider<HomeInteractor> homeInteractor;

      private PaymentRepositoryModule paymentRepositoryModule;

      private Provider<AppRatingRepository> appRatingRepository;

      private Provider<AppRatingInteractor> appRatingInteractor;

      private Provider<Observable<Rider>> riderObservable;

      private Provider<RatingIncitementTracker> ratingIncitementTracker;

      private Provider<DrawerTracker> drawerTracker;

      private Provider<MapInitializerComponent.Builder> mapInitializerBuilder;

      private Provider<MapActionResolver> mapActionResolver;

      private Provider<AddressMarkerComponent.Builder> addressMarkerBuilder;

      private Provider<AddressMarkerManager> addressMarkerManager;

      private Provider<HomeCoordinator> coordinator;

      private Provider<ProductMarkerComponent.Builder> productMarkerBuilder;

      private Provider<ProductMarkerManager> productMarkerManager;

      private Provider<MarketingCampaignTracker> marketingCampaignTracker;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractor;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory
          paymentRepositoryFactory;

      private Provider<PaymentInteractor> paymentInteractor;

      private Provider<ModalVeilBehavior> modalVeilBehavior;

      /**
       * Builds a fresh repository on every call, with a new PaginatedMapper each time. It reads
       * the connector through get() at call time, not when the component is set up. Nothing is
       * cached here, so two calls return two different repositories.
       */
      private RideRepository getRideRepository() {
        return RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.proxyProvideRideRepository(
            rideRepositoryModule,
            DaggerAppComponent.this.retrofitConnector.get(),
            getRideMapper(),
            new PaginatedMapper());
      }

            private Provider<MapInitializerComponent.Builder> mapInitializerComponentBuilder;
            private Provider<AddressMarkerComponent.Builder> addressMarkerComponentBuilder;
            private Provider<HomeCoordinator> homeCoordinator;
            private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilder;

            /** Builds the provider graph of the home screen. */
            private void initialize(HomeComponent.Module module) {
                // Throws NullPointerException on a null module before any field is set. Without
                // this check the null would be passed to every factory below and would fail only
                // at the first get().
                Preconditions.checkNotNull(module);
                rideRepositoryModule = new RideRepositoryModule();
                // Unscoped: each get() builds a new RideMapper with its own QuotationMapper and
                // RiderMapper. quotationMapperFactory is assigned inside the argument list, so it
                // is set by the time rideMapperFactory is.
                rideMapperFactory = RideMapper_Factory.create(quotationMapperFactory = QuotationMapper_Factory.create(RiderMapper_Factory.create()),
                        DaggerAppComponent.this.timeZoneCalendarProvider);
                // Also unscoped, so each consumer that calls get() receives a new repository. It
                // must be assigned before the phone call factory below, which takes its value at
                // create time.
                rideRepositoryFactory = RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(rideRepositoryModule,
                        DaggerAppComponent.this.retrofitConnector, rideMapperFactory, PaginatedMapper_Factory.create());
                // phoneCallInteractor is assigned inside the argument list and evaluated before
                // the outer create, so both fields are set by this one statement. DoubleCheck
                // memoizes under a lock, so each component has at most one instance of each, even
                // across threads.
                homeInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideHomeInteractorFactory.create(module,
                        phoneCallInteractor = DoubleCheck.provider(HomeComponent_Module_ProvidePhoneCallInteractorFactory.create(module,
                        UserComponentImpl.this.userInteractorProvider, rideRepositoryFactory, DaggerAppComponent.this.ioScheduler))));
                riderObservable = DoubleCheck.provider(HomeComponent_Module_ProvideRiderObservableFactory.create(module,
                        DaggerAppComponent.this.riderFetchedDataBus));
                // Same pattern as above: appRatingRepository is assigned inline before
                // appRatingInteractor's factory receives it.
                appRatingInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideAppRatingInteractorFactory.create(module,
                        appRatingRepository = DoubleCheck.provider(HomeComponent_Module_ProvideAppRatingRepositoryFactory.create(module,
                        DaggerAppComponent.this.appDatabase)), DaggerAppComponent.this.localCalendarProvider,
                        DaggerAppComponent.this.ioScheduler));
                ratingIncitementTracker = DoubleCheck.provider(HomeComponent_Module_ProvideRatingIncitementTrackerFactory.create(module,
                        DaggerAppComponent.this.analytics));
                drawerTracker = DoubleCheck.provider(HomeComponent_Module_ProvideDrawerTracker$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.analytics));
                // One module instance is shared by the map action resolver factory and the address
                // marker factory.
                mapActionResolverModule = new MapActionResolverComponent.Module();
                // Not memoized: every get() returns a new builder, so each map initializer
                // component built from it is separate.
                mapInitializerComponentBuilder = new Provider<MapInitializerComponent.Builder>() {
                    @Override
                    public MapInitializerComponent.Builder get() {
                        return new MapInitializerComponentBuilder();
                    }
                };
                // SingleCheck memoizes without locking, so two threads making the first call at
                // the same time may each build a resolver. This must be assigned before the
                // address marker, home coordinator and product marker factories. Each of those
                // takes the field's value at create time and would receive null if it were
                // assigned later.
                mapActionResolver = SingleCheck.provider(MapActionResolverComponent_Module_ProvideMapActionResolverFactory.create(
                        mapActionResolverModule, mapInitializerComponentBuilder,
                        DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler));
                // Not memoized. A new builder is returned on each get().
                addressMarkerComponentBuilder = new Provider<AddressMarkerComponent.Builder>() {
                    @Override
                    public AddressMarkerComponent.Builder get() {
                        return new AddressMarkerComponentBuilder();
                    }
                };
                // Same SingleCheck behaviour as mapActionResolver. It depends on
                // mapActionResolver, so the marker manager and the coordinator end up using the
                // same resolver instance.
                addressMarkerManager = SingleCheck.provider(MapActionResolverComponent_Module_ProvideAddressMarkerManagerFactory.create(
                        mapActionResolverModule, DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler,
                        mapActionResolver, addressMarkerComponentBuilder));
                // Must come before modalVeilBehavior, whose factory takes this provider.
                homeCoordinator = DoubleCheck.provider(HomeComponent_Module_ProvideHomeCoordinator$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.appInjector, DaggerAppComponent.this.userStateManager, mapActionResolver,
                        addressMarkerManager, DaggerAppComponent.this.currentRideIdDataBus,
                        UserComponentImpl.this.userInteractorProvider, DaggerAppComponent.this.applicationSettings));
                // productMarkerComponentBuilder is assigned inline and is not memoized, so each
                // get() returns a new ProductMarkerComponentBuilder.
                productMarkerManager = DoubleCheck.provider(HomeComponent_Module_ProvideProductMarkerManager$app_prodReleaseFactory.create(module,
                        productMarkerComponentBuilder = new Provider<ProductMarkerComponent.Builder>() {
                    @Override
                    public ProductMarkerComponent.Builder get() {
                        return new ProductMarkerComponentBuilder();
                    }
                }, mapActionResolver, DaggerAppComponent.this.mainScheduler));
                marketingCampaignTracker = DoubleCheck.provider(HomeComponent_Module_ProvideMarketingCampaignMenuTracker$app_prodReleaseFactory.create(module,
                        DaggerAppComponent.this.analytics));
                rideModule = new RideModule();
                // The factory takes only the module and no other binding from the graph.
                secondaryPaymentInteractor = DoubleCheck.provider(HomeComponent_Module_ProvideSecondaryPaymentInteractorFactory.create(module));
                // The repository factory is unscoped. It is fetched only through
                // paymentInteractor, which is DoubleCheck-wrapped, so one repository is built per
                // component.
                paymentRepositoryFactory = PaymentRepositoryModule_ProvidePaymentRepositoryFactory.create(paymentRepositoryModule = new PaymentRepositoryModule(),
                        DaggerAppComponent.this.retrofitConnector, DaggerAppComponent.this.appDatabase, DaggerAppComponent.this.ioScheduler);
                paymentInteractor = DoubleCheck.provider(HomeComponent_Module_ProvidePaymentInteractorFactory.create(module,
                        DaggerAppComponent.this.riderFetchedDataBus, paymentRepositoryFactory, secondaryPaymentInteractor));
                modalVeilBehavior = DoubleCheck.provider(HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory.create(module, homeCoordinator));
                // The nested components read these providers under their *Provider names.
                phoneCallInteractorProvider = phoneCallInteractor;
                homeCoordinatorProvider = homeCoordinator;
                mapActionResolverProvider = mapActionResolver;
                productMarkerManagerProvider = productMarkerManager;
                marketingCampaignTrackerProvider = marketingCampaignTracker;
                modalVeilBehaviorProvider = modalVeilBehavior;
            }

            /**
             * The first get() on a scoped provider builds its instance. homeCoordinator.get() also
             * builds mapActionResolver and addressMarkerManager, so the later
             * mapActionResolver.get() returns that same resolver. The three component builders are
             * new for each injected activity.
             */
            private HomeActivity injectHomeActivity(HomeActivity activity) {
                HomeActivity_MembersInjector.injectPhoneSelectionComponentBuilder(activity, new PhoneSelectionComponentBuilder());
                HomeActivity_MembersInjector.injectCancelOfferComponentBuilder(activity, new CancelOfferComponentBuilder());
                HomeActivity_MembersInjector.injectLeftDrawerComponentBuilder(activity, new LeftDrawerComponentBuilder());
                HomeActivity_MembersInjector.injectHomeCoordinator(activity, homeCoordinator.get());
                HomeActivity_MembersInjector.injectApplicationSettings(activity, DaggerAppComponent.this.applicationSettings.get());
                HomeActivity_MembersInjector.injectUserInteractor(activity, UserComponentImpl.this.userInteractorProvider.get());
                HomeActivity_MembersInjector.injectRetrofitConnector(activity, DaggerAppComponent.this.retrofitConnector.get());
                HomeActivity_MembersInjector.injectLocationInteractor(activity, DaggerAppComponent.this.locationInteractor.get());
                HomeActivity_MembersInjector.injectAnalytics(activity, DaggerAppComponent.this.analytics.get());
                HomeActivity_MembersInjector.injectRiderFetchedDataBus(activity, DaggerAppComponent.this.riderFetchedDataBus.get());
                HomeActivity_MembersInjector.injectMapActionResolver(activity, mapActionResolver.get());
                HomeActivity_MembersInjector.injectMainScheduler(activity, DaggerAppComponent.this.mainScheduler.get());
                return activity;
            }

            /**
             * homeInteractor.get() on the first call also builds phoneCallInteractor and its ride
             * repository. Scoped values injected here are the same instances given to
             * HomeActivity.
             */
            private HomePresenter injectHomePresenter(HomePresenter presenter) {
                HomePresenter_MembersInjector.injectAppInjector(presenter, DaggerAppComponent.this.appInjector.get());
                HomePresenter_MembersInjector.injectHomeInteractor(presenter, homeInteractor.get());
                HomePresenter_MembersInjector.injectUserInteractor(presenter, UserComponentImpl.this.userInteractorProvider.get());
                HomePresenter_MembersInjector.injectRiderObservable(presenter, riderObservable.get());
                HomePresenter_MembersInjector.injectDeepLinkInteractor(presenter, DaggerAppComponent.this.deepLinkInteractor.get());
                HomePresenter_MembersInjector.injectAnalytics(presenter, DaggerAppComponent.this.analytics.get());
                HomePresenter_MembersInjector.injectAppRatingInteractor(presenter, appRatingInteractor.get());
                HomePresenter_MembersInjector.injectRatingIncitementTracker(presenter, ratingIncitementTracker.get());
                HomePresenter_MembersInjector.injectDrawerTracker(presenter, drawerTracker.get());
                HomePresenter_MembersInjector.injectHomeCoordinator(presenter, homeCoordinator.get());
                HomePresenter_MembersInjector.injectUserStateManager(presenter, DaggerAppComponent.this.userStateManager.get());
                HomePresenter_MembersInjector.injectLocationInteractor(presenter, DaggerAppComponent.this.locationInteractor.get());
                HomePresenter_MembersInjector.injectProductMarkerManager(presenter, productMarkerManager.get());
                return presenter;
            }

            /**
             * Unscoped: each call builds a new CancelRideInteractor from the current app-wide
             * instances. rideModule is set in initialize, and the constructor always runs
             * initialize first.
             */
            private CancelRideInteractor getCancelRideInteractor() {
                return RideModule_ProvideCancelRideInteractor$app_prodReleaseFactory.proxyProvideCancelRideInteractor(rideModule,
                        getRideRepository(),
                        DaggerAppComponent.this.riderFetchedDataBus.get(),
                        DaggerAppComponent.this.userStateManager.get(),
                        DaggerAppComponent.this.ioScheduler.get(),
                        DaggerAppComponent.this.mainScheduler.get());
            }

            /**
             * Each call returns a new, unshared mapper pair.
             */
            private QuotationMapper getQuotationMapper() {
                return new QuotationMapper(new RiderMapper());
            }

            /**
             * Each call builds a new RideMapper and a new QuotationMapper. Only the calendar
             * provider comes from the graph.
             */
            private RideMapper getRideMapper() {
                return new RideMapper(getQuotationMapper(), DaggerAppComponent.this.timeZoneCalendarProvider.get());
            }

            /**
             * Each call creates a new subcomponent, so its scoped bindings are separate from those
             * of earlier calls. The other create methods below behave the same way.
             */
            @Override
            public OrderComponent createOrderComponent(OrderComponent.Module module) {
                return new OrderComponentImpl(module);
            }

            /**
             * Returns the same coordinator for as long as this component lives.
             */
            @Override
            public HomeCoordinator getHomeCoordinator() {
                return homeCoordinator.get();
            }

            @Override
            public void inject(HomePresenter presenter) {
                injectHomePresenter(presenter);
            }

            @Override
            public MigrationFreeNowComponent createMigrationFreeNowComponent(MigrationFreeNowComponent.Module module) {
                return new MigrationFreeNowComponentImpl(module);
            }

            @Override
            public void inject(HomeActivity activity) {
                injectHomeActivity(activity);
            }

            @Override
            public DebtSettlementComponent createDebtSettlementComponent(DebtSettlementComponent.Module module) {
                return new DebtSettlementComponentImpl(module);
            }

            @Override
            public ProductMarkerManager getProductMarkerManager() {
                return productMarkerManager.get();
            }

            @Override
            public RideViewComponent createRideViewComponent(RideViewComponent.Module module) {
                return new RideViewComponentImpl(module);
            }

            @Override
            public RideEndComponent createRideEndComponent(RideEndComponent.Module module) {
                return new RideEndComponentImpl(module);
            }

            @Override
            public DriverMatchComponent createDriverMatchComponent(DriverMatchComponent.Module module) {
                return new DriverMatchComponentImpl(module);
            }

            /**
             * initialize runs in the constructor, so every provider field is set before any method
             * on this component can be called.
             */
            private HomeComponentImpl(HomeComponent.Module module) {
                initialize(module);
            }

            /**
             * Drawer component. As an inner class it can reach home, user and app providers
             * through their enclosing this references.
             */
            private final class LeftDrawerComponentImpl implements LeftDrawerComponent {
                private Provider<LeftDrawerMenuAdapterImpl> leftDrawerMenuAdapterImpl;
                private Provider<LeftDrawerMenuAdapter> leftDrawerMenuAdapter;
                private Provider<LeftMenuInterface> leftMenuInterface;
                private Provider<MarketingCampaignInteractor> marketingCampaignInteractor;
                private Provider<LeftDrawerTracker> leftDrawerTracker;

        private Provider<LeftDrawerPresenter> leftDrawerPresenter;

        private Provider<LeftDrawerViewHolder> leftDrawerViewHolder;

        private void initialize(final LeftDrawerComponentBuilder builder) {
          // Created first because leftDrawerMenuAdapter and leftMenuInterface are both built from
          // this one memoized provider. The adapter and the menu interface are therefore backed by
          // the same impl instance.
          this.leftDrawerMenuAdapterImpl = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapterImpl$app_prodReleaseFactory.create(builder.module));
          this.leftDrawerMenuAdapter = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftDrawerMenuAdapter$app_prodReleaseFactory.create(builder.module,
              this.leftDrawerMenuAdapterImpl));
          this.leftMenuInterface = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideLeftMenuInterface$app_prodReleaseFactory.create(builder.module,
              this.leftDrawerMenuAdapterImpl));
          this.marketingCampaignInteractor = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideMarketingCampaignInteractor$app_prodReleaseFactory.create(builder.module,
              DaggerAppComponent.this.userStateManager));
          this.leftDrawerTracker = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideTracker$app_prodReleaseFactory.create(builder.module,
              DaggerAppComponent.this.analytics));
          // The presenter draws on four levels: this component, the enclosing UserComponentImpl
          // and HomeComponentImpl, and the app component. Those outer fields are read now, so they
          // must already be assigned when this component is built.
          this.leftDrawerPresenter = DoubleCheck.provider(LeftDrawerComponent_Module_ProvidePresenter$app_prodReleaseFactory.create(builder.module, this.leftMenuInterface,
              UserComponentImpl.this.userInteractorProvider, DaggerAppComponent.this.riderFetchedDataBus, this.marketingCampaignInteractor,
              DaggerAppComponent.this.userStateManager, HomeComponentImpl.this.marketingCampaignTracker, DaggerAppComponent.this.mainScheduler,
              this.leftDrawerTracker, DaggerAppComponent.this.numberFormatProvider, DaggerAppComponent.this.glideImageLoaderFactory));
          this.leftDrawerViewHolder = DoubleCheck.provider(LeftDrawerComponent_Module_ProvideViewHolder$app_prodReleaseFactory.create(builder.module, this.leftDrawerMenuAdapter, DaggerAppComponent.this.mainScheduler, this.leftDrawerPresenter, DaggerAppComponent.this.applicationSettingsLauncher, UserComponentImpl.this.userInteractorProvider));
        }

        /**
         * Same instance on every call; a fresh drawer needs a new LeftDrawerComponent.
         */
        @Override
        public LeftDrawerViewHolder getViewHolder() {
          return leftDrawerViewHolder.get();
        }

        private LeftDrawerComponentImpl(LeftDrawerComponentBuilder builder) {
          initialize(builder);
        }
            }

      /**
       * Root view, default phone number and the In/Out streams are memoized for the life of this
       * component. Presenters and trackers are not.
       */
      private final class PhoneSelectionComponentImpl implements PhoneSelectionComponent {
        private Provider<String> defaultPhoneNumber;

        private Provider<ViewGroup> rootView;

        private Provider<PhoneSelectionPresenter> phoneSelectionPresenterFactory;

        private Provider<fr.melvania.presentation.home.call.select.In> inEvents;

        private Provider<fr.melvania.presentation.home.call.select.Out> outEvents;

        private PhoneSelectionTracker_Factory phoneSelectionTrackerFactory;

        /**
         * Mirrors phoneSelectionPresenterFactory by hand, with the same dependencies in the same
         * order. Keep both in step when the presenter constructor changes.
         */
        private PhoneSelectionPresenter createPresenter() {
          return new PhoneSelectionPresenter(HomeComponentImpl.this.phoneCallInteractor.get(), defaultPhoneNumber.get(),
              createPhoneSelectionTracker(), DaggerAppComponent.this.mainScheduler.get());
        }

        /**
         * A new tracker per call; only the analytics instance behind it is shared.
         */
        private PhoneSelectionTracker createPhoneSelectionTracker() {
          return new PhoneSelectionTracker(DaggerAppComponent.this.analytics.get());
        }

        /**
         * Assignment order matters. Each create call captures the provider fields as they are at
         * that moment, so a provider must be assigned before anything that depends on it. Moving
         * defaultPhoneNumber or phoneSelectionTrackerFactory below the presenter factory would
         * hand it a null provider.
         */
        private void initialize(final PhoneSelectionComponentBuilder builder) {
          this.rootView = DoubleCheck.provider(PhoneSelectionComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));

          this.defaultPhoneNumber = DoubleCheck.provider(PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory.create(
              builder.module));

          this.phoneSelectionTrackerFactory =
              PhoneSelectionTracker_Factory.create(DaggerAppComponent.this.analytics);

          // Wrapped in DoubleCheck, so In, Out and the view holder all get the one
          // PhoneSelectionPresenter of this component.
          this.phoneSelectionPresenterFactory =
              DoubleCheck.provider(PhoneSelectionPresenter_Factory.create(
                  HomeComponentImpl.this.phoneCallInteractor, this.defaultPhoneNumber, this.phoneSelectionTrackerFactory,
                  DaggerAppComponent.this.mainScheduler));

          this.inEvents =
              DoubleCheck.provider(
                  PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, this.phoneSelectionPresenterFactory));

          this.outEvents =
              DoubleCheck.provider(
                  PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, this.phoneSelectionPresenterFactory));
        }

        private PhoneSelectionViewHolder injectPhoneSelectionViewHolder(
            PhoneSelectionViewHolder instance) {
          SwiprViewHolder_MembersInjector.injectIn(instance, inEvents.get());
          SwiprViewHolder_MembersInjector.injectOut(instance, outEvents.get());
          // The presenter behind inEvents and outEvents, so the holder's taps and outputs reach it.
          SwiprViewHolder_MembersInjector.injectPresenter(instance, phoneSelectionPresenterFactory.get());
          return instance;
        }

        @Override
        public PhoneSelectionViewHolder viewHolder() {
          // Each call builds a new view holder, but rootView is memoized, so all holders from one
          // component are created on the same ViewGroup.
          PhoneSelectionViewHolder instance = PhoneSelectionViewHolder_Factory.newInstance(rootView.get());
          injectPhoneSelectionViewHolder(instance);
          return instance;
        }

        private PhoneSelectionComponentImpl(PhoneSelectionComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class AddressMarkerComponentImpl implements AddressMarkerComponent {
        private Provider<AddressMarker> addressMarker;

        private void initialize(final AddressMarkerComponentBuilder builder) {
          // Memoized per component, so getMarker() always returns the same AddressMarker. A second
          // marker needs a second component.
          this.addressMarker = DoubleCheck.provider(AddressMarkerComponent_Module_ProvideMarkerFactory.create(builder.module, DaggerAppComponent.this.context, DaggerAppComponent.this.mainScheduler));
        }

        @Override
        public AddressMarker getMarker() {
          return addressMarker.get();
        }

        private AddressMarkerComponentImpl(AddressMarkerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class ProductMarkerComponentImpl implements ProductMarkerComponent {
        private Provider<ProductMarker> productMarker;

        private void initialize(final ProductMarkerComponentBuilder builder) {
          // Unlike the address marker, this one depends only on the context, not on a scheduler.
          this.productMarker =
              DoubleCheck.provider(
                  ProductMarkerComponent_Module_ProvideMarkerFactory.create(
                      builder.module, DaggerAppComponent.this.context));
        }

        @Override
        public ProductMarker getMarker() {
          return productMarker.get();
        }

        private ProductMarkerComponentImpl(ProductMarkerComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class CancelOfferComponentImpl implements CancelOfferComponent {
        private Provider<ViewGroup> rootView;

        private Provider<View> backgroundView;

        private Provider<CancelOfferInteractor> cancelOfferInteractor;

        private Provider<CancelOfferPresenter> cancelOfferPresenter;

        private Provider<fr.melvania.presentation.home.canceloffer.In> cancelOfferIn;

        private Provider<fr.melvania.presentation.home.canceloffer.Out> cancelOfferOut;

        private Provider<CancelOfferViewHolder> cancelOfferViewHolder;

        /**
         * The interactor is bound to the enclosing HomeComponentImpl's rideRepositoryFactory as it
         * stands when this runs, and to the app-level io scheduler. The view holder gets the main
         * scheduler instead.
         */
        private void initialize(final CancelOfferComponentBuilder builder) {
          this.rootView = DoubleCheck.provider(CancelOfferComponent_Module_ProvideRootView$app_prodReleaseFactory.create(builder.module));

          this.backgroundView = DoubleCheck.provider(CancelOfferComponent_Module_ProvideBackgroundView$app_prodReleaseFactory.create(builder.module));

          // The interactor provider is stored while being handed to the presenter factory
          this.cancelOfferPresenter =
              DoubleCheck.provider(
                  CancelOfferPresenter_Factory.create(
                      this.cancelOfferInteractor = DoubleCheck.provider(
                          CancelOfferComponent_Module_ProvideCancelOfferInteractor$app_prodReleaseFactory.create(
                              builder.module, HomeComponentImpl.this.rideRepositoryFactory, DaggerAppComponent.this.ioScheduler))));

          // cancelOfferIn, cancelOfferOut and cancelOfferViewHolder all receive the same memoized
          // cancelOfferPresenter provider. Within one CancelOfferComponentImpl they therefore
          // share a single presenter instance.
          this.cancelOfferIn =
              DoubleCheck.provider(
                  CancelOfferComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      builder.module, this.cancelOfferPresenter));

          this.cancelOfferOut =
              DoubleCheck.provider(
                  CancelOfferComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      builder.module, this.cancelOfferPresenter));

          // Every argument is a memoized provider, so the single view holder shares its root view,
          // background view, event streams and presenter with any other consumer in this
          // component.
          this.cancelOfferViewHolder =
              DoubleCheck.provider(
                  CancelOfferViewHolder_Factory.create(
                      this.rootView,
                      this.backgroundView,
                      DaggerAppComponent.this.mainScheduler,
                      this.cancelOfferIn,
                      this.cancelOfferOut,
                      this.cancelOfferPresenter));
        }

        @Override
        public CancelOfferViewHolder getViewHolder() {
          return cancelOfferViewHolder.get();
        }

        private CancelOfferComponentImpl(CancelOfferComponentBuilder builder) {
          initialize(builder);
        }
      }

      private final class MapInitializerComponentImpl implements MapInitializerComponent {
        private Provider<MapInitializer> mapInitializer;

        private Provider<GoogleMapWrapperComponent.Builder> googleMapWrapperBuilderProvider;

        private void initialize(final MapInitializerComponentBuilder builder) {
          // Not memoized: each get() returns a new GoogleMapWrapperComponentBuilder, so successive
          // wrapper builds never share one builder's state.
          this.googleMapWrapperBuilderProvider = () -> new GoogleMapWrapperComponentBuilder();

          this.mapInitializer =
              DoubleCheck.provider(
                  MapInitializerComponent_Module_ProvideMapInitializerFactory.create(
                      builder.module,
                      DaggerAppComponent.this.context,
                      this.googleMapWrapperBuilderProvider));
        }

        @Override
        public MapInitializer getMapInitializer() {
          return mapInitializer.get();
        }

        private MapInitializerComponentImpl(MapInitializerComponentBuilder builder) {
          initialize(builder);
        }

        private final class GoogleMapWrapperComponentImpl implements GoogleMapWrapperComponent {
          private Provider<MapWrapper> mapWrapper;

          /**
           * DoubleCheck caches the first MapWrapper it creates, so every getMapWrapper call on
           * this component returns that same instance.
           */
          private void initialize(final GoogleMapWrapperComponentBuilder builder) {

            this.mapWrapper =
                DoubleCheck.provider(
                    GoogleMapWrapperComponent_Module_ProvideMapWrapperFactory.create(
                        builder.module));
          }

          @Override
          public MapWrapper getMapWrapper() {
            return mapWrapper.get();
          }

          /**
           * The builder has already rejected a missing module, so initialize can pass
           * builder.module on without a null check.
           */
          private GoogleMapWrapperComponentImpl(GoogleMapWrapperComponentBuilder builder) {

            initialize(builder);
          }
        }

        /**
         * Holds the module until build. One builder can build more than one component, and each
         * built component gets its own MapWrapper.
         */
        private final class GoogleMapWrapperComponentBuilder
            implements GoogleMapWrapperComponent.Builder {
          private GoogleMapWrapperComponent.Module module;

          @Override
          public GoogleMapWrapperComponent build() {
            // An unset module fails here with IllegalStateException. A null passed to setModule
            // already failed earlier with NullPointerException, through
            // Preconditions.checkNotNull.
            if (module == null) {
              throw new IllegalStateException(
                  GoogleMapWrapperComponent.Module.class.getCanonicalName()
                      + " must be set");
            }
            return new GoogleMapWrapperComponentImpl(this);
          }

          @Override
          public GoogleMapWrapperComponent.Builder setModule(
              GoogleMapWrapperComponent.Module module) {
            assignModule(module);
            return this;
          }

          /**
           * Returns the concrete builder type so that calls can chain. setModule delegates here so
           * that both paths apply the same null check.
           */
          public GoogleMapWrapperComponentBuilder assignModule(
              final GoogleMapWrapperComponent.Module module) {
            Preconditions.checkNotNull(module);
            this.module = (GoogleMapWrapperComponent.Module) module;
            return this;
          }
        }
      }

      private final class LeftDrawerComponentBuilder implements LeftDrawerComponent.Builder {
        private LeftDrawerComponent.Module module;

        /**
         * Fails fast with IllegalStateException naming the module type when no module was
         * supplied. Each successful call creates a new component with its own memoized instances,
         * all reading the same module.
         */
        @Override
        public LeftDrawerComponent build() {
          if (module == null) {
            throw new IllegalStateException(LeftDrawerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new LeftDrawerComponentImpl(this);
        }

        @Override
        public LeftDrawerComponent.Builder module(LeftDrawerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull rather than waiting for build().
         * A second call replaces the earlier module.
         */
        public LeftDrawerComponentBuilder setModule(LeftDrawerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class CancelOfferComponentBuilder implements CancelOfferComponent.Builder {
        private CancelOfferComponent.Module module;

        /**
         * Throws IllegalStateException if no module was set. Each call otherwise yields an
         * independent component with its own presenter and view holder.
         */
        @Override
        public CancelOfferComponent build() {
          if (module == null) {
            throw new IllegalStateException(CancelOfferComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new CancelOfferComponentImpl(this);
        }

        @Override
        public CancelOfferComponent.Builder module(CancelOfferComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public CancelOfferComponentBuilder setModule(CancelOfferComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class PhoneSelectionComponentBuilder implements PhoneSelectionComponent.Builder {
        private PhoneSelectionComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Repeated calls give separate components
         * that share nothing memoized.
         */
        @Override
        public PhoneSelectionComponent build() {
          if (module == null) {
            throw new IllegalStateException(PhoneSelectionComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new PhoneSelectionComponentImpl(this);
        }

        @Override
        public PhoneSelectionComponent.Builder module(PhoneSelectionComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public PhoneSelectionComponentBuilder setModule(PhoneSelectionComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class ProductMarkerComponentBuilder implements ProductMarkerComponent.Builder {
        private ProductMarkerComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Each build gives its own ProductMarker.
         */
        @Override
        public ProductMarkerComponent build() {
          if (module == null) {
            throw new IllegalStateException(ProductMarkerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new ProductMarkerComponentImpl(this);
        }

        public ProductMarkerComponent.Builder module(ProductMarkerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public ProductMarkerComponentBuilder setModule(ProductMarkerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      private final class AddressMarkerComponentBuilder implements AddressMarkerComponent.Builder {
        private AddressMarkerComponent.Module module;

        /**
         * Throws IllegalStateException without a module. Each build gives its own AddressMarker.
         */
        @Override
        public AddressMarkerComponent build() {
          if (module == null) {
            throw new IllegalStateException(AddressMarkerComponent.Module.class.getCanonicalName()
                + " must be set");
          }
          return new AddressMarkerComponentImpl(this);
        }

        @Override
        public AddressMarkerComponent.Builder module(AddressMarkerComponent.Module module) {
          setModule(module);
          return this;
        }

        /**
         * Null is rejected here; a later call replaces the stored module.
         */
        public AddressMarkerComponentBuilder setModule(AddressMarkerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = module;
          return this;
        }
      }

      /**
       * Same contract as the map wrapper builder: the module is required and may not be null.
       */
      private final class MapInitializerComponentBuilder
          implements MapInitializerComponent.Builder {
        private MapInitializerComponent.Module module;

        @Override
        public MapInitializerComponent build() {
          if (module == null) {
            throw new IllegalStateException(
                MapInitializerComponent.Module.class.getCanonicalName() + " must be set");
          }
          return new MapInitializerComponentImpl(this);
        }

        @Override
        public MapInitializerComponent.Builder setModule(MapInitializerComponent.Module module) {
          assignModule(module);
          return this;
        }

        public MapInitializerComponentBuilder assignModule(
            final MapInitializerComponent.Module module) {
          Preconditions.checkNotNull(module);
          this.module = (MapInitializerComponent.Module) module;
          return this;
        }
      }

      private final class DebtSettlementComponentImpl implements DebtSettlementComponent {
        private Provider<DebtSettlementComponent> self;
        private Provider<DebtSettlementCoordinatorImpl> coordinatorImpl;
        private Provider<DebtSettlementCoordinator> coordinator;
        private Provider<DebtSettlementTracker> tracker;
        private Provider<DebtSettlementPresenter> presenter;
        private Provider<DebtSettlementViewHolder> viewHolder;

        /**
         * Order matters. Each factory keeps the Provider object it is given when it is created, so
         * a provider field must be assigned before any later factory that uses it. Reordering
         * these steps would hand a null provider to a factory.
         */
        private void initialize(final Module debtSettlementModule) {
          // Fails with NullPointerException before any provider exists, so a half-built component
          // is never left behind.
          Preconditions.checkNotNull(debtSettlementModule);

          // Exposes this component as a dependency, so the coordinator can refer back to the
          // component that created it. InstanceFactory always returns the same instance and never
          // builds a new one.
          this.self = InstanceFactory.create(this);
          this.coordinatorImpl =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementCoordinatorFactory
                      .create(
                          debtSettlementModule,
                          self));
          // The interface-typed coordinator is built from the coordinatorImpl provider.
          // coordinator() returns the cached impl that feeds this provider.
          this.coordinator =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideCoordinatorFactory.create(
                      debtSettlementModule,
                      coordinatorImpl));
          // trackingAnalytics comes from the enclosing app graph. The tracker is cached once per
          // debt settlement component.
          this.tracker =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementTrackerFactory.create(
                      debtSettlementModule,
                      trackingAnalytics));
          this.presenter =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementPresenterFactory.create(
                      debtSettlementModule, coordinator, tracker, UserComponentImpl.this.userInteractorProvider));
          // mainScheduler is the RxJava 2 scheduler from the app graph. The view holder is built
          // last because it depends on the presenter chain above it.
          this.viewHolder =
              DoubleCheck.provider(
                  DebtSettlementComponent_Module_ProvideDebtSettlementViewHolderFactory
                      .create(
                          debtSettlementModule,
                          presenter,
                          mainScheduler));
        }

        @Override
        public DebtSettlementPresenter presenter() {
          return presenter.get();
        }

        /**
         * Returns the concrete impl rather than the DebtSettlementCoordinator interface. Repeated
         * calls return the same cached instance.
         */
        @Override
        public DebtSettlementCoordinatorImpl coordinator() {
          return coordinatorImpl.get();
        }

        @Override
        public DebtSettlementViewHolder viewHolder() {
          return viewHolder.get();
        }

        private DebtSettlementComponentImpl(Module debtSettlementModule) {

          initialize(debtSettlementModule);
        }
      }

      /**
       * Every instance of this component creates its own MigrationTokensModule, so token state is
       * never shared between two instances of it.
       */
      private final class MigrationFreeNowComponentImpl implements MigrationFreeNowComponent {
        private MigrationTokensModule tokensModule;
        private Provider<Base64Codec> base64Codec;
        private Provider<MigrationTokensCodec> tokensCodec;
        private Provider<ClipDataBuilder> clipDataBuilder;
        private Provider<JsonObjectBuilder> jsonObjectBuilder;
        private Provider<MigrationTokensPersistImpl> tokensPersist;
        private Provider<MigrationTokensWriter> tokensWriter;
        private Provider<MigrationTokensReader> tokensReader;
        private Provider<MigrationTokensManager> tokensManager;
        private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryProvider;
        private Provider<FreeNowApp> freeNowApp;
        private Provider<MigrationFreeNowComponent> self;
        private Provider<MigrationFreeNowCoordinatorImpl> coordinatorImpl;
        private Provider<MigrationFreeNowCoordinator> coordinator;
        private Provider<MigrationFreeNowTracker> tracker;
        private Provider<MigrationFreeNowInteractor> interactor;
        private Provider<MigrationFreeNowPresenter> presenter;
        private Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider;
        private Provider<MigrationFreeNowAdapter> adapter;
        private Provider<MigrationFreeNowViewHolder> viewHolder;

        /**
         * Same ordering rule as the debt settlement component: every provider has to be assigned
         * before the factories that take it are created.
         */
        private void initialize(final Module migrationFreeNowModule) {
          Preconditions.checkNotNull(migrationFreeNowModule);

          this.tokensModule = new MigrationTokensModule();
          this.base64Codec =
              DoubleCheck.provider(MigrationTokensModule_ProvideBase64CodecFactory.create(tokensModule));
          this.tokensCodec =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideMigrationTokensCodecFactory.create(
                      tokensModule, base64Codec));
          this.clipDataBuilder =
              DoubleCheck.provider(MigrationTokensModule_ProvideClipDataBuilderFactory.create(tokensModule));
          this.jsonObjectBuilder =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideJsonObjectBuilderFactory.create(tokensModule));
          // tokensWriter and tokensReader both take this one cached provider, so within this
          // component they share a single MigrationTokensPersistImpl.
          this.tokensPersist =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensPersistFactory.create(
                      tokensModule, context));
          this.tokensWriter =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensWriterFactory.create(
                      tokensModule, tokensPersist));
          this.tokensReader =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvidesMigrationTokensReaderFactory.create(
                      tokensModule, tokensPersist));
          // The manager combines the codec, clip data, JSON builder, writer and reader, so it must
          // come after all of them. context is read from the app graph.
          this.tokensManager =
              DoubleCheck.provider(
                  MigrationTokensModule_ProvideMigrationTokensClipboardManagerFactory.create(
                      tokensModule,
                      context,
                      tokensCodec,
                      clipDataBuilder,
                      jsonObjectBuilder,
                      tokensWriter,
                      tokensReader));
          // Not wrapped in DoubleCheck. Each get() asks the module for a new repository rather
          // than reusing one, unlike the other providers here.
          this.authRepositoryProvider =
              AuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                  DaggerAppComponent.this.authRepositoryModule, retrofitConnector, authCache);
          this.freeNowApp =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideFreeNowAppFactory.create(
                      migrationFreeNowModule, context));
          // As in the debt settlement component, the coordinator receives this component through a
          // provider that always returns it.
          this.self = InstanceFactory.create(this);
          this.coordinatorImpl =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowCoordinatorFactory.create(
                      migrationFreeNowModule, self));
          this.coordinator =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideCoordinatorFactory.create(
                      migrationFreeNowModule, coordinatorImpl));
          this.tracker =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideTrackerFactory.create(
                      migrationFreeNowModule, trackingAnalytics));
          // The interactor is the hub of this screen. It needs the user-scoped userInteractor, the
          // token manager, auth, the app helper, the coordinator, the tracker and both RxJava 2
          // schedulers. The presenter, adapter and view holder all depend on it, so it must be
          // assigned before them.
          this.interactor =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowInteractorFactory.create(
                      migrationFreeNowModule,
                      UserComponentImpl.this.userInteractorProvider,
                      tokensManager,
                      authRepositoryProvider,
                      freeNowApp,
                      coordinator,
                      tracker,
                      mainScheduler,
                      ioScheduler));
          this.presenter =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory.create(
                      migrationFreeNowModule, interactor));
          // Each request gets a fresh builder for one onboarding page component.
          this.onBoardingBuilderProvider =
              new Provider<OnBoardingFreeNowComponent.Builder>() {
                @Override
                public OnBoardingFreeNowComponent.Builder get() {
                  return new OnBoardingFreeNowComponentBuilder();
                }
              };
          // The adapter is given the builder provider, not a built component, so it can create
          // onboarding page components whenever it needs them. It also shares the cached
          // interactor.
          this.adapter =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory.create(
                      migrationFreeNowModule, onBoardingBuilderProvider, interactor));
          // Assigned last because it depends on presenter, interactor and adapter. The presenter,
          // adapter and view holder all receive the same cached interactor instance.
          this.viewHolder =
              DoubleCheck.provider(
                  MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory.create(
                      migrationFreeNowModule, presenter, interactor, adapter, mainScheduler));
        }

        @Override
        public MigrationFreeNowViewHolder getViewHolder() {
          return viewHolder.get();
        }

        /**
         * Returns the cached concrete coordinator, the same instance that backs the coordinator
         * provider passed to the interactor.
         */
        @Override
        public MigrationFreeNowCoordinatorImpl getCoordinator() {
          return coordinatorImpl.get();
        }

        /**
         * The interactor is cached, so callers share it with the presenter, adapter and view
         * holder of this component.
         */
        @Override
        public MigrationFreeNowInteractor getInteractor() {
          return interactor.get();
        }

        private MigrationFreeNowComponentImpl(Module migrationFreeNowModule) {

          initialize(migrationFreeNowModule);
        }

        /**
         * One instance per built builder. The presenter and view holder are cached per component,
         * so a second build yields a separate pair.
         */
        private final class OnBoardingFreeNowComponentImpl implements OnBoardingFreeNowComponent {
          private Provider<OnBoardingFreeNowPresenter> presenter;
          private Provider<OnBoardingFreeNowViewHolder> viewHolder;

          private Provider<OnBoardingFreeNowPresenter> onBoardingPresenter;

          private Provider<OnBoardingFreeNowViewHolder> onBoardingViewHolder;

          @SuppressWarnings("unchecked")
          private void initialize(final OnBoardingFreeNowComponentBuilder builder) {
            // DoubleCheck caches the first result with thread-safe double-checked locking. The
            // presenter is created once per component and handed to the view holder below.
            this.onBoardingPresenter =
                DoubleCheck.provider(
                    OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowPresenterFactory.create(
                        builder.module, DaggerAppComponent.this.context));
            // Must come after onBoardingPresenter is assigned, because the factory captures the
            // provider reference at create time.
            this.onBoardingViewHolder =
                DoubleCheck.provider(
                    OnBoardingFreeNowComponent_Module_ProvideOnBoardingFreeNowViewHolderFactory.create(
                        builder.module,
                        onBoardingPresenter,
                        DaggerAppComponent.this.mainScheduler));
          }

          @Override
          public OnBoardingFreeNowViewHolder createViewHolder() {
            return onBoardingViewHolder.get();
          }

          private OnBoardingFreeNowComponentImpl(OnBoardingFreeNowComponentBuilder builder) {
            initialize(builder);
          }
        }

        private MigrationTokensModule migrationTokensModule;

        /**
         * Single-use style builder. The module is the only required input.
         */
        private final class OnBoardingFreeNowComponentBuilder
            implements OnBoardingFreeNowComponent.Builder {
          private OnBoardingFreeNowComponent.Module module;

          @Override
          public OnBoardingFreeNowComponent build() {
            // An unset module fails here with IllegalStateException rather than later inside a
            // provider.
            if (module == null) {
              throw new IllegalStateException(OnBoardingFreeNowComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new OnBoardingFreeNowComponentImpl(this);
          }

          @Override
          public OnBoardingFreeNowComponent.Builder module(OnBoardingFreeNowComponent.Module arg0) {
            // Delegates so that both entry points share the null check.
            withModule(arg0);
            return this;
          }

          public OnBoardingFreeNowComponentBuilder withModule(OnBoardingFreeNowComponent.Module arg0) {
            // A null module throws NullPointerException immediately and leaves the previous value
            // in place.
            Preconditions.checkNotNull(arg0);
            this.module = arg0;
            return this;
          }
        }
      }

      /**
       * The RideEnd fragment, its presenter and the review flow share one view state per component
       * instance.
       */
      private final class RideEndComponentImpl implements RideEndComponent {
        private Provider<RideEndViewState> viewStateProvider;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

        private SendReviewInteractor_Factory sendReviewInteractorFactory;

        private Provider<RideEndPresenter> rideEndPresenter;

        @SuppressWarnings("unchecked")
        private void initialize(final RideEndComponent.Module module) {
          // Cached, so the fragment's injected view state and the one handed to the presenter are
          // the same object.
          this.viewStateProvider = DoubleCheck.provider(RideEndViewState_Factory.create());
          // Built from the home component's module and ride mapper, but held as a separate factory
          // here. It is not wrapped in DoubleCheck, so nothing caches the repository at this
          // level.
          this.rideRepositoryFactory =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  HomeComponentImpl.this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  HomeComponentImpl.this.rideMapperFactory,
                  PaginatedMapper_Factory.create());
          // Also not cached here. It receives the uncached repository factory above, plus app-wide
          // user state and schedulers.
          this.sendReviewInteractorFactory =
              SendReviewInteractor_Factory.create(
                  rideRepositoryFactory,
                  DaggerAppComponent.this.userStateManager,
                  DaggerAppComponent.this.ioScheduler,
                  DaggerAppComponent.this.mainScheduler);
          // The arguments reference providers assigned just above. Reordering these statements
          // would pass null fields into create.
          this.rideEndPresenter =
              DoubleCheck.provider(
                  RideEndComponent_Module_ProvideRideEndPresenterFactory.create(
                      viewStateProvider,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      sendReviewInteractorFactory,
                      DaggerAppComponent.this.userStateManager,
                      UserComponentImpl.this.orderStateInteractorProvider));
        }

        private RideEndFragment injectFragment(RideEndFragment instance) {
          // Both setters come from the SwiprFragment injector because these members belong to the
          // base fragment type. The view state is set before the presenter.
          SwiprFragment_MembersInjector.injectViewState(instance, viewStateProvider.get());
          SwiprFragment_MembersInjector.injectPresenter(instance, rideEndPresenter.get());
          // The coordinator belongs to the home scope, so it outlives this RideEnd component.
          RideEndFragment_MembersInjector.injectCoordinator(instance, HomeComponentImpl.this.homeCoordinator.get());
          return instance;
        }

        @Override
        public void inject(RideEndFragment arg0) {
          // Mutates the given fragment in place; the returned instance is dropped.
          injectFragment(arg0);
        }

        private RideEndComponentImpl(RideEndComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Presenter, view holder and the createInteractor() callers all receive one shared
       * interactor instance per component.
       */
      private final class DriverMatchComponentImpl implements DriverMatchComponent {
        private Provider<OrderRepository> orderRepository;

        private Provider<PinMarkerComponent.Builder> pinMarkerBuilder;

        private Provider<DriverMatchTracker> driverMatchTracker;

        private Provider<DriverMatchInteractor> driverMatchInteractor;

        private Provider<DriverMatchPresenter> driverMatchPresenter;

        private Provider<DriverMatchViewHolder> driverMatchViewHolder;

        private Provider<DriverMatchComponent> driverMatchComponent;

        private Provider<DriverMatchCoordinatorImpl> driverMatchCoordinator;

        @SuppressWarnings("unchecked")
        private void initialize(final DriverMatchComponent.Module module) {
          // A null module fails here with NullPointerException before any provider is built.
          Preconditions.checkNotNull(module);

          this.orderRepository =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideOrderRepositoryFactory.create(
                      module, DaggerAppComponent.this.networkConnector, DaggerAppComponent.this.ioScheduler));
          // Not cached: every get() returns a fresh builder, so each pin marker component and its
          // PinMarker are independent.
          this.pinMarkerBuilder =
              new Provider<PinMarkerComponent.Builder>() {
                @Override
                public PinMarkerComponent.Builder get() {
                  return new PinMarkerComponentBuilder();
                }
              };
          // Must be assigned before the interactor below, which captures this provider.
          this.driverMatchTracker =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchTrackerFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // driverMatchInteractor is assigned inside the argument list, so Java evaluates it
          // before the presenter factory is created. It must stay assigned before the view holder
          // statement, which reads the field.
          this.driverMatchPresenter =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchPresenterFactory.create(
                      module,
                      this.driverMatchInteractor =
                          DoubleCheck.provider(
                              DriverMatchComponent_Module_ProvideDriverMatchInteractorFactory.create(
                                  module,
                                  orderRepository,
                                  pinMarkerBuilder,
                                  DaggerAppComponent.this.mainScheduler,
                                  driverMatchTracker))));
          // Takes the same cached presenter and interactor as the fields above, so the view holder
          // and presenter talk to one interactor.
          this.driverMatchViewHolder =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory.create(
                      module,
                      driverMatchPresenter,
                      driverMatchInteractor,
                      DaggerAppComponent.this.mainScheduler));
          // The coordinator receives this component itself through an instance provider.
          this.driverMatchCoordinator =
              DoubleCheck.provider(
                  DriverMatchComponent_Module_ProvideDriverMatchCoordinatorFactory.create(
                      module,
                      driverMatchComponent = InstanceFactory.<DriverMatchComponent>create((DriverMatchComponent) this)));
        }

        /**
         * Each create method returns the cached instance for this component, not a new object per
         * call.
         */
        @Override
        public DriverMatchViewHolder createViewHolder() {
          return driverMatchViewHolder.get();
        }

        @Override
        public DriverMatchCoordinatorImpl createCoordinator() {
          return driverMatchCoordinator.get();
        }

        @Override
        public DriverMatchInteractor createInteractor() {
          return driverMatchInteractor.get();
        }

        private DriverMatchComponentImpl(DriverMatchComponent.Module module) {
          initialize(module);
        }

        /**
         * One cached PinMarker per built component. Each comes from a fresh builder through
         * pinMarkerBuilder.
         */
        private final class PinMarkerComponentImpl implements PinMarkerComponent {
          private Provider<PinMarker> pinMarkerProvider;

          @SuppressWarnings("unchecked")
          private void initialize(final PinMarkerComponentBuilder builder) {
            this.pinMarkerProvider =
                DoubleCheck.provider(
                    PinMarkerComponent_Module_ProvidePinMarkerFactory.create(
                        builder.module, DaggerAppComponent.this.context));
          }

          @Override
          public PinMarker getPinMarker() {
            return pinMarkerProvider.get();
          }

          private PinMarkerComponentImpl(PinMarkerComponentBuilder builder) {
            initialize(builder);
          }
        }

        private final class PinMarkerComponentBuilder implements PinMarkerComponent.Builder {
          private PinMarkerComponent.Module module;

          @Override
          public PinMarkerComponent build() {
            // A builder without a module fails here with IllegalStateException.
            if (module == null) {
              throw new IllegalStateException(PinMarkerComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new PinMarkerComponentImpl(this);
          }

          @Override
          public PinMarkerComponent.Builder setModule(PinMarkerComponent.Module arg0) {
            withModule(arg0);
            return this;
          }

          public PinMarkerComponentBuilder withModule(PinMarkerComponent.Module arg0) {
            // A null module throws NullPointerException and leaves the builder unchanged.
            Preconditions.checkNotNull(arg0);
            this.module = arg0;
            return this;
          }
        }
      }

            /**
             * Holds the order-level providers, productTypeSelector and pickupLocationDataManager.
             * The product picker and product detail components below use these same instances
             * rather than building their own.
             */
            private final class OrderComponentImpl implements OrderComponent {
        private ProductRepositoryModule productRepositoryModule;

        private RouteRepositoryModule routeRepositoryModule;

        private QuotationModule quotationModule;

        /**
         * Unscoped factory: each get() builds a new order repository, so it is held as the factory
         * type rather than a cached Provider.
         */
        private OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory;

        private Provider<OrderCreator> orderCreator;

        private QuotationModule_ProvideQuotationRepositoryFactory quotationRepositoryFactory;

        private Provider<QuotationRequester> quotationRequester;

        /**
         * The implementation is kept alongside the interface-typed providers (orderAggregator, the
         * selectors and retrievers).
         */
        private Provider<OrderAggregatorImpl> orderAggregatorImpl;

        private Provider<BookingDateRetriever> bookingDateRetriever;

        private Provider<RideReferenceRetriever> rideReferenceRetriever;

        private Provider<OrderAggregator> orderAggregator;

        private Provider<RideReferenceSelector> rideReferenceSelector;

        private Provider<RideProfileSelector> rideProfileSelector;

        private Provider<BookingDateSelector> bookingDateSelector;

        private Provider<SearchComponent.Builder> searchBuilder;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageBuilder;

        private Provider<MissingLocationComponent.Builder> missingLocationBuilder;

        private Provider<FavouriteComponent.Builder> favouriteBuilder;

        private Provider<OrderConfigurationComponent.Builder> orderConfigurationBuilder;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupBuilder;

        private Provider<OrderMigrationComponent.Builder> orderMigrationBuilder;

        /**
         * Declared as a Provider of this component's own type, like driverMatchComponent in
         * DriverMatch.
         */
        private Provider<OrderComponent> orderComponent;

        private Provider<OrderCoordinator> orderCoordinator;

        private ProductRepositoryModule_ProvideProductRepositoryFactory productRepositoryFactory;

        private Provider<PickupLocationDataManager> pickupLocationDataManager;

        private Provider<PlacesSnapper> placesSnapper;

        private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

        private Provider<GetReverseGeoCoding> reverseGeoCoding;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractor;

        private Provider<ProductTypeSelectorImpl> productTypeSelectorImpl;

        private Provider<SelectedProductTypeRetriever> selectedProductTypeRetriever;

        private Provider<ProductTypeSelector> productTypeSelector;

        private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

        private Provider<OutsideCoverageComponent.Builder> outsideCoverageComponentBuilderProvider;

        private Provider<MissingLocationComponent.Builder> missingLocationComponentBuilderProvider;

        private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

        private Provider<OrderConfigurationComponent.Builder>
            orderConfigurationComponentBuilderProvider;

        private Provider<ConfirmPickupComponent.Builder> confirmPickupComponentBuilderProvider;

        private Provider<OrderMigrationComponent.Builder> orderMigrationComponentBuilderProvider;

        private Provider<OrderCoordinator> orderCoordinatorProvider;

        private Provider<RideProfilesRetriever> rideProfilesRetrieverProvider;

        private Provider<OrderCreator> orderCreatorProvider;

        private Provider<OrderAggregatorImpl> orderAggregatorImplProvider;

        private Provider<RideReferenceRetriever> rideReferenceRetrieverProvider;

        private Provider<BookingDateRetriever> bookingDateRetrieverProvider;

        private Provider<RideReferenceSelector> rideReferenceSelectorProvider;

        private Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider;

        private Provider<QuotationRequester> quotationRequesterProvider;

        private Provider<BookingDateSelector> bookingDateSelectorProvider;

        private Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider;

        private ProductRepositoryModule_ProvideProductRepositoryFactory
            provideProductRepositoryProvider;

        private Provider<PickupLocationDataManager> pickupLocationDataManagerProvider;

        private RouteRepositoryModule_ProvideRouteRepositoryFactory routeRepositoryFactory;

        private Provider<OrderInteractor> orderInteractorProvider;

        private Provider<RideProfileSelector> rideProfileSelectorProvider;

        private Provider<OrderAggregator> bindOrderAggregatorProvider;

        /**
         * Exposes this component itself as an injectable OrderComponent binding.
         */
        private Provider<OrderComponent> bindOrderComponent2Provider;

        // Builds the order flow providers; scoped bindings are cached through DoubleCheck.
        private void initialize(final OrderComponent.Module module) {
          // A null module fails here with NullPointerException before any provider field is
          // assigned, leaving the component unusable.
          Preconditions.checkNotNull(module);
          // Not wrapped in DoubleCheck: every get() returns a new SearchComponentBuilder, so each
          // child component is built from its own builder. The six builder providers below follow
          // the same rule.
          this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
            @Override
            public SearchComponent.Builder get() {
              return new SearchComponentBuilder();
            }
          };
          this.outsideCoverageComponentBuilderProvider = new Provider<OutsideCoverageComponent.Builder>() {
            @Override
            public OutsideCoverageComponent.Builder get() {
              return new OutsideCoverageComponentBuilder();
            }
          };
          this.missingLocationComponentBuilderProvider = new Provider<MissingLocationComponent.Builder>() {
            @Override
            public MissingLocationComponent.Builder get() {
              return new MissingLocationComponentBuilder();
            }
          };
          this.favouriteComponentBuilderProvider = new Provider<FavouriteComponent.Builder>() {
            @Override
            public FavouriteComponent.Builder get() {
              return new FavouriteComponentBuilder();
            }
          };
          this.orderConfigurationComponentBuilderProvider = new Provider<OrderConfigurationComponent.Builder>() {
            @Override
            public OrderConfigurationComponent.Builder get() {
              return new OrderConfigurationComponentBuilder();
            }
          };
          this.confirmPickupComponentBuilderProvider = new Provider<ConfirmPickupComponent.Builder>() {
            @Override
            public ConfirmPickupComponent.Builder get() {
              return new ConfirmPickupComponentBuilder();
            }
          };
          this.orderMigrationComponentBuilderProvider = new Provider<OrderMigrationComponent.Builder>() {
            @Override
            public OrderMigrationComponent.Builder get() {
              return new OrderMigrationComponentBuilder();
            }
          };
          // Must be assigned before the coordinator factory below. The factory copies the provider
          // reference at create time, so a later assignment would leave it holding null.
          this.bindOrderComponent2Provider = InstanceFactory.create((OrderComponent) this);
          // Scoped: one OrderCoordinator per order component. The creator, interactor and
          // aggregator below all receive this same cached provider.
          Provider<OrderCoordinator> orderCoordinatorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderCoordinatorFactory.create(
                      module,
                      searchComponentBuilderProvider,
                      outsideCoverageComponentBuilderProvider,
                      missingLocationComponentBuilderProvider,
                      favouriteComponentBuilderProvider,
                      orderConfigurationComponentBuilderProvider,
                      confirmPickupComponentBuilderProvider,
                      orderMigrationComponentBuilderProvider,
                      HomeComponentImpl.this.homeCoordinator,
                      bindOrderComponent2Provider));
          this.orderCoordinatorProvider = orderCoordinatorProvider;
          // A new module instance per order component. The repository factory below keeps a
          // reference to it.
          this.productRepositoryModule = new ProductRepositoryModule();
          // Unscoped product repository. Only the scoped PickupLocationDataManager consumes it
          // here, so it is built when that manager is first created.
          ProductRepositoryModule_ProvideProductRepositoryFactory
              provideProductRepositoryProvider =
                  ProductRepositoryModule_ProvideProductRepositoryFactory.create(
                      productRepositoryModule,
                      DaggerAppComponent.this.networkConnector,
                      DaggerAppComponent.this.ioScheduler);
          this.provideProductRepositoryProvider = provideProductRepositoryProvider;
          // Cached pickup data manager. It is shared by the way-points interactor, the
          // product-type selector, the order interactor and the aggregator, so they all see the
          // same instance.
          Provider<PickupLocationDataManager> pickupLocationDataManagerProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvidePickupLocationDataManagerFactory.create(
                      module,
                      provideProductRepositoryProvider,
                      DaggerAppComponent.this.ioScheduler));
          this.pickupLocationDataManagerProvider = pickupLocationDataManagerProvider;
          // Must precede orderWayPointsInteractorProvider, which reads this field at create time.
          this.placesSnapper =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvidePlacesSnapperFactory.create(
                      module,
                      DaggerAppComponent.this.configManager,
                      UserComponentImpl.this.riderPlacesInteractorProvider));
          // Reads placeModule from the enclosing user component. That field must already be set,
          // or the factory keeps a null module.
          PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory =
              PlaceModule_ProvidePlaceRepositoryFactory.create(
                  UserComponentImpl.this.placeModule,
                  DaggerAppComponent.this.ioScheduler,
                  DaggerAppComponent.this.retrofitConnector);
          this.placeRepositoryFactory = placeRepositoryFactory;
          // Must precede orderWayPointsInteractorProvider, which reads this field at create time.
          this.reverseGeoCoding =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideReverseGeoCoderFactory.create(module, placeRepositoryFactory));
          // Depends on the snapper and reverse geocoder assigned just above. Moving this statement
          // earlier would pass null providers.
          this.orderWayPointsInteractorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderWayPointsInteractorFactory.create(
                      module,
                      DaggerAppComponent.this.locationInteractor,
                      pickupLocationDataManagerProvider,
                      this.placesSnapper,
                      this.reverseGeoCoding));
          // Single cached implementation behind both the retriever and the selector below. Both
          // views then operate on the same product-type state.
          this.productTypeSelectorImpl =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideProductTypeSelectorImplFactory.create(
                      module, pickupLocationDataManagerProvider));
          // Must be assigned before the order interactor, ride-profiles retriever and aggregator
          // factories, which all take it.
          this.selectedProductTypeRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideSelectedProductTypeRetrieverFactory.create(
                      module, this.productTypeSelectorImpl));
          this.productTypeSelector =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideProductTypeSelectorFactory.create(
                      module, this.productTypeSelectorImpl));
          // The unscoped provider is kept only in this local. Only the DoubleCheck-wrapped form is
          // stored, so callers of the field share one OrderInteractor per component.
          Provider<OrderInteractor> orderInteractorProvider =
              OrderComponent_Module_ProvideOrderInteractorFactory.create(
                  module,
                  DaggerAppComponent.this.locationInteractor,
                  pickupLocationDataManagerProvider,
                  HomeComponentImpl.this.productMarkerManagerProvider,
                  HomeComponentImpl.this.mapActionResolverProvider,
                  this.orderWayPointsInteractorProvider,
                  this.selectedProductTypeRetrieverProvider,
                  orderCoordinatorProvider,
                  DaggerAppComponent.this.mainScheduler,
                  HomeComponentImpl.this.secondaryPaymentInteractor,
                  DaggerAppComponent.this.userReferenceLocation,
                  DaggerAppComponent.this.deepLinkInteractor,
                  this.productTypeSelector);
          this.orderInteractorProvider =
              DoubleCheck.provider(orderInteractorProvider);
          // Needs userInteractor and the payment interactors from the enclosing components. They
          // must have been initialized already.
          Provider<RideProfilesRetriever> rideProfilesRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideRideProfilesRetrieverFactory.create(
                      module,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      UserComponentImpl.this.userInteractorProvider,
                      HomeComponentImpl.this.paymentInteractor,
                      HomeComponentImpl.this.secondaryPaymentInteractor,
                      this.orderWayPointsInteractorProvider,
                      this.selectedProductTypeRetrieverProvider));
          this.rideProfilesRetrieverProvider = rideProfilesRetrieverProvider;
          // One cached implementation behind both selectedRideProfileRetrieverProvider and
          // rideProfileSelectorProvider, so reads and writes of the selected profile go through
          // the same object.
          Provider<RideProfileSelectorImpl> rideProfileSelectorImplProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideRideProfileSelectorImplFactory.create(
                      module, rideProfilesRetrieverProvider));
          this.rideProfileSelectorImplProvider = rideProfileSelectorImplProvider;
          // Route repository factory is built and stored, but no provider in this method consumes
          // it.
          this.routeRepositoryModule = new RouteRepositoryModule();
          RouteRepositoryModule_ProvideRouteRepositoryFactory
              provideRouteRepositoryProvider =
                  RouteRepositoryModule_ProvideRouteRepositoryFactory.create(
                      routeRepositoryModule,
                      DaggerAppComponent.this.retrofitConnector,
                      DaggerAppComponent.this.ioScheduler);
          this.routeRepositoryFactory = provideRouteRepositoryProvider;
          // Must exist before the aggregator factory below, which takes it as an argument.
          Provider<SelectedRideProfileRetriever> selectedRideProfileRetrieverProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideSelectedRideProfileRetrieverFactory.create(
                      module, rideProfileSelectorImplProvider));
          this.selectedRideProfileRetrieverProvider = selectedRideProfileRetrieverProvider;
          // Unscoped: it is consumed only by the cached OrderCreator, so one repository is created
          // when that creator is first requested.
          OrderComponent_Module_ProvideOrderRepositoryFactory orderRepositoryFactory =
              OrderComponent_Module_ProvideOrderRepositoryFactory.create(
                  module,
                  DaggerAppComponent.this.retrofitConnector,
                  DaggerAppComponent.this.ioScheduler);
          this.orderRepositoryFactory = orderRepositoryFactory;
          // Scoped creator. It takes the same cached orderCoordinatorProvider as the interactor,
          // so both talk to one coordinator instance.
          Provider<OrderCreator> orderCreatorProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderCreatorFactory.create(
                      module,
                      DaggerAppComponent.this.appInjector,
                      orderRepositoryFactory,
                      DaggerAppComponent.this.userStateManager,
                      DaggerAppComponent.this.currentRideIdDataBus,
                      DaggerAppComponent.this.authCache,
                      DaggerAppComponent.this.riderFetchedDataBus,
                      orderCoordinatorProvider,
                      UserComponentImpl.this.userInteractorProvider,
                      DaggerAppComponent.this.mainScheduler));
          this.orderCreatorProvider = orderCreatorProvider;
          this.quotationModule = new QuotationModule();
          // Unscoped quotation repository. Caching happens in the QuotationRequester wrapping it.
          QuotationModule_ProvideQuotationRepositoryFactory quotationRepositoryFactory =
              QuotationModule_ProvideQuotationRepositoryFactory.create(quotationModule,
              DaggerAppComponent.this.retrofitConnector, DaggerAppComponent.this.ioScheduler);
          this.quotationRepositoryFactory = quotationRepositoryFactory;
          // Must be assigned before the aggregator factory, which takes it as its last argument.
          Provider<QuotationRequester> quotationRequesterProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideQuotationRequesterFactory.create(
                      module, quotationRepositoryFactory, DaggerAppComponent.this.riderFetchedDataBus));
          this.quotationRequesterProvider = quotationRequesterProvider;
          // Aggregator built last among its dependencies: way points, pickup data, selected
          // profile, payment, profiles, product type, creator and quotation requester. It must
          // stay after all of them, because a factory given a not-yet-assigned local or field
          // keeps null.
          Provider<OrderAggregatorImpl> orderAggregatorImplProvider =
              DoubleCheck.provider(
                  OrderComponent_Module_ProvideOrderAggregatorImplFactory.create(
                      module,
                      this.orderWayPointsInteractorProvider,
                      pickupLocationDataManagerProvider,
                      selectedRideProfileRetrieverProvider,
                      HomeComponentImpl.this.secondaryPaymentInteractor,
                      rideProfilesRetrieverProvider,
                      this.selectedProductTypeRetrieverProvider,
                      orderCreatorProvider,
                      quotationRequesterProvider));
          this.orderAggregatorImplProvider = orderAggregatorImplProvider;
          // This and the four bindings after it wrap the same cached OrderAggregatorImpl provider.
          // Booking date, ride reference and aggregator access all resolve through one
          // per-component aggregator.
          this.bookingDateRetrieverProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideBookingDateRetrieverFactory
              .create(module, orderAggregatorImplProvider));
          this.rideReferenceRetrieverProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideReferenceRetrieverFactory
              .create(module, orderAggregatorImplProvider));
          this.bindOrderAggregatorProvider = DoubleCheck.provider(OrderComponent_Module_ProvideOrderAggregatorFactory
              .create(module, orderAggregatorImplProvider));
          this.rideReferenceSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideReferenceSelectorFactory
              .create(module, orderAggregatorImplProvider));
          // Wraps the same cached implementation as selectedRideProfileRetrieverProvider, not a
          // second instance.
          this.rideProfileSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideRideProfileSelectorFactory
              .create(module, rideProfileSelectorImplProvider));
          this.bookingDateSelectorProvider =
              DoubleCheck.provider(OrderComponent_Module_ProvideBookingDateSelectorFactory
              .create(module, orderAggregatorImplProvider));
          // The child components read these bindings under the names below.
          this.orderCoordinator = orderCoordinatorProvider;
          this.pickupLocationDataManager = pickupLocationDataManagerProvider;
          this.orderWayPointsInteractor = orderWayPointsInteractorProvider;
          this.getReverseGeoCodingProvider = reverseGeoCoding;
          this.providePlaceRepositoryFactory = placeRepositoryFactory;
          this.selectedProductTypeRetriever = selectedProductTypeRetrieverProvider;
          this.orderInteractor = this.orderInteractorProvider;
          this.rideProfilesRetriever = rideProfilesRetrieverProvider;
          this.selectedRideProfileRetriever = selectedRideProfileRetrieverProvider;
          this.provideOrderRepositoryFactory = orderRepositoryFactory;
          this.orderCreator = orderCreatorProvider;
          this.quotationRequester = quotationRequesterProvider;
          this.bookingDateRetriever = bookingDateRetrieverProvider;
          this.rideReferenceRetriever = rideReferenceRetrieverProvider;
          this.orderAggregator = bindOrderAggregatorProvider;
          this.orderAggregatorProvider = bindOrderAggregatorProvider;
          this.rideProfileSelector = rideProfileSelectorProvider;
          this.bookingDateSelector = bookingDateSelectorProvider;
        }

        private Provider<OrderAggregator> orderAggregatorProvider;

        private Provider<OrderComponent> orderComponentProvider;

        private PlaceModule_ProvidePlaceRepositoryFactory providePlaceRepositoryFactory;

        private Provider<GetReverseGeoCoding> getReverseGeoCodingProvider;

        private Provider<OrderWayPointsInteractor> orderWayPointsInteractorProvider;

        private Provider<ProductTypeSelectorImpl> productTypeSelectorProvider;

        private Provider<SelectedProductTypeRetriever> selectedProductTypeRetrieverProvider;

        @Override
        public RideProfilesRetriever getRideProfilesRetriever() {
          return rideProfilesRetrieverProvider.get();
        }

        @Override
        public ProductTypeSelectorImpl getProductTypeSelector() {
          return productTypeSelectorImpl.get();
        }

        @Override
        public RideProfileSelectorImpl getRideProfileSelector() {
          return rideProfileSelectorImplProvider.get();
        }

        @Override
        public PickupLocationDataManager getPickupLocationDataManager() {
          return pickupLocationDataManagerProvider.get();
        }

        @Override
        public OrderInteractor getOrderInteractor() {
          return orderInteractorProvider.get();
        }

        @Override
        public OrderCoordinator getOrderCoordinator() {
          return orderCoordinatorProvider.get();
        }

        @Override
        public OrderWayPointsInteractor getOrderWayPointsInteractor() {
          return orderWayPointsInteractorProvider.get();
        }

        /**
         * The constructor runs initialize before the object is handed out, so the accessors above
         * read providers that initialize has already had the chance to assign.
         */
        private OrderComponentImpl(OrderComponent.Module module) {
          initialize(module);
        }

        /**
         * Depends on providers from every enclosing level. It therefore cannot be built outside an
         * OrderComponentImpl that sits inside a HomeComponentImpl.
         */
        private final class OrderMigrationComponentImpl implements OrderMigrationComponent {
          private Provider<FreeNowApp> freeNowAppProvider;

          private Provider<OrderMigrationTracker> orderMigrationTrackerProvider;

          private Provider<OrderMigrationInteractor> orderMigrationInteractorProvider;

          private Provider<OrderMigrationPresenter> orderMigrationPresenterProvider;

          private Provider<OrderMigrationViewHolder> orderMigrationViewHolderProvider;

          private Provider<OrderMigrationComponent> orderMigrationComponentProvider;

          private Provider<OrderMigrationCoordinator> orderMigrationCoordinatorProvider;

          /**
           * Order matters here. Each factory gets the current value of the provider fields passed
           * to it, so a provider must be assigned before any later line passes it on. Moving a
           * line up would pass null.
           */
          private void initOrderMigration(OrderMigrationComponentBuilder builder) {
            // DoubleCheck memoizes the factory, so the module's provide method runs at most once
            // per migration component. Every later get() returns that same FreeNowApp.
            freeNowAppProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvidesFreeNowAppFactory.create(builder.migrationModule,
                DaggerAppComponent.this.contextProvider));
            orderMigrationTrackerProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideTrackerFactory.create(builder.migrationModule,
                DaggerAppComponent.this.analyticsProvider));
            // userInteractorProvider and homeCoordinatorProvider come from enclosing components.
            // The migration interactor therefore shares the user and home instances instead of
            // getting fresh ones.
            orderMigrationInteractorProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideOrderMigrationInteractorFactory.create(builder.migrationModule,
                freeNowAppProvider, orderMigrationTrackerProvider, UserComponentImpl.this.userInteractorProvider, HomeComponentImpl.this.homeCoordinatorProvider));
            // The presenter and the view holder below get the same memoized interactor. Both see
            // one OrderMigrationInteractor, not two copies.
            orderMigrationPresenterProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvidePresenterFactory.create(builder.migrationModule, orderMigrationInteractorProvider));
            orderMigrationViewHolderProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideOrderMigrationViewHolderFactory.create(builder.migrationModule,
                orderMigrationPresenterProvider, orderMigrationInteractorProvider, DaggerAppComponent.this.viewSchedulerProvider));
            // A provider that always returns this component. It must exist before the coordinator
            // factory on the next line takes it.
            orderMigrationComponentProvider = InstanceFactory.create(this);
            // The coordinator receives the component itself rather than single parts, so it can
            // reach viewHolder() and coordinator() on demand.
            orderMigrationCoordinatorProvider = DoubleCheck.provider(OrderMigrationComponent_Module_ProvideCoordinatorFactory.create(builder.migrationModule, orderMigrationComponentProvider));
          }

          @Override
          public OrderMigrationViewHolder viewHolder() {
            return orderMigrationViewHolderProvider.get();
          }

          @Override
          public OrderMigrationCoordinator coordinator() {
            return orderMigrationCoordinatorProvider.get();
          }

          private OrderMigrationComponentImpl(OrderMigrationComponentBuilder builder) {
            initOrderMigration(builder);
          }
        }

        /**
         * Collects the one required module. build() may be called only after module() or
         * setModule() has been given a non-null value.
         */
        private final class OrderMigrationComponentBuilder implements OrderMigrationComponent.Builder {
          private OrderMigrationComponent.Module migrationModule;

          @Override
          public OrderMigrationComponent build() {
            // A missing module fails here with IllegalStateException naming the module class, not
            // later inside a factory.
            if (migrationModule == null) {
              throw new IllegalStateException(OrderMigrationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new OrderMigrationComponentImpl(this);
          }

          /**
           * Delegates to setModule, so both entry points apply the same null check and the same
           * storage.
           */
          @Override
          public OrderMigrationComponent.Builder module(OrderMigrationComponent.Module module) {
            setModule(module);
            return this;
          }

          public OrderMigrationComponentBuilder setModule(OrderMigrationComponent.Module module) {
            // A null module throws NullPointerException at once. A second call simply replaces the
            // stored module.
            Preconditions.checkNotNull(module);
            migrationModule = module;
            return this;
          }
        }

        private final class ConfirmPickupComponentImpl implements ConfirmPickupComponent {
          private Provider<ConfirmPickupTracker> confirmPickupTrackerProvider;

          private Provider<ConfirmPickupInteractor> confirmPickupInteractorProvider;

          private Provider<ConfirmPickupPresenter> confirmPickupPresenterProvider;

          private Provider<ConfirmPickupViewHolder> confirmPickupViewHolderProvider;

          private Provider<ConfirmPickupComponent> confirmPickupComponentProvider;

          private Provider<ConfirmPickupCoordinatorImpl> confirmPickupCoordinatorProvider;

          /**
           * Same ordering rule as the migration setup. The tracker and the interactor must be
           * assigned before the presenter, view holder and coordinator lines that consume them.
           */
          private void initConfirmPickup(ConfirmPickupComponentBuilder builder) {
            confirmPickupTrackerProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideTrackerFactory.create(builder.confirmPickupModule,
                DaggerAppComponent.this.analyticsProvider));
            // Ten dependencies, mostly order-level providers plus the home map resolver and the
            // app view scheduler. All of them are shared instances of the enclosing components,
            // except the tracker created just above.
            confirmPickupInteractorProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideConfirmPickupInteractorFactory.create(builder.confirmPickupModule,
                OrderComponentImpl.this.orderAggregatorProvider, OrderComponentImpl.this.orderCreatorProvider, OrderComponentImpl.this.getReverseGeoCodingProvider,
                OrderComponentImpl.this.orderWayPointsInteractorProvider, OrderComponentImpl.this.selectedProductTypeRetrieverProvider, HomeComponentImpl.this.mapActionResolverProvider,
                OrderComponentImpl.this.quotationRequesterProvider, OrderComponentImpl.this.orderCoordinatorProvider, DaggerAppComponent.this.viewSchedulerProvider, confirmPickupTrackerProvider));
            // The presenter gets the same memoized interactor and tracker that the interactor line
            // used, so events from both go through one ConfirmPickupTracker.
            confirmPickupPresenterProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvidePresenterFactory.create(builder.confirmPickupModule, confirmPickupInteractorProvider,
                HomeComponentImpl.this.mapActionResolverProvider, HomeComponentImpl.this.homeCoordinatorProvider, confirmPickupTrackerProvider));
            confirmPickupViewHolderProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideConfirmPickupViewHolderFactory.create(builder.confirmPickupModule,
                DaggerAppComponent.this.viewSchedulerProvider, confirmPickupPresenterProvider));
            // Provider that always returns this component. It must be assigned before the
            // coordinator line below reads it.
            confirmPickupComponentProvider = InstanceFactory.create(this);
            // The coordinator gets both the component and the shared interactor. It therefore
            // works on the same interactor instance that interactor() returns.
            confirmPickupCoordinatorProvider = DoubleCheck.provider(ConfirmPickupComponent_Module_ProvideCoordinatorFactory.create(builder.confirmPickupModule, confirmPickupComponentProvider, confirmPickupInteractorProvider));
          }

          @Override
          public ConfirmPickupViewHolder viewHolder() {
            return confirmPickupViewHolderProvider.get();
          }

          @Override
          public ConfirmPickupCoordinatorImpl coordinator() {
            return confirmPickupCoordinatorProvider.get();
          }

          @Override
          public ConfirmPickupInteractor interactor() {
            return confirmPickupInteractorProvider.get();
          }

          private ConfirmPickupComponentImpl(ConfirmPickupComponentBuilder builder) {
            initConfirmPickup(builder);
          }
        }

        /**
         * Same contract as OrderMigrationComponentBuilder. Exactly one module must be set,
         * non-null, before build().
         */
        private final class ConfirmPickupComponentBuilder implements ConfirmPickupComponent.Builder {
          private ConfirmPickupComponent.Module confirmPickupModule;

          @Override
          public ConfirmPickupComponent build() {
            // Without a module, build() fails with IllegalStateException instead of constructing a
            // component with null module references.
            if (confirmPickupModule == null) {
              throw new IllegalStateException(ConfirmPickupComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new ConfirmPickupComponentImpl(this);
          }

          @Override
          public ConfirmPickupComponent.Builder module(ConfirmPickupComponent.Module module) {
            setModule(module);
            return this;
          }

          public ConfirmPickupComponentBuilder setModule(ConfirmPickupComponent.Module module) {
            // Rejects null at once with NullPointerException. Calling it again overwrites the
            // previous module.
            Preconditions.checkNotNull(module);
            confirmPickupModule = module;
            return this;
          }
        }

        /**
         * Holds builder providers for its child views (ride reference, payment selector, ride
         * profile picker, product, schedule) next to its own coordinator, interactor, tracker,
         * presenter and view holder providers.
         */
        private final class OrderConfigurationComponentImpl implements OrderConfigurationComponent {
          private Provider<OrderConfigurationComponent> orderConfigurationComponentProvider;

          private Provider<RideReferenceComponent.Builder> rideReferenceComponentBuilderProvider;

          private Provider<PaymentSelectorComponent.Builder> paymentSelectorComponentBuilderProvider;

          private Provider<RideProfilePickerComponent.Builder> rideProfilePickerComponentBuilderProvider;

          private Provider<ProductViewComponent.Builder> productViewComponentBuilderProvider;

          private Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider;

          private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImplProvider;

          /**
           * Typed as the OrderConfigurationCoordinator interface, separate from the Impl provider
           * above. Callers that ask for the interface and callers that ask for the concrete class
           * go through different fields.
           */
          private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinatorProvider;

          private Provider<OrderConfigurationInteractor> orderConfigurationInteractorProvider;

          private Provider<OrderConfigurationTracker> orderConfigurationTrackerProvider;

          private Provider<OrderConfigurationPresenter> orderConfigurationPresenterProvider;

          private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolderProvider;

          private Provider<RideReferenceComponent.Builder> rideReferenceBuilder;

          private Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilder;

          private Provider<OrderConfigurationCoordinator> orderConfigurationCoordinator;

          private Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilder;

          private Provider<OrderConfigurationInteractor> orderConfigurationInteractor;

          private Provider<OrderConfigurationTracker> orderConfigurationTracker;

          private Provider<OrderConfigurationPresenter> orderConfigurationPresenter;

          private Provider<ProductViewComponent.Builder> productViewBuilder;

          private Provider<OrderConfigurationViewHolder> orderConfigurationViewHolder;

          private Provider<ScheduleViewComponent.Builder> scheduleViewBuilder;

          private Provider<OrderConfigurationCoordinatorImpl> orderConfigurationCoordinatorImpl;

          private Provider<OrderConfigurationComponent> orderConfigurationComponent;

          /**
           * Wires all providers eagerly but creates no objects. Instances are built on the first
           * get().
           */
          private OrderConfigurationComponentImpl(OrderConfigurationComponentBuilder builder) {
            initialize(builder);
          }

          @SuppressWarnings(value = "unchecked")
          private void initialize(final OrderConfigurationComponentBuilder builder) {

            // This must come first. The coordinator factory below takes this provider and reads
            // the field when create is called. InstanceFactory hands back this exact component,
            // not a new one.
            this.orderConfigurationComponent = InstanceFactory.create(this);
            // Each request hands out a fresh sub-component builder.
            this.rideReferenceBuilder = new Provider<RideReferenceComponent.Builder>() {
              @Override
              public RideReferenceComponent.Builder get() {
                return new RideReferenceComponentBuilder();
              }
            };
            this.paymentSelectorBuilder = new Provider<PaymentSelectorComponent.Builder>() {
              @Override
              public PaymentSelectorComponent.Builder get() {
                return new PaymentSelectorComponentBuilder();
              }
            };
            this.rideProfilePickerBuilder = new Provider<RideProfilePickerComponent.Builder>() {
              @Override
              public RideProfilePickerComponent.Builder get() {
                return new RideProfilePickerComponentBuilder();
              }
            };
            this.productViewBuilder = new Provider<ProductViewComponent.Builder>() {
              @Override
              public ProductViewComponent.Builder get() {
                return new ProductViewComponentBuilder();
              }
            };
            this.scheduleViewBuilder = new Provider<ScheduleViewComponent.Builder>() {
              @Override
              public ScheduleViewComponent.Builder get() {
                return new ScheduleViewComponentBuilder();
              }
            };
            // Every dependency is wrapped in DoubleCheck, so within one
            // OrderConfigurationComponentImpl each get() returns one shared instance. A second
            // instance of this component gets its own set. The five builder providers go in
            // unwrapped, so the coordinator can open a new child component each time it asks.
            this.orderConfigurationCoordinatorImpl =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideCoordinatorFactory.create(
                        builder.module,
                        orderConfigurationComponent,
                        rideReferenceBuilder,
                        paymentSelectorBuilder,
                        rideProfilePickerBuilder,
                        productViewBuilder,
                        scheduleViewBuilder));
            // Built from orderConfigurationCoordinatorImpl, so that field must be assigned before
            // this line. Moving this above it would pass null into the factory.
            this.orderConfigurationCoordinator =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationCoordinatorFactory
                        .create(builder.module, orderConfigurationCoordinatorImpl));
            // Draws from four levels: OrderComponentImpl, HomeComponentImpl, UserComponentImpl and
            // DaggerAppComponent. Those outer fields are read here at create time, so the
            // enclosing components must be fully initialized before an
            // OrderConfigurationComponentImpl is built. It also takes
            // orderConfigurationCoordinator, which is why this comes after the two coordinator
            // lines.
            this.orderConfigurationInteractor =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationInteractorFactory
                        .create(
                            builder.module,
                            OrderComponentImpl.this.orderWayPointsInteractor,
                            OrderComponentImpl.this.pickupLocationDataManager,
                            OrderComponentImpl.this.routeRepositoryFactory,
                            OrderComponentImpl.this.selectedRideProfileRetriever,
                            HomeComponentImpl.this.secondaryPaymentInteractor,
                            OrderComponentImpl.this.rideProfilesRetriever,
                            OrderComponentImpl.this.selectedProductTypeRetriever,
                            OrderComponentImpl.this.bookingDateRetriever,
                            OrderComponentImpl.this.rideReferenceRetriever,
                            OrderComponentImpl.this.orderCreator,
                            orderConfigurationCoordinator,
                            OrderComponentImpl.this.quotationRequester,
                            OrderComponentImpl.this.orderAggregator,
                            OrderComponentImpl.this.orderCoordinator,
                            DaggerAppComponent.this.mainScheduler,
                            UserComponentImpl.this.userInteractorProvider));
            // The tracker takes the analytics provider at 172, not the segmentAnalytics one at
            // 170.
            this.orderConfigurationTracker =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationTrackerFactory.create(
                        builder.module, DaggerAppComponent.this.analytics));
            // Depends on orderConfigurationInteractor and orderConfigurationTracker, so it must
            // stay after both.
            this.orderConfigurationPresenter =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        HomeComponentImpl.this.addressMarkerManager,
                        DaggerAppComponent.this.context,
                        HomeComponentImpl.this.mapActionResolver,
                        DaggerAppComponent.this.glideImageLoaderFactory,
                        OrderComponentImpl.this.orderInteractor,
                        orderConfigurationInteractor,
                        orderConfigurationTracker));
            // Last in the chain because it needs orderConfigurationPresenter, which in turn needs
            // the interactor and tracker.
            this.orderConfigurationViewHolder =
                DoubleCheck.provider(
                    OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory
                        .create(
                            builder.module,
                            HomeComponentImpl.this.addressMarkerManager,
                            orderConfigurationPresenter,
                            DaggerAppComponent.this.mainScheduler));
          }

          /**
           * Repeated calls on one component return the same view holder, because it is memoized by
           * DoubleCheck.
           */
          @Override
          public OrderConfigurationViewHolder getViewHolder() {
            return orderConfigurationViewHolder.get();
          }

          /**
           * Returns the memoized implementation instance that the coordinator binding at 373 is
           * built from.
           */
          @Override
          public OrderConfigurationCoordinatorImpl getCoordinator() {
            return orderConfigurationCoordinatorImpl.get();
          }

          /**
           * Same instance the presenter was built with, since both go through the one DoubleCheck
           * provider.
           */
          @Override
          public OrderConfigurationInteractor getInteractor() {
            return orderConfigurationInteractor.get();
          }

                    /**
                     * One instance per built ProductViewComponent. Every DoubleCheck provider here
                     * caches for the life of that instance only, so two product views never share
                     * a coordinator, adapter or view holder.
                     */
                    private final class ProductViewComponentImpl implements ProductViewComponent {
            private Provider<ProductPickerAdapter> productPickerAdapter;

            private Provider<ProductPickerInterface> productPickerInterface;

            private Provider<ProductViewComponent> productViewComponent;

            private Provider<ProductDetailComponent.Builder> productDetailBuilder;

            private Provider<ProductPickerCoordinatorImpl> productPickerCoordinatorImpl;

            private Provider<ProductPickerCoordinator> productPickerCoordinator;

            private Provider<ProductPickerTracker> productPickerTracker;

            private Provider<ProductPickerInteractor> productPickerInteractor;

            private Provider<ProductPickerPresenter> productPickerPresenter;

            private Provider<ProductPickerViewHolder> productPickerViewHolder;

                        /**
                         * Creates one ProductDetailComponentImpl per build() call. Calling build()
                         * twice on the same builder gives two components that share the module but
                         * hold separate cached objects.
                         */
                        private final class ProductDetailComponentBuilder implements ProductDetailComponent.Builder {
                            private ProductDetailComponent.Module productDetailModule;

                            /**
                             * Calling this again replaces the module set earlier. Only the last
                             * module given is used by build().
                             */
                            @Override
                            public ProductDetailComponent.Builder module(ProductDetailComponent.Module module) {
                                setModule(module);
                                return this;
                            }

                            /**
                             * Fails fast when no module was supplied, because every provider in
                             * the detail component is created from it.
                             */
                            @Override
                            public ProductDetailComponent build() {
                                if (productDetailModule == null) {
                                    throw new IllegalStateException(ProductDetailComponent.Module.class.getCanonicalName() + " must be set");
                                }
                                return new ProductDetailComponentImpl(this);
                            }

                            /**
                             * Rejects null right away with a NullPointerException through
                             * Preconditions.checkNotNull. That is why build() only has to test for
                             * the module never having been set.
                             */
                            public ProductDetailComponentBuilder setModule(ProductDetailComponent.Module module) {
                                this.productDetailModule = Preconditions.checkNotNull(module);
                                return this;
                            }
                        }

                        /**
                         * Detail sub-component of one product view. Its interactor and view holder
                         * depend on the order-level pickupLocationDataManager and on the app-wide
                         * main scheduler.
                         */
                        private final class ProductDetailComponentImpl implements ProductDetailComponent {
                            private Provider<ProductDetailCoordinatorImpl> productDetailCoordinatorImpl;
                            private Provider<ProductDetailViewHolder> productDetailViewHolder;
                            private Provider<ProductDetailAdapter> productDetailAdapter;
                            private Provider<ProductDetailComponent> productDetailComponent;
                            private Provider<ProductDetailTracker> productDetailTracker;
                            private Provider<ProductDetailPresenter> productDetailPresenter;
                            private Provider<ProductDetailInteractor> productDetailInteractor;

                            /**
                             * Returns the same cached view holder on every call for this component
                             * instance.
                             */
                            @Override
                            public ProductDetailViewHolder viewHolder() {
                                return productDetailViewHolder.get();
                            }

                            @Override
                            public ProductDetailCoordinatorImpl coordinator() {
                                return productDetailCoordinatorImpl.get();
                            }

                            @Override
                            public ProductDetailInteractor interactor() {
                                return productDetailInteractor.get();
                            }

                            /**
                             * Order matters. Each factory captures the provider field values at
                             * the moment it is created, so a provider must be assigned before any
                             * later line passes it on. If two lines were swapped, a factory would
                             * capture null and fail on its first get().
                             */
                            private void initialize(final ProductDetailComponentBuilder builder) {
                                // The tracker comes first because the interactor line below passes
                                // it in.
                                this.productDetailTracker = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailTrackerFactory.create(builder.productDetailModule, DaggerAppComponent.this.analytics));
                                // The interactor is cached, so the presenter, the view holder and
                                // interactor() all see one shared instance.
                                this.productDetailInteractor = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailInteractorFactory.create(builder.productDetailModule, this.productDetailTracker, OrderComponentImpl.this.pickupLocationDataManager, DaggerAppComponent.this.mainScheduler));
                                this.productDetailPresenter = DoubleCheck.provider(ProductDetailComponent_Module_ProvidePresenterFactory.create(builder.productDetailModule, this.productDetailInteractor));
                                this.productDetailAdapter = DoubleCheck.provider(ProductDetailComponent_Module_ProvideAdapterFactory.create(builder.productDetailModule));
                                // The view holder receives the same presenter, interactor and
                                // adapter providers used above. For example, viewHolder() and
                                // interactor() both end up with the one cached interactor.
                                this.productDetailViewHolder = DoubleCheck.provider(ProductDetailComponent_Module_ProvideProductDetailHolderFactory.create(builder.productDetailModule, DaggerAppComponent.this.mainScheduler, this.productDetailPresenter, this.productDetailInteractor, this.productDetailAdapter));
                                // Exposes this component itself as a provider, so the coordinator
                                // can pull further objects out of it. Nothing is read from it
                                // until get() is called, so creating it during construction is
                                // fine.
                                this.productDetailComponent = InstanceFactory.create(this);
                                // Assigned last because it needs productDetailComponent, which is
                                // set on the line above.
                                this.productDetailCoordinatorImpl = DoubleCheck.provider(ProductDetailComponent_Module_ProvideCoordinatorFactory.create(builder.productDetailModule, this.productDetailComponent));
                            }

                            /**
                             * All providers are wired here, but objects are only created lazily on
                             * the first accessor call.
                             */
                            private ProductDetailComponentImpl(final ProductDetailComponentBuilder builder) {
                                this.initialize(builder);
                            }
                        }

                        /**
                         * Returns the single cached coordinator for this product view, however
                         * many times it is called.
                         */
                        @Override
                        public ProductPickerCoordinatorImpl coordinator() {
                            return productPickerCoordinatorImpl.get();
                        }

                        @Override
                        public ProductPickerInteractor interactor() {
                            return productPickerInteractor.get();
                        }

                        /**
                         * Same ordering rule as in the detail component: every provider must be
                         * assigned before a later factory captures it.
                         */
                        private void initialize(final ProductViewComponentBuilder builder) {
                            // The adapter is created first because both productPickerInterface and
                            // the view holder take it. Both therefore receive the same adapter
                            // instance.
                            this.productPickerAdapter = DoubleCheck.provider(ProductViewComponent_Module_ProvideAdapterFactory.create(builder.productViewModule));
                            this.productPickerInterface = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerInterfaceFactory.create(builder.productViewModule, this.productPickerAdapter));
                            // Needed before the coordinator line, which hands this component to
                            // its factory.
                            this.productViewComponent = InstanceFactory.create(this);
                            // Each request yields a fresh builder for the product detail sub-component
                            this.productDetailBuilder = new Provider<ProductDetailComponent.Builder>() {
                                @Override
                                public ProductDetailComponent.Builder get() {
                                    return new ProductDetailComponentBuilder();
                                }
                            };
                            // The coordinator receives the builder provider rather than a built
                            // component. Because that provider is not cached, it can open any
                            // number of independent detail components.
                            this.productPickerCoordinatorImpl = DoubleCheck.provider(ProductViewComponent_Module_ProvideCoordinatorFactory.create(builder.productViewModule, this.productViewComponent, HomeComponentImpl.this.modalVeilBehavior, this.productDetailBuilder));
                            // Built from the cached impl provider, so the module method receives
                            // this component's single coordinator impl.
                            this.productPickerCoordinator = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerCoordinatorFactory.create(builder.productViewModule, this.productPickerCoordinatorImpl));
                            this.productPickerTracker = DoubleCheck.provider(ProductViewComponent_Module_ProvideTrackerFactory.create(builder.productViewModule, DaggerAppComponent.this.analytics));
                            // Depends on the coordinator and the tracker, so both must be assigned
                            // above this line. The selector and the pickup data come from the
                            // enclosing order component.
                            this.productPickerInteractor = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductPickerInteractorFactory.create(builder.productViewModule, this.productPickerInterface, OrderComponentImpl.this.productTypeSelector, OrderComponentImpl.this.pickupLocationDataManager, this.productPickerCoordinator, this.productPickerTracker));
                            this.productPickerPresenter = DoubleCheck.provider(ProductViewComponent_Module_ProvidePresenterFactory.create(builder.productViewModule, this.productPickerInteractor));
                            // Shares the adapter, presenter and interactor with the providers
                            // above, so the view and the interactor() accessor act on the same
                            // objects.
                            this.productPickerViewHolder = DoubleCheck.provider(ProductViewComponent_Module_ProvideProductViewHolderFactory.create(builder.productViewModule, DaggerAppComponent.this.mainScheduler, this.productPickerPresenter, this.productPickerInteractor, this.productPickerAdapter));
                        }

                        @Override
                        public ProductPickerViewHolder viewHolder() {
                            return productPickerViewHolder.get();
                        }

                        /**
                         * Wiring happens once per instance here; objects are created on the first
                         * accessor call.
                         */
                        private ProductViewComponentImpl(final ProductViewComponentBuilder builder) {
                            initialize(builder);
                        }
                    }

          /**
           * Built by ScheduleViewComponentBuilder. It sits under OrderConfigurationComponentImpl,
           * so it can reach order, home and app providers through their Outer.this.
           */
          private final class ScheduleViewComponentImpl implements ScheduleViewComponent {
            private Provider<ScheduleInteractor> scheduleInteractor;

            private Provider<SelectRideDateTracker> selectRideDateTracker;

            private Provider<SchedulePresenter> schedulePresenter;

            private Provider<ScheduleViewHolder> scheduleViewHolder;

            private Provider<ScheduleViewComponent> scheduleViewComponent;

            private Provider<ScheduleCoordinatorImpl> scheduleCoordinator;

            /**
             * Only reachable through ScheduleViewComponentBuilder.build, which has already checked
             * that builder.module is set.
             */
            private ScheduleViewComponentImpl(ScheduleViewComponentBuilder builder) {
              initialize(builder);
            }

            @SuppressWarnings(value = "unchecked")
            private void initialize(final ScheduleViewComponentBuilder builder) {

              // Uses the order component's bookingDateSelector, so every schedule screen opened
              // from one order shares that selector instance.
              this.scheduleInteractor =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideScheduleInteractorFactory.create(
                          builder.module,
                          DaggerAppComponent.this.timeZoneCalendarProvider,
                          OrderComponentImpl.this.bookingDateSelector));
              this.selectRideDateTracker =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideTrackerFactory.create(
                          builder.module, DaggerAppComponent.this.analytics));
              // Takes the two providers just assigned. Moving this line above them would capture
              // nulls.
              this.schedulePresenter =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvidePresenterFactory
                          .create(builder.module, scheduleInteractor,
                              selectRideDateTracker));
              this.scheduleViewHolder =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideScheduleViewHolderFactory.create(
                          builder.module,
                          DaggerAppComponent.this.mainScheduler,
                          schedulePresenter));
              // Assigned just before the coordinator because only the coordinator factory uses it.
              // If the coordinator moved above this line it would get a null provider.
              this.scheduleViewComponent = InstanceFactory.create(this);
              // The veil behavior comes from HomeComponentImpl, two levels up, so every schedule
              // coordinator under one home shares it.
              this.scheduleCoordinator =
                  DoubleCheck.provider(
                      ScheduleViewComponent_Module_ProvideCoordinatorFactory
                          .create(
                              builder.module,
                              scheduleViewComponent,
                              HomeComponentImpl.this.modalVeilBehavior));
            }

            /**
             * Memoized, so each call on the same schedule component returns one view holder.
             */
            @Override
            public ScheduleViewHolder getViewHolder() {
              return scheduleViewHolder.get();
            }

            @Override
            public ScheduleCoordinatorImpl getCoordinator() {
              // Memoized per schedule component. The coordinator gets scheduleViewComponent, which
              // wraps this same component.
              return scheduleCoordinator.get();
            }

            @Override
            public ScheduleInteractor getInteractor() {
              // Returns the same interactor the presenter was built with.
              return scheduleInteractor.get();
            }
          }

          /**
           * Requires a module before build. module() and setModule() do the same thing; one
           * returns the interface type and the other the concrete builder for chaining.
           */
          private final class ScheduleViewComponentBuilder implements ScheduleViewComponent.Builder {
            private ScheduleViewComponent.Module module;

            @Override
            public ScheduleViewComponent build() {
              // An unset module fails here with IllegalStateException, naming the module's
              // canonical class name. A null module fails earlier, in setModule.
              if (module == null) {
                throw new IllegalStateException(
                    ScheduleViewComponent.Module.class.getCanonicalName() + " must be set");
              }
              return new ScheduleViewComponentImpl(this);
            }

            @Override
            public ScheduleViewComponent.Builder module(ScheduleViewComponent.Module module) {
              // Delegates so the null check lives in one place.
              setModule(module);
              return this;
            }

            public ScheduleViewComponentBuilder setModule(ScheduleViewComponent.Module module) {
              // Preconditions.checkNotNull throws NullPointerException on null, so module stays
              // null only if no setter was ever called.
              this.module = Preconditions.checkNotNull(module);
              return this;
            }
          }

					/**
					 * One instance per build() call. It exposes the view holder, coordinator and
					 * interactor, which are all fixed once the constructor returns.
					 */
					private final class RideProfilePickerComponentImpl implements RideProfilePickerComponent {
                        private Provider<RideProfilePickerInterface> rideProfilePickerInterface;
                        private Provider<fr.melvania.presentation.home.order.ride_profile.Out> rideProfileOut;
                        private Provider<RideProfilePickerCoordinatorImpl> rideProfilePickerCoordinatorImpl;
                        private Provider<RideProfilePickerInteractor> rideProfilePickerInteractor;
                        private Provider<RideProfilePickerAdapterImpl> rideProfilePickerAdapterImpl;
                        private Provider<RideProfilePickerViewHolder> rideProfilePickerViewHolder;
                        private Provider<RideProfilePickerPresenter> rideProfilePickerPresenter;
                        private Provider<RideProfilePickerAdapter> rideProfilePickerAdapter;
                        private Provider<fr.melvania.presentation.home.order.ride_profile.In> rideProfileIn;
                        private Provider<RideProfilePickerTracker> rideProfilePickerTracker;
                        private Provider<RideProfilePickerComponent> rideProfilePickerComponent;

						private Provider<RideProfilePickerAdapterImpl> adapterImpl;
						private Provider<RideProfilePickerInterface> pickerInterface;
						private Provider<RideProfilePickerTracker> tracker;
						private Provider<RideProfilePickerInteractor> interactor;
						private Provider<RideProfilePickerPresenter> presenter;
						private Provider<fr.melvania.presentation.home.order.ride_profile.In> inProvider;
						private Provider<fr.melvania.presentation.home.order.ride_profile.Out> outProvider;
						private Provider<RideProfilePickerAdapter> adapter;
						private Provider<RideProfilePickerViewHolder> viewHolder;
						private Provider<RideProfilePickerComponent> component;
						private Provider<RideProfilePickerCoordinatorImpl> coordinator;

						/**
						 * Assignment order is a rule here: each create call captures the Provider
						 * value a field holds at that moment, so a field read before it is
						 * assigned is captured as null. Every dependency is therefore assigned
						 * above its first use, and reordering these lines breaks the graph.
						 */
						private void initialize(RideProfilePickerComponentBuilder builder) {
							// Every binding is wrapped in DoubleCheck.provider, so within one
							// RideProfilePickerComponentImpl each get() returns the same instance.
							// A second build() gives a fresh set of these instances but reuses the
							// outer components' ones.
							adapterImpl = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterImplFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler));
							pickerInterface = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerInterfaceFactory.create(builder.module,
									adapterImpl));
							tracker = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfileTrackerFactory.create(builder.module,
									DaggerAppComponent.this.analytics));
							// The interactor mixes scopes. It reads Order, OrderConfiguration and
							// Home providers through their enclosing instances, so it shares their
							// objects. The tracker and pickerInterface come from this component
							// and must already be assigned, which is why they sit above.
							interactor = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory.create(builder.module,
									OrderComponentImpl.this.rideProfilesRetriever, OrderComponentImpl.this.selectedRideProfileRetriever,
									pickerInterface, DaggerAppComponent.this.mainScheduler,
									OrderComponentImpl.this.rideProfileSelector, OrderComponentImpl.this.orderCoordinatorProvider,
									OrderConfigurationComponentImpl.this.orderConfigurationCoordinator,
									OrderComponentImpl.this.rideReferenceRetriever, tracker,
									HomeComponentImpl.this.secondaryPaymentInteractor));
							// glideImageLoaderFactory is passed as is and is not wrapped in
							// DoubleCheck here, so any caching of the loader is decided by that
							// factory.
							presenter = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerPresenterFactory.create(builder.module,
									pickerInterface, interactor, DaggerAppComponent.this.glideImageLoaderFactory));
							// inProvider is fed from the interactor and outProvider from the
							// presenter. The view holder below takes both, so both must be
							// assigned before it.
							inProvider = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideInFactory.create(builder.module, interactor));
							outProvider = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideOutFactory.create(builder.module, presenter));
							// adapter and pickerInterface are both built from the same memoised
							// adapterImpl, so they share one adapter instance.
							adapter = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerAdapterFactory.create(builder.module,
									adapterImpl));
							viewHolder = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideRideProfilePickerViewHolderFactory.create(builder.module,
									presenter, inProvider, outProvider, adapter));
							// Wraps this component so the coordinator can receive its own
							// component. It must come after viewHolder and before coordinator,
							// since coordinator captures it.
							component = InstanceFactory.create(this);
							// The modal veil behaviour comes from the Home scope, so every picker
							// coordinator built under one HomeComponentImpl shares it.
							coordinator = DoubleCheck.provider(RideProfilePickerComponent_Module_ProvideCoordinatorFactory.create(builder.module,
									component, HomeComponentImpl.this.modalVeilBehaviorProvider));
						}

						/**
						 * Returns the same view holder on every call for this component instance.
						 */
						@Override
						public RideProfilePickerViewHolder viewHolder() {
							return viewHolder.get();
						}

						@Override
						public RideProfilePickerCoordinatorImpl coordinator() {
							return coordinator.get();
						}

						@Override
						public RideProfilePickerInteractor interactor() {
							return interactor.get();
						}

						/**
						 * Private, so instances come only from
						 * RideProfilePickerComponentBuilder.build(), which has already checked
						 * that module is set. All providers are assigned before any accessor can
						 * run.
						 */
						private RideProfilePickerComponentImpl(RideProfilePickerComponentBuilder builder) {
							initialize(builder);
						}
					}

                    /**
                     * Produces one ProductViewComponentImpl per build() call, each with its own
                     * set of cached providers.
                     */
                    private final class ProductViewComponentBuilder implements ProductViewComponent.Builder {
                        private ProductViewComponent.Module productViewModule;

                        @Override
                        public ProductViewComponent.Builder module(final ProductViewComponent.Module module) {
                            this.setModule(module);
                            return this;
                        }

                        @Override
                        public ProductViewComponent build() {
                            // Every product view provider is created from this module, so building
                            // without one is refused with an IllegalStateException.
                            if (this.productViewModule == null) {
                                throw new IllegalStateException(ProductViewComponent.Module.class.getCanonicalName() + " must be set");
                            }
                            return new ProductViewComponentImpl(this);
                        }

                        /**
                         * A null module throws a NullPointerException here, before build() is ever
                         * reached.
                         */
                        public ProductViewComponentBuilder setModule(final ProductViewComponent.Module module) {
                            this.productViewModule = Preconditions.checkNotNull(module);
                            return this;
                        }
                    }

					/**
					 * Mutable builder. Calling module() again replaces the earlier module, and the
					 * value is read only when build() runs.
					 */
					private final class RideProfilePickerComponentBuilder implements RideProfilePickerComponent.Builder {
						private RideProfilePickerComponent.Module module;

						@Override
						public RideProfilePickerComponent build() {
							// A builder with no module fails here with IllegalStateException
							// instead of failing later inside a factory.
							if (module == null) {
								throw new IllegalStateException(RideProfilePickerComponent.Module.class
										.getCanonicalName() + " must be set");
							}
							return new RideProfilePickerComponentImpl(this);
						}

						@Override
						public RideProfilePickerComponent.Builder module(RideProfilePickerComponent.Module module) {
							setModule(module);
							return this;
						}

						/**
						 * A null module is rejected at once by Preconditions.checkNotNull, so
						 * build() can only ever see null when module was never set.
						 */
						public RideProfilePickerComponentBuilder setModule(RideProfilePickerComponent.Module module) {
							Preconditions.checkNotNull(module);
							this.module = module;
							return this;
						}
					}

					/**
					 * Same per-build rule as the ride profile picker: each build() creates new
					 * memoised tracker, interactor, adapter, presenter, view holder and
					 * coordinator.
					 */
					private final class PaymentSelectorComponentImpl implements PaymentSelectorComponent {
						private Provider<PaymentSelectorTracker> tracker;
						private Provider<PaymentSelectorInteractor> interactor;
						private Provider<PaymentSelectorAdapterImpl> adapterImpl;
						private Provider<PaymentSelectorInterface> selectorInterface;
						private Provider<PaymentSelectorPresenter> presenter;
						private Provider<PaymentSelectorViewHolder> viewHolder;
						private Provider<PaymentSelectorComponent> component;
						private Provider<PaymentSelectorCoordinatorImpl> coordinator;

						/**
						 * The same ordering rule applies: tracker before interactor, adapterImpl
						 * before selectorInterface, and everything before viewHolder and
						 * coordinator. Each provider is memoised per PaymentSelectorComponentImpl.
						 */
						private void initialize(PaymentSelectorComponentBuilder builder) {
							tracker = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideTrackerFactory.create(builder.module,
									DaggerAppComponent.this.analytics));
							// The interactor takes the memoised tracker, so both the interactor
							// and the presenter report through one tracker instance.
							interactor = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideInteractorFactory.create(builder.module, tracker,
									DaggerAppComponent.this.mainScheduler));
							// adapterImpl is shared by selectorInterface and viewHolder, so the
							// two operate on the same adapter.
							adapterImpl = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorAdapterImplFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler));
							selectorInterface = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorInterfaceFactory.create(builder.module,
									adapterImpl));
							// The presenter reaches up four levels (Home, Order, User and this
							// component) to get the payment, quotation, product type and user
							// objects. Those instances outlive this component and are shared with
							// sibling components.
							presenter = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePresenterFactory.create(builder.module, interactor,
									HomeComponentImpl.this.paymentInteractor, HomeComponentImpl.this.secondaryPaymentInteractor,
									selectorInterface, OrderComponentImpl.this.quotationRequester,
									OrderComponentImpl.this.selectedProductTypeRetriever, UserComponentImpl.this.userInteractorProvider));
							// viewHolder receives the same memoised presenter, adapterImpl and
							// interactor that the other bindings and the interactor() accessor
							// return.
							viewHolder = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory.create(builder.module,
									DaggerAppComponent.this.mainScheduler, presenter, adapterImpl, interactor));
							// Must be assigned before coordinator, which captures it. Wrapping
							// this is also why the coordinator can hand out the component's other
							// bindings.
							component = InstanceFactory.create(this);
							coordinator = DoubleCheck.provider(PaymentSelectorComponent_Module_ProvideCoordinatorFactory.create(builder.module, component));
						}

						@Override
						public PaymentSelectorViewHolder viewHolder() {
							return viewHolder.get();
						}

						@Override
						public PaymentSelectorCoordinatorImpl coordinator() {
							return coordinator.get();
						}

						@Override
						public PaymentSelectorInteractor interactor() {
							return interactor.get();
						}

						private PaymentSelectorComponentImpl(PaymentSelectorComponentBuilder builder) {
							initialize(builder);
						}
					}

					/**
					 * Like the picker builder, it needs a non-null module before build(), and a
					 * later call to module() replaces the earlier one.
					 */
					private final class PaymentSelectorComponentBuilder implements PaymentSelectorComponent.Builder {
						private PaymentSelectorComponent.Module module;

						/**
						 * Fails with IllegalStateException naming the module class when no module
						 * was supplied.
						 */
						@Override
						public PaymentSelectorComponent build() {
							if (module == null) {
								throw new IllegalStateException(PaymentSelectorComponent.Module.class.getCanonicalName()
										+ " must be set");
							}
							return new PaymentSelectorComponentImpl(this);
						}

						@Override
						public PaymentSelectorComponent.Builder module(PaymentSelectorComponent.Module module) {
							setModule(module);
							return this;
						}

						/**
						 * A null argument is rejected by Preconditions.checkNotNull before it can
						 * be stored.
						 */
						public PaymentSelectorComponentBuilder setModule(PaymentSelectorComponent.Module module) {
							Preconditions.checkNotNull(module);
							this.module = module;
							return this;
						}
					}

          /**
           * Four levels deep: its bindings can mix providers from the root, order and order
           * configuration components with the ones it creates itself.
           */
          private final class RideReferenceComponentImpl implements RideReferenceComponent {
						private Provider<RideReferenceAdapter> rideReferenceAdapter;
						private Provider<RideReferenceAdapterInterface> rideReferenceAdapterInterface;

            private Provider<RideReferenceAdapter> provideAdapterProvider;
            private Provider<RideReferenceAdapterInterface> provideRideReferenceAdapterInterfaceProvider;
            private Provider<RideReferenceTracker> provideTrackerProvider;
            private Provider<RideReferenceInteractor> provideRideReferenceInteractorProvider;
            private Provider<RideReferencePresenter> providePresenterProvider;
            private Provider<RideReferenceViewHolder> provideViewHolderProvider;
            private Provider<RideReferenceComponent> rideReferenceComponentProvider;
            private Provider<RideReferenceCoordinatorImpl> provideCoordinatorProvider;

            /**
             * Order matters here: each factory keeps the Provider reference it is given at create
             * time, so every provider must be assigned before a later factory takes it. Moving a
             * line below its first use would hand a null provider to that factory and fail only
             * when get() is first called.
             */
            private void initialize(RideReferenceComponentBuilder builder) {
              // Wrapping in DoubleCheck memoizes the result, so each binding is built at most once
              // per RideReferenceComponentImpl instance. A new component built from the same
              // builder gets its own fresh set.
              provideAdapterProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideAdapterFactory.create(builder.module));
              provideRideReferenceAdapterInterfaceProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideRideReferenceAdapterInterfaceFactory.create(builder.module,
                      provideAdapterProvider));
              provideTrackerProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideTrackerFactory.create(builder.module,
                      DaggerAppComponent.this.trackingAnalyticsProvider));
              // The interactor draws on three enclosing levels: the order coordinator, repository
              // and selector from OrderComponentImpl, the app-wide main scheduler, and the order
              // configuration interactor. This component therefore cannot outlive the
              // OrderConfigurationComponentImpl that created it.
              provideRideReferenceInteractorProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideRideReferenceInteractorFactory.create(builder.module,
                      OrderComponentImpl.this.orderCoordinatorProvider,
                      OrderComponentImpl.this.provideOrderRepositoryFactory,
                      provideRideReferenceAdapterInterfaceProvider,
                      OrderComponentImpl.this.rideReferenceSelectorProvider,
                      DaggerAppComponent.this.mainScheduler,
                      OrderConfigurationComponentImpl.this.orderConfigurationInteractor,
                      provideTrackerProvider));
              providePresenterProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvidePresenterFactory.create(builder.module,
                      provideRideReferenceInteractorProvider));
              // The adapter and interactor passed here are the same memoized instances the
              // presenter and adapter interface received, so the view holder and presenter act on
              // one shared interactor.
              provideViewHolderProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideViewHolderFactory.create(builder.module,
                      DaggerAppComponent.this.mainScheduler, providePresenterProvider,
                      provideRideReferenceInteractorProvider, provideAdapterProvider));
              // Wraps this component itself so the coordinator can reach the view holder and
              // interactor through it. The provider is assigned last because `this` is only partly
              // initialized until the fields above are set.
              rideReferenceComponentProvider = InstanceFactory.create(this);
              // The coordinator is memoized like the rest, so repeated calls to coordinator()
              // return one instance per component.
              provideCoordinatorProvider = DoubleCheck.provider(
                  RideReferenceComponent_Module_ProvideCoordinatorFactory.create(builder.module,
                      rideReferenceComponentProvider));
            }

            /**
             * Returns the same view holder on every call for this component instance. The
             * presenter, interactor and adapter behind it are built on the first call.
             */
            @Override
            public RideReferenceViewHolder viewHolder() {
              return provideViewHolderProvider.get();
            }

            @Override
            public RideReferenceCoordinatorImpl coordinator() {
              return provideCoordinatorProvider.get();
            }

            /**
             * This is the same instance the presenter and view holder hold, not a new one.
             */
            @Override
            public RideReferenceInteractor interactor() {
              return provideRideReferenceInteractorProvider.get();
            }

            /**
             * Private, so the only way to get an instance is build(), which has already checked
             * that the module is set.
             */
            private RideReferenceComponentImpl(RideReferenceComponentBuilder builder) {
              initialize(builder);
            }
          }

          /**
           * Reusable: build() may be called more than once, and each call yields an independent
           * component that shares the same module object.
           */
          private final class RideReferenceComponentBuilder implements RideReferenceComponent.Builder {
            private RideReferenceComponent.Module module;

            @Override
            public RideReferenceComponent build() {
              // Fails fast when no module was supplied, rather than letting a factory receive a
              // null module later.
              if (module == null) {
                throw new IllegalStateException(RideReferenceComponent.Module.class.getCanonicalName()
                    + " must be set");
              }
              return new RideReferenceComponentImpl(this);
            }

            @Override
            public RideReferenceComponent.Builder module(RideReferenceComponent.Module module) {
              setModule(module);
              return this;
            }

            /**
             * Calling this again replaces the earlier module. Only components built afterwards use
             * the new one.
             */
            public RideReferenceComponentBuilder setModule(RideReferenceComponent.Module module) {
              // Rejects null right away with a NullPointerException, so build() only has to handle
              // the case where the setter was never called.
              this.module = Preconditions.checkNotNull(module);
              return this;
            }
          }
        }

        private Provider<RideProfilesRetriever> rideProfilesRetriever;

        private Provider<SelectedRideProfileRetriever> selectedRideProfileRetriever;

        private Provider<OrderInteractor> orderInteractor;

				private Provider<OrderComponent> provideOrderComponentProvider;

        private OrderComponent_Module_ProvideOrderRepositoryFactory provideOrderRepositoryFactory;

        /**
         * Same contract as the other builders: a non-null module is required before build(),
         * otherwise it throws IllegalStateException.
         */
        private final class OrderConfigurationComponentBuilder implements OrderConfigurationComponent.Builder {
          private OrderConfigurationComponent.Module module;

          @Override
          public OrderConfigurationComponent build() {
            // Without a module, OrderConfigurationComponentImpl could not be constructed, so this
            // is enforced before the constructor runs.
            if (module == null) {
              throw new IllegalStateException(OrderConfigurationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new OrderConfigurationComponentImpl(this);
          }

          @Override
          public OrderConfigurationComponent.Builder module(OrderConfigurationComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * A null argument throws here, not in build().
           */
          public OrderConfigurationComponentBuilder setModule(OrderConfigurationComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        /**
         * Reads from the user, order and root components as well as its own module, so it cannot
         * be created outside an OrderComponentImpl.
         */
        private final class FavouriteComponentImpl implements FavouriteComponent {
          private Provider<SearchListAdapter> provideSearchListAdapterProvider;
          private Provider<SearchListInterface> provideSearchListInterfaceProvider;
          private Provider<PlacesAutocompleteRetriever> providePlacesAutocompleteInteractorProvider;
          private Provider<FavouriteTracker> provideTrackerProvider;
          private Provider<FavouriteInteractor> provideFavouriteInteractorProvider;
          private Provider<FavouritePresenter> providePresenterProvider;
          private Provider<FavouriteViewHolder> provideAddFavouriteViewHolderProvider;

          /**
           * Again the assignment order follows the dependency graph. The search list adapter comes
           * first because the list interface and the view holder both take it.
           */
          private void initialize(FavouriteComponentBuilder builder) {
            provideSearchListAdapterProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideSearchListAdapterFactory.create(builder.module));
            // Takes the memoized adapter, so the interface and the view holder wrap the same
            // adapter instance.
            provideSearchListInterfaceProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideSearchListInterfaceFactory.create(builder.module,
                    provideSearchListAdapterProvider));
            // The place repository factory from OrderComponentImpl is passed as is, without
            // DoubleCheck wrapping at this level.
            providePlacesAutocompleteInteractorProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvidePlacesAutocompleteInteractorFactory.create(builder.module,
                    OrderComponentImpl.this.providePlaceRepositoryFactory,
                    UserComponentImpl.this.userInteractorProvider,
                    DaggerAppComponent.this.locationInteractor));
            provideTrackerProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideTrackerFactory.create(builder.module,
                    DaggerAppComponent.this.trackingAnalyticsProvider));
            // Receives both the main and io schedulers from the app-wide component, along with
            // providers from the user, order and this component. This component therefore depends
            // on every enclosing instance staying alive.
            provideFavouriteInteractorProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideFavouriteInteractorFactory.create(builder.module,
                    OrderComponentImpl.this.providePlaceRepositoryFactory,
                    DaggerAppComponent.this.riderFetchedDataBus,
                    provideSearchListInterfaceProvider,
                    UserComponentImpl.this.riderPlacesInteractorProvider,
                    providePlacesAutocompleteInteractorProvider,
                    OrderComponentImpl.this.orderCoordinatorProvider,
                    provideTrackerProvider,
                    DaggerAppComponent.this.mainScheduler,
                    DaggerAppComponent.this.ioScheduler));
            providePresenterProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvidePresenterFactory.create(builder.module,
                    provideFavouriteInteractorProvider));
            // The presenter and interactor passed here are the memoized ones, so getViewHolder()
            // and getInteractor() expose objects that are wired to each other.
            provideAddFavouriteViewHolderProvider = DoubleCheck.provider(
                FavouriteComponent_Module_ProvideAddFavouriteViewHolderFactory.create(builder.module,
                    DaggerAppComponent.this.mainScheduler, providePresenterProvider,
                    provideFavouriteInteractorProvider, provideSearchListAdapterProvider));
          }

          /**
           * One view holder per FavouriteComponentImpl; repeated calls do not rebuild it.
           */
          @Override
          public FavouriteViewHolder getViewHolder() {
            return provideAddFavouriteViewHolderProvider.get();
          }

          @Override
          public FavouriteInteractor getInteractor() {
            return provideFavouriteInteractorProvider.get();
          }

          /**
           * Reached only through FavouriteComponentBuilder.build(), after the null-module check.
           */
          private FavouriteComponentImpl(FavouriteComponentBuilder builder) {
            initialize(builder);
          }
        }

        /**
         * A missing module is reported with its canonical class name in the IllegalStateException
         * message.
         */
        private final class FavouriteComponentBuilder implements FavouriteComponent.Builder {
          private FavouriteComponent.Module module;

          @Override
          public FavouriteComponent build() {
            if (module == null) {
              throw new IllegalStateException(FavouriteComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new FavouriteComponentImpl(this);
          }

          @Override
          public FavouriteComponent.Builder module(FavouriteComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * Replaces any module set earlier, and throws NullPointerException on null.
           */
          public FavouriteComponentBuilder setModule(FavouriteComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        /**
         * The coordinator receives this component, not individual bindings. Anything it pulls is
         * resolved through viewHolder() and coordinator() on the same instance.
         */
        private final class MissingLocationComponentImpl implements MissingLocationComponent {
          private Provider<MissingLocationTracker> provideTrackerProvider;
          private Provider<MissingLocationPresenter> providePresenterProvider;
          private Provider<MissingLocationViewHolder> provideViewHolderProvider;
          private Provider<MissingLocationComponent> missingLocationComponentProvider;
          private Provider<MissingLocationCoordinator> provideCoordinatorProvider;

          /**
           * The tracker is assigned before the presenter because the presenter factory captures
           * it. The component provider is set just before the coordinator, which is the only
           * binding that needs it.
           */
          private void initialize(MissingLocationComponentBuilder builder) {
            provideTrackerProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideTrackerFactory.create(builder.module,
                    DaggerAppComponent.this.trackingAnalyticsProvider));
            // Combines the order interactor from the enclosing OrderComponentImpl with the
            // app-wide location interactor.
            providePresenterProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvidePresenterFactory.create(builder.module,
                    OrderComponentImpl.this.orderInteractorProvider,
                    DaggerAppComponent.this.locationInteractor,
                    provideTrackerProvider));
            provideViewHolderProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideViewHolderFactory.create(builder.module,
                    providePresenterProvider));
            // Lets the coordinator reach this component's bindings. Since the coordinator provider
            // is memoized, the component is handed over once, on the first coordinator() call.
            missingLocationComponentProvider = InstanceFactory.create(this);
            provideCoordinatorProvider = DoubleCheck.provider(
                MissingLocationComponent_Module_ProvideCoordinatorFactory.create(builder.module,
                    missingLocationComponentProvider));
          }

          @Override
          public MissingLocationViewHolder viewHolder() {
            return provideViewHolderProvider.get();
          }

          @Override
          public MissingLocationCoordinator coordinator() {
            return provideCoordinatorProvider.get();
          }

          /**
           * Private, so construction always goes through the builder check.
           */
          private MissingLocationComponentImpl(MissingLocationComponentBuilder builder) {
            initialize(builder);
          }
        }

        /**
         * Same rules as the other builders: set a non-null module, then build(). Each build()
         * gives a separate component with its own memoized bindings.
         */
        private final class MissingLocationComponentBuilder implements MissingLocationComponent.Builder {
          private MissingLocationComponent.Module module;

          @Override
          public MissingLocationComponent build() {
            if (module == null) {
              throw new IllegalStateException(MissingLocationComponent.Module.class.getCanonicalName()
                  + " must be set");
            }
            return new MissingLocationComponentImpl(this);
          }

          @Override
          public MissingLocationComponent.Builder module(MissingLocationComponent.Module module) {
            setModule(module);
            return this;
          }

          public MissingLocationComponentBuilder setModule(MissingLocationComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        /**
         * Subcomponent whose instances are cached for its own lifetime. A new builder and build()
         * call yields a new set.
         */
        private final class OutsideCoverageComponentImpl implements OutsideCoverageComponent {
          private Provider<OutsideCoverageTracker> provideTrackerProvider;
          private Provider<OutsideCoveragePresenter> providePresenterProvider;
          private Provider<OutsideCoverageViewHolder> provideViewHolderProvider;

          private Provider<OutsideCoverageTracker> outsideCoverageTrackerProvider;

          private Provider<OutsideCoveragePresenter> outsideCoveragePresenterProvider;

          private Provider<OutsideCoverageViewHolder> outsideCoverageViewHolderProvider;

          private OutsideCoverageComponentImpl(OutsideCoverageComponentBuilder builder) {

            initialize(builder);
          }

          /**
           * Order matters here. Each factory keeps the provider reference it is given at creation,
           * so a field still unassigned at that point would be captured as null. The tracker must
           * be assigned before the presenter, and the presenter before the view holder.
           */
          private void initialize(final OutsideCoverageComponentBuilder builder) {

            // DoubleCheck memoizes the first value and hands the same instance to every later
            // get() on this component instance. A new OutsideCoverageComponentImpl gets new
            // instances. Without the wrapper, each get() would go straight to the module method.
            this.outsideCoverageTrackerProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvideDrawerTrackerFactory.create(
                        builder.module,
                        DaggerAppComponent.this.appAnalyticsProvider));

            this.outsideCoveragePresenterProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        OrderComponentImpl.this.orderInteractorProvider,
                        outsideCoverageTrackerProvider));

            this.outsideCoverageViewHolderProvider =
                DoubleCheck.provider(
                    OutsideCoverageComponent_Module_ProvideOutsideCoverageViewHolderFactory.create(
                        builder.module, outsideCoveragePresenterProvider));
          }

          /**
           * The first call builds tracker, presenter and view holder in one chain. Later calls
           * return the same view holder.
           */
          @Override
          public OutsideCoverageViewHolder viewHolder() {
            return outsideCoverageViewHolderProvider.get();
          }
        }

        private final class OutsideCoverageComponentBuilder
            implements OutsideCoverageComponent.Builder {
          private OutsideCoverageComponent.Module module;

          @Override
          public OutsideCoverageComponent build() {
            // A missing module is reported when build() is called, not when the graph is first
            // used. setModule already rejects null, so this catches only a builder whose module
            // was never set.
            if (module == null) {
              throw new IllegalStateException(
                  OutsideCoverageComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new OutsideCoverageComponentImpl(this);
          }

          /**
           * Builder interface entry point. It delegates to setModule so null checking lives in one
           * place, and returns the builder for chaining.
           */
          @Override
          public OutsideCoverageComponent.Builder module(OutsideCoverageComponent.Module module) {
            setModule(module);
            return this;
          }

          public OutsideCoverageComponentBuilder setModule(OutsideCoverageComponent.Module module) {
            // Null is rejected here with NullPointerException. A builder therefore holds either
            // nothing or a non-null module.
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }

        private final class SearchComponentImpl implements SearchComponent {
          private SearchComponentImpl(SearchComponentBuilder builder) {

            initialize(builder);
          }

          /**
           * Providers are built in dependency order, and every argument must already be assigned.
           * The adapter comes first because both the list interface and the view holder take it.
           * The repository and autocomplete retriever must exist before the search interactor. The
           * presenter must exist before the view holder.
           */
          private void initialize(final SearchComponentBuilder builder) {

            this.searchListAdapterProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchListAdapterFactory.create(builder.module));

            // This assigns the search component's own field, which shadows the order component's
            // field of the same name. Every unqualified placeRepositoryFactory further down in
            // this method means this one.
            this.placeRepositoryFactory =
                PlaceModule_ProvidePlaceRepositoryFactory.create(
                    DaggerAppComponent.UserComponentImpl.this.placeModule,
                    DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.retrofitConnectorProvider);

            this.placesAutocompleteRetrieverProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvidePlacesAutocompleteInteractorFactory.create(
                        builder.module,
                        placeRepositoryFactory,
                        DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                        DaggerAppComponent.this.locationInteractorProvider));

            // This mixes providers from four levels: order, home, user and this component. Each
            // enclosing field is read now, so those components must already be initialized.
            this.searchInteractorProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchInteractorFactory.create(
                        builder.module,
                        OrderComponentImpl.this.orderWayPointsInteractorProvider,
                        OrderComponentImpl.this.orderCoordinatorProvider,
                        OrderComponentImpl.this.orderInteractorProvider,
                        DaggerAppComponent.UserComponentImpl.HomeComponentImpl.this
                            .mapActionResolverProvider,
                        DaggerAppComponent.UserComponentImpl.this.riderPlacesInteractorProvider,
                        placesAutocompleteRetrieverProvider,
                        placeRepositoryFactory));

            this.searchListInterfaceProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchListInterfaceFactory.create(
                        builder.module, searchListAdapterProvider));

            this.searchDrawerTrackerProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideDrawerTrackerFactory.create(
                        builder.module,
                        DaggerAppComponent.this.appAnalyticsProvider));

            this.searchPresenterProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvidePresenterFactory.create(
                        builder.module,
                        searchInteractorProvider,
                        searchListInterfaceProvider,
                        DaggerAppComponent.this.locationInteractorProvider,
                        searchDrawerTrackerProvider));

            // The view holder receives the main scheduler from the application component plus this
            // component's adapter and presenter. Because those are cached, it shares them with
            // searchListInterface and the coordinator.
            this.searchViewHolderProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideSearchViewHolder$app_prodReleaseFactory.create(
                        builder.module,
                        DaggerAppComponent.this.mainScheduler,
                        searchListAdapterProvider,
                        searchPresenterProvider));

            // The component passes itself in as a provider so the coordinator can reach it. This
            // leaks "this" before the constructor returns. That is harmless only because the
            // coordinator provider below is lazy: the coordinator is built on the first
            // coordinator() call, after construction has finished.
            this.searchComponentProvider = InstanceFactory.create(this);

            // Cached, so every coordinator() call on this component returns the same coordinator.
            // It is also created lazily, which keeps it from running during construction.
            this.searchCoordinatorProvider =
                DoubleCheck.provider(
                    SearchComponent_Module_ProvideCoordinatorFactory.create(
                        builder.module, searchComponentProvider));
          }

          private Provider<SearchListAdapter> searchListAdapterProvider;

          /**
           * This factory is not wrapped in DoubleCheck, so this component does not cache what it
           * returns. The autocomplete retriever and the search interactor each receive the factory
           * itself, not a shared cached instance.
           */
          private PlaceModule_ProvidePlaceRepositoryFactory placeRepositoryFactory;

          private Provider<PlacesAutocompleteRetriever> placesAutocompleteRetrieverProvider;

          private Provider<SearchInteractor> searchInteractorProvider;

          private Provider<SearchListInterface> searchListInterfaceProvider;

          private Provider<SearchDrawerTracker> searchDrawerTrackerProvider;

          private Provider<SearchPresenter> searchPresenterProvider;

          private Provider<SearchViewHolder> searchViewHolderProvider;

          private Provider<SearchComponent> searchComponentProvider;

          private Provider<SearchCoordinatorImpl> searchCoordinatorProvider;

          /**
           * Returns the cached view holder. Repeated calls return the same object for this
           * component.
           */
          @Override
          public SearchViewHolder viewHolder() {
            return searchViewHolderProvider.get();
          }

          @Override
          public SearchCoordinatorImpl coordinator() {
            return searchCoordinatorProvider.get();
          }

          /**
           * The same cached interactor the presenter and view holder were built with.
           */
          @Override
          public SearchInteractor interactor() {
            return searchInteractorProvider.get();
          }
        }

        private final class SearchComponentBuilder implements SearchComponent.Builder {
          private SearchComponent.Module module;

          /**
           * Same contract as the outside coverage builder: IllegalStateException when no module
           * was set. Each call builds a new, independent SearchComponentImpl with its own cached
           * instances.
           */
          @Override
          public SearchComponent build() {
            if (module == null) {
              throw new IllegalStateException(
                  SearchComponent.Module.class.getCanonicalName() + " must be set");
            }
            return new SearchComponentImpl(this);
          }

          @Override
          public SearchComponent.Builder module(SearchComponent.Module module) {
            setModule(module);
            return this;
          }

          /**
           * Rejects null, so build() only has to detect the never-set case.
           */
          public SearchComponentBuilder setModule(SearchComponent.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }
            }

      private Provider<MapInitializerComponent.Builder> mapInitializerComponentBuilderProvider;

      private Provider<MapActionResolver> mapActionResolverProvider;

      private Provider<AddressMarkerManager> addressMarkerManagerProvider;

      private Provider<ProductMarkerManager> productMarkerManagerProvider;

      private Provider<AddressMarkerComponent.Builder> addressMarkerComponentBuilderProvider;

      private Provider<ProductMarkerComponent.Builder> productMarkerComponentBuilderProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepositoryFactory;

      private Provider<PhoneCallInteractor> phoneCallInteractorProvider;

      private Provider<HomeInteractor> homeInteractorProvider;

      private Provider<Observable<Rider>> riderObservableProvider;

      private Provider<AppRatingRepository> appRatingRepositoryProvider;

      private Provider<AppRatingInteractor> appRatingInteractorProvider;

      private Provider<DrawerTracker> drawerTrackerProvider;

      private Provider<HomeCoordinator> homeCoordinatorProvider;

      private Provider<MarketingCampaignTracker> marketingCampaignTrackerProvider;

      private Provider<SecondaryPaymentInteractor> secondaryPaymentInteractorProvider;

      private PaymentRepositoryModule_ProvidePaymentRepositoryFactory providePaymentRepositoryFactory;

			private QuotationMapper_Factory quotationMapperProvider;
			private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory provideRideRepository$app_prodReleaseFactory;
			private Provider<Observable<Rider>> rider;
			private Provider<ModalVeilBehavior> modalVeilBehaviorProvider;

      /**
       * Built with a module that is checked in initialize. The deep link launcher is the only
       * binding it caches itself.
       */
      private final class RideViewComponentImpl implements RideViewComponent {
        private RideViewComponentImpl(RideViewComponent.Module module) {

          this.initialize(module);
        }

        private void initialize(final RideViewComponent.Module module) {
          // Checked first, so a null module fails before the launcher provider is built.
          Preconditions.checkNotNull(module);
          this.inAppDeepLinkLauncherProvider =
              DoubleCheck.provider(
                  RideViewComponent_Module_ProvideInAppDeepLinkLauncherFactory.create(
                      module,
                      DaggerAppComponent.this.deepLinkInteractorProvider,
                      DaggerAppComponent.this.mainScheduler,
                      DaggerAppComponent.this.appInjectorProvider));
        }

        private Provider<InAppDeepLinkLauncher> inAppDeepLinkLauncherProvider;

        @Override
        public void injectPresenter(RidePresenter presenter) {
          injectRidePresenter(presenter);
        }

        @Override
        public void injectFragment(RideFragment fragment) {
          injectRideFragment(fragment);
        }

        /**
         * Every dependency is resolved with get() at injection time, in the order listed. A
         * provider that throws stops injection partway and leaves the remaining members unset.
         * Scoped providers hand the presenter the same instances other consumers of those scopes
         * see.
         */
        private RidePresenter injectRidePresenter(RidePresenter instance) {
          RidePresenter_MembersInjector.injectUserStateManager(
              instance, DaggerAppComponent.this.userStateManagerProvider.get());
          RidePresenter_MembersInjector.injectConfigManager(
              instance, DaggerAppComponent.this.configManagerProvider.get());
          RidePresenter_MembersInjector.injectPhoneCallInteractor(
              instance, HomeComponentImpl.this.phoneCallInteractorProvider.get());
          RidePresenter_MembersInjector.injectTimeZoneCalendarProvider(
              instance, DaggerAppComponent.this.timeZoneCalendarProvider.get());
          RidePresenter_MembersInjector.injectUserInteractor(
              instance, DaggerAppComponent.UserComponentImpl.this.userInteractorProvider.get());
          RidePresenter_MembersInjector.injectMarketingCampaignTracker(
              instance, HomeComponentImpl.this.marketingCampaignTrackerProvider.get());
          RidePresenter_MembersInjector.injectHomeCoordinator(
              instance, DaggerAppComponent.UserComponentImpl.HomeComponentImpl.this
                  .homeCoordinatorProvider.get());
          // Unlike the other members, this one comes from a HomeComponentImpl method rather than a
          // provider field.
          RidePresenter_MembersInjector.injectCancelRideInteractor(
              instance, HomeComponentImpl.this.getCancelRideInteractor());
          RidePresenter_MembersInjector.injectDeepLinkInteractor(
              instance, DaggerAppComponent.this.deepLinkInteractorProvider.get());
          return instance;
        }

        /**
         * The deep link interactor comes from the application scope. The launcher is cached per
         * RideViewComponentImpl, so fragments injected through the same component share one
         * launcher.
         */
        private RideFragment injectRideFragment(RideFragment instance) {
          RideFragment_MembersInjector.setDeepLinkInteractor(
              instance, DaggerAppComponent.this.deepLinkInteractorProvider.get());
          RideFragment_MembersInjector.setDeepLinkLauncher(
              instance, inAppDeepLinkLauncherProvider.get());
          return instance;
        }
      }
    }

    /**
     * Holds the current ride for its child components. The ride provider is cached, so every
     * InRideCallComponent created from this instance sees the same ride object.
     */
    private final class RideComponentImpl implements RideComponent {
      private Provider<fr.melvania.domain.core.userstate.model.Ride> ride;

      private RideComponentImpl(RideComponent.Module module) {
        initialize(module);
      }

      private void initialize(final RideComponent.Module module) {
        Preconditions.checkNotNull(module);
        this.ride = DoubleCheck.provider(RideComponent_Module_ProvideRideFactory.create(module));
      }

      @Override
      public InRideCallComponent createInRideCallComponent(InRideCallComponent.Module module) {
        return new InRideCallComponentImpl(module);
      }

      /**
       * Scope for the in-ride call screen. It rebuilds the whole ride repository chain locally
       * instead of reusing the copy held by HomeComponentImpl.
       */
      private final class InRideCallComponentImpl
          implements InRideCallComponent {
        private RideRepositoryModule rideRepositoryModule;

        private QuotationMapper_Factory quotationMapperFactory;

        private RideMapper_Factory rideMapperFactory;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory rideRepositoryFactory;

        private ProfileModule profileModule;

        private ProfileModule_ProvidePhoneCallInteractorFactory phoneCallInteractorFactory;

        private Provider<PhonePromptInteractor> phonePromptInteractor;

        private InRideCallTracker_Factory inRideCallTrackerFactory;

        private Provider<io.reactivex.Scheduler> mainSchedulerProvider;

        private Provider<InRideCallPresenter> inRideCallPresenter;

        private Provider<InRideCallIn> inRideCallIn;

        private Provider<InRideCallOut> inRideCallOut;

        private InRideCallComponentImpl(InRideCallComponent.Module module) {
          initialize(module);
        }

        private void initialize(final InRideCallComponent.Module module) {
          Preconditions.checkNotNull(module);

          // Both modules are created here on every construction, so nothing done to them in one
          // child affects another child.
          this.profileModule = new ProfileModule();

          this.rideRepositoryModule = new RideRepositoryModule();

          // Mapper factories are chained bottom-up: the rider mapper feeds the quotation mapper,
          // and the quotation mapper feeds the ride mapper. The ride mapper also takes the root
          // component's time-zone calendar provider.
          this.quotationMapperFactory =
              QuotationMapper_Factory.create(RiderMapper_Factory.create());

          this.rideMapperFactory =
              RideMapper_Factory.create(
                  this.quotationMapperFactory, DaggerAppComponent.this.timeZoneCalendarProvider);

          // The repository factory is not cached. Any consumer that asks
          // phoneCallInteractorFactory for an interactor can cause a new repository to be built.
          this.rideRepositoryFactory =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  this.rideMapperFactory,
                  PaginatedMapper_Factory.create());

          this.phoneCallInteractorFactory =
              ProfileModule_ProvidePhoneCallInteractorFactory.create(
                  this.profileModule,
                  UserComponentImpl.this.userInteractorProvider,
                  this.rideRepositoryFactory,
                  DaggerAppComponent.this.ioScheduler);

          // The ride comes from the enclosing RideComponentImpl and the user interactor from
          // UserComponentImpl. Both must already be set up, which the constructors guarantee
          // because a child can only be created from a live parent.
          this.phonePromptInteractor =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory
                      .create(
                          module,
                          RideComponentImpl.this.ride,
                          UserComponentImpl.this.userInteractorProvider,
                          this.phoneCallInteractorFactory));

          // The tracker factory is left unscoped. Only the presenter that receives it is cached.
          this.inRideCallTrackerFactory =
              InRideCallTracker_Factory.create(DaggerAppComponent.this.torvelixAnalytics);

          // This scheduler is the module's binding, built on top of the root mainScheduler. The
          // presenter uses this one, not the root provider.
          this.mainSchedulerProvider =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideMainSchedulerFactory.create(
                      module, DaggerAppComponent.this.mainScheduler));

          // Presenter, In and Out are all cached, and In and Out are built from this provider. An
          // activity injected by this component therefore gets a single presenter object through
          // all three of its fields.
          this.inRideCallPresenter =
              DoubleCheck.provider(
                  InRideCallPresenter_Factory.create(
                      this.phonePromptInteractor,
                      this.inRideCallTrackerFactory,
                      DaggerAppComponent.this.context,
                      this.mainSchedulerProvider));

          this.inRideCallIn =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, this.inRideCallPresenter));

          this.inRideCallOut =
              DoubleCheck.provider(
                  InRideCallComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, this.inRideCallPresenter));
        }

        @Override
        public void inject(InRideCallActivity activity) {
          injectInRideCallActivity(activity);
        }

        private InRideCallActivity injectInRideCallActivity(InRideCallActivity instance) {
          SwiprActivity_MembersInjector.injectIn(instance, inRideCallIn.get());
          SwiprActivity_MembersInjector.injectOut(instance, inRideCallOut.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, inRideCallPresenter.get());
          // The activity's scheduler field is filled from the root mainScheduler. That may be a
          // different object from mainSchedulerProvider, which is the one the presenter was built
          // with.
          PhonePromptActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
          return instance;
        }
      }
    }

    /**
     * Its ride, state-interactor and history providers are handed to all three child components
     * below, so the lost-item, price and past-detail graphs built from one instance read the same
     * providers.
     */
    private final class RideDetailComponentImpl implements RideDetailComponent {
      private RideRepositoryModule rideRepositoryModule;

      private Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

      private Provider<Ride> rideProvider;

      private QuotationMapper_Factory quotationMapperFactoryProvider;

      private RideMapper_Factory rideMapperFactory;

      private Provider<GetRidePriceDetailInteractor> getRidePriceDetailInteractorProvider;

      private Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          rideRepositoryFactory;

      private RideDetailComponentImpl(RideDetailComponent.Module module) {

        initialize(module);
      }

      private void initialize(final RideDetailComponent.Module module) {
        // Fails with NullPointerException before any provider is created, so a null module never
        // reaches a factory.
        Preconditions.checkNotNull(module);
        this.rideHistoryRepositoryProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvidesRepository$app_prodReleaseFactory.create(
                    module,
                    DaggerAppComponent.this.networkConnector));

        // The Ride is cached for the lifetime of this component. The price detail interactor, and
        // anything else built here, sees the same Ride instance.
        this.rideProvider =
            DoubleCheck.provider(RideDetailComponent_Module_ProvideRideFactory.create(module));

        // This component creates its own RideRepositoryModule instead of reusing the home
        // component's one, so ride data here is wired independently of the home screen.
        this.rideRepositoryModule = new RideRepositoryModule();

        // The mappers and the repository factory are left unscoped. Only the interactors below are
        // cached, so repeated get() calls on the repository factory are not shared through this
        // component.
        this.quotationMapperFactoryProvider =
            QuotationMapper_Factory.create(RiderMapper_Factory.create());

        this.rideMapperFactory =
            RideMapper_Factory.create(
                quotationMapperFactoryProvider,
                DaggerAppComponent.this.timeZoneCalendarProvider);

        // The paginated mapper factory is created fresh here and not shared with other components.
        this.rideRepositoryFactory =
            RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                rideRepositoryModule,
                DaggerAppComponent.this.retrofitConnectorProvider,
                rideMapperFactory,
                PaginatedMapper_Factory.create());

        // This needs configManager, rideRepositoryFactory, rideProvider and both schedulers.
        // rideRepositoryFactory must therefore be assigned above this call, or a null would be
        // captured.
        this.getRidePriceDetailInteractorProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvideGetRidePriceDetailInteractorFactory.create(
                    module,
                    DaggerAppComponent.this.configManagerProvider,
                    rideRepositoryFactory,
                    rideProvider,
                    DaggerAppComponent.this.ioSchedulerProvider,
                    DaggerAppComponent.this.mainScheduler));

        // Built last because it takes the price detail interactor provider assigned just above.
        this.rideDetailStateInteractorProvider =
            DoubleCheck.provider(
                RideDetailComponent_Module_ProvideRideDetailStateInteractorFactory.create(
                    module,
                    getRidePriceDetailInteractorProvider,
                    UserComponentImpl.this.userInteractorProvider));
      }

      /**
       * Each call returns a new child component. Nothing is cached, so callers own the instance
       * they get.
       */
      @Override
      public PriceDetailComponent createPriceDetailComponent(PriceDetailComponent.Module module) {
        return new PriceDetailComponentImpl(module);
      }

      @Override
      public LostItemComponent createLostItemComponent(LostItemComponent.Module module) {
        return new LostItemComponentImpl(module);
      }

      /**
       * A new child component per call, like the other create methods.
       */
      @Override
      public PastDetailComponent createPastDetailComponent(PastDetailComponent.Module module) {
        return new PastDetailComponentImpl(module);
      }

      private Provider<Ride> providesRideProvider;

      private QuotationMapper_Factory quotationMapperProvider;

      private RideMapper_Factory rideMapperProvider;

      private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
          provideRideRepository$app_prodReleaseProvider;

      /**
       * Graph for LostItemActivity. It combines providers from the ride-detail and user components
       * with its own module.
       */
      private final class LostItemComponentImpl implements LostItemComponent {
        private ProfileModule profileModule;

        private RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory
            provideRideRepository$app_prodReleaseProvider;

        private ProfileModule_ProvidePhoneCallInteractorFactory providePhoneCallInteractorProvider;

        private Provider<PhonePromptInteractor> provideLostItemInteractor$app_prodReleaseProvider;

        private Provider<io.reactivex.Scheduler> provideMainSchedulerProvider;

        private Provider<LostItemTracker> provideLostItemTracker$app_prodReleaseProvider;

        private Provider<LostItemPresenter> lostItemPresenterProvider;

        private Provider<LostItemIn> provideIn$app_prodReleaseProvider;

        private Provider<LostItemOut> provideOut$app_prodReleaseProvider;

        /**
         * Statements run in dependency order. Each create() receives the current value of the
         * fields it names, so moving a line above the one that assigns its input passes null.
         */
        private void initialize(final LostItemComponent.Module module) {
          // A null module throws NullPointerException here, before any field is assigned.
          Preconditions.checkNotNull(module);
          // A new ProfileModule for every LostItemComponentImpl. Callers cannot supply it.
          this.profileModule = new ProfileModule();
          // Not wrapped in DoubleCheck, so every get() goes back to the factory. It is built from
          // the parent's module and ride mapper with the app-wide connector.
          this.provideRideRepository$app_prodReleaseProvider =
              RideRepositoryModule_ProvideRideRepository$app_prodReleaseFactory.create(
                  RideDetailComponentImpl.this.rideRepositoryModule,
                  DaggerAppComponent.this.retrofitConnector,
                  RideDetailComponentImpl.this.rideMapperFactory,
                  PaginatedMapper_Factory.create());
          // Reads provideRideRepository$app_prodReleaseProvider, so it must stay below that
          // assignment.
          this.providePhoneCallInteractorProvider =
              ProfileModule_ProvidePhoneCallInteractorFactory.create(
                  profileModule,
                  DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                  provideRideRepository$app_prodReleaseProvider,
                  DaggerAppComponent.this.ioScheduler);
          // DoubleCheck memoizes: the first get() builds the value, and later calls on any thread
          // return that same instance for the life of this component.
          this.provideLostItemInteractor$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideLostItemInteractor$app_prodReleaseFactory.create(
                      module,
                      RideDetailComponentImpl.this.rideProvider,
                      DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                      providePhoneCallInteractorProvider));
          this.provideMainSchedulerProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideMainSchedulerFactory.create(
                      module, DaggerAppComponent.this.mainScheduler));
          this.provideLostItemTracker$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideLostItemTracker$app_prodReleaseFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // Memoized, so the In and Out ports below and the presenter injected into the activity
          // are one presenter instance.
          this.lostItemPresenterProvider =
              DoubleCheck.provider(
                  LostItemPresenter_Factory.create(
                      DaggerAppComponent.this.timeZoneCalendarProvider,
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      provideLostItemInteractor$app_prodReleaseProvider,
                      DaggerAppComponent.UserComponentImpl.this.userInteractorProvider,
                      provideMainSchedulerProvider,
                      provideLostItemTracker$app_prodReleaseProvider));
          // Both ports wrap lostItemPresenterProvider and must come after it.
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, lostItemPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  LostItemComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, lostItemPresenterProvider));
        }

        @Override
        public void inject(LostItemActivity target) {
          injectLostItemActivity(target);
        }

        private LostItemActivity injectLostItemActivity(LostItemActivity instance) {
          // Calling get() on In or Out builds the memoized presenter on first use. The
          // injectPresenter call below then receives that same object.
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, lostItemPresenterProvider.get());
          // The name mainScheduler resolves to DaggerAppComponent's field, because this class has
          // no field by that name. The activity therefore gets the app-wide provider, while the
          // presenter receives its scheduler through provideMainSchedulerProvider.
          PhonePromptActivity_MembersInjector.injectScheduler(instance, mainScheduler.get());
          return instance;
        }

        /**
         * All wiring happens once, here. Every inject() call on this component reuses the same
         * memoized presenter and ports.
         */
        private LostItemComponentImpl(LostItemComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Graph for PriceDetailActivity. Apart from the parent's ride-detail state interactor,
       * everything comes from the module.
       */
      private final class PriceDetailComponentImpl implements PriceDetailComponent {
        private Provider<PriceDetailListAdapter> providePriceDetailListAdapter$app_prodReleaseProvider;

        private Provider<PriceDetailPresenter> priceDetailPresenterProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.price.In> provideIn$app_prodReleaseProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.price.Out> provideOut$app_prodReleaseProvider;

        private void initialize(final PriceDetailComponent.Module module) {
          Preconditions.checkNotNull(module);
          // Memoized, so the presenter and the activity (through injectAdapter) get the same
          // adapter instance.
          this.providePriceDetailListAdapter$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvidePriceDetailListAdapter$app_prodReleaseFactory
                      .create(module));
          // Must follow the adapter assignment it reads.
          this.priceDetailPresenterProvider =
              DoubleCheck.provider(
                  PriceDetailPresenter_Factory.create(
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      providePriceDetailListAdapter$app_prodReleaseProvider));
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, priceDetailPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PriceDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, priceDetailPresenterProvider));
        }

        @Override
        public void inject(PriceDetailActivity target) {
          injectPriceDetailActivity(target);
        }

        /**
         * The adapter is injected last. Because it is memoized, it is the instance the presenter
         * already holds if the presenter was built through the ports above.
         */
        private PriceDetailActivity injectPriceDetailActivity(PriceDetailActivity instance) {
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, priceDetailPresenterProvider.get());
          PriceDetailActivity_MembersInjector.injectAdapter(instance, providePriceDetailListAdapter$app_prodReleaseProvider.get());
          return instance;
        }

        private PriceDetailComponentImpl(PriceDetailComponent.Module module) {
          initialize(module);
        }
      }

      /**
       * Graph for PastDetailActivity. The receipt interactor takes both the io and main schedulers
       * from the app component.
       */
      private final class PastDetailComponentImpl implements PastDetailComponent {
        private Provider<GatherRideReceiptInteractor> provideGatherRideReceiptInteractor$app_prodReleaseProvider;

        private Provider<PastRideDetailTracker> providePastDetailTracker$app_prodReleaseProvider;

        private Provider<PastDetailPresenter> pastDetailPresenterProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.ride.In> provideIn$app_prodReleaseProvider;

        private Provider<fr.melvania.feature.history.home.past.detail.ride.Out> provideOut$app_prodReleaseProvider;

        private void initialize(final PastDetailComponent.Module module) {
          Preconditions.checkNotNull(module);
          // Reads the parent's history repository and ride provider, which must already be set
          // when this component is built.
          this.provideGatherRideReceiptInteractor$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideGatherRideReceiptInteractor$app_prodReleaseFactory
                      .create(
                          module,
                          RideDetailComponentImpl.this.rideHistoryRepositoryProvider,
                          DaggerAppComponent.this.riderFetchedDataBus,
                          RideDetailComponentImpl.this.rideProvider,
                          DaggerAppComponent.this.ioScheduler,
                          DaggerAppComponent.this.mainScheduler));
          this.providePastDetailTracker$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvidePastDetailTracker$app_prodReleaseFactory.create(
                      module, DaggerAppComponent.this.torvelixAnalytics));
          // Needs the receipt interactor and tracker assigned above. configManager comes straight
          // from the app component.
          this.pastDetailPresenterProvider =
              DoubleCheck.provider(
                  PastDetailPresenter_Factory.create(
                      provideGatherRideReceiptInteractor$app_prodReleaseProvider,
                      RideDetailComponentImpl.this.rideDetailStateInteractorProvider,
                      providePastDetailTracker$app_prodReleaseProvider,
                      DaggerAppComponent.this.configManager));
          // Both ports share the memoized presenter, so In, Out and the injected presenter are one
          // object.
          this.provideIn$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideIn$app_prodReleaseFactory.create(
                      module, pastDetailPresenterProvider));
          this.provideOut$app_prodReleaseProvider =
              DoubleCheck.provider(
                  PastDetailComponent_Module_ProvideOut$app_prodReleaseFactory.create(
                      module, pastDetailPresenterProvider));
        }

        @Override
        public void inject(PastDetailActivity target) {
          injectPastDetailActivity(target);
        }

        private PastDetailActivity injectPastDetailActivity(PastDetailActivity instance) {
          SwiprActivity_MembersInjector.injectInputs(instance, provideIn$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectOutputs(instance, provideOut$app_prodReleaseProvider.get());
          SwiprActivity_MembersInjector.injectPresenter(instance, pastDetailPresenterProvider.get());
          // The activity receives the app-wide main scheduler provider's value directly. This
          // component holds no scheduler provider of its own.
          PastDetailActivity_MembersInjector.injectScheduler(instance, DaggerAppComponent.this.mainScheduler.get());
          return instance;
        }

        private PastDetailComponentImpl(PastDetailComponent.Module module) {
          initialize(module);
        }
      }
    }

    private AuthRepositoryModule_ProvideAuthRepositoryFactory authRepositoryProvider;

    private IdentityModule_ProvideIdentityRepositoryFactory identityRepositoryProvider;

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

      private Provider<ConcurRepository> provideConcurRepositoryProvider;

      private Provider<ConcurTracker> provideConcurTrackerProvider;

      private ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory
          provideProfessionalProfileInteractorProvider;

            /**
             * One instance per build() call. All providers are wrapped in DoubleCheck, so each
             * binding is created at most once per instance, and a second build gives a fresh set.
             */
            private final class ProfessionalProfileComponentImpl implements ProfessionalProfileComponent {
        private Provider<ViewGroup> providesRootViewProvider;

        private Provider<ServiceAdapterImpl> serviceAdapterImplProvider;

        private Provider<ServiceAdapter> provideServiceAdapter$app_prodReleaseProvider;

        private Provider<ServiceInterface> provideServiceInterface$app_prodReleaseProvider;

        private Provider<ProfileTracker> providesProfileTrackerProvider;

        private Provider<ProfessionalProfilePresenter> presenterProvider;

        private Provider<fr.melvania.presentation.user.profile.view.professional.In> provideInPortProvider;

        private Provider<fr.melvania.presentation.user.profile.view.professional.Out> provideOutPortProvider;

        private Provider<ProfessionalProfileViewHolder> providesProfileEditComponentProvider;

                private Provider<ViewGroup> rootViewProvider;
                private Provider<ServiceAdapter> serviceAdapterProvider;
                private Provider<ServiceInterface> serviceInterfaceProvider;
                private Provider<ProfileTracker> profileTrackerProvider;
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
                            DaggerAppComponent.this.analytics));
                    // The presenter mixes bindings from three scopes. The interactor factory,
                    // Concur interactor and Concur tracker come from ProfileComponentImpl, the
                    // user interactor comes from UserComponentImpl, and the service interface and
                    // profile tracker are local to this component.
                    presenterProvider = DoubleCheck.provider(ProfessionalProfilePresenter_Factory.create(ProfileComponentImpl.this.provideProfessionalProfileInteractorProvider,
                            ProfileComponentImpl.this.concurInteractorProvider, UserComponentImpl.this.userInteractorProvider,
                            serviceInterfaceProvider, ProfileComponentImpl.this.provideConcurTrackerProvider, profileTrackerProvider));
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
       * profileRepositoryProvider must be assigned before the two interactors that read it (the
       * personal update and the professional one).
       */
      private void initialize(final ProfileComponent.Module module) {
        Preconditions.checkNotNull(module);
        // Memoized, so getConcurInteractor() returns the same instance for the life of this
        // component.
        this.concurInteractorProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurInteractorFactory.create(
                    module,
                    DaggerAppComponent.this.configManager,
                    DaggerAppComponent.this.userStateManager));
        // This is the one place in the file that uses the rx-package scheduler rather than the
        // io.reactivex ones.
        this.profileRepositoryProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideProfileRepositoryFactory.create(
                    module,
                    DaggerAppComponent.this.retrofitConnector,
                    DaggerAppComponent.this.rxScheduler));
        // userInteractorProvider is the enclosing UserComponentImpl's field, reached through the
        // inner-class link.
        this.updatePersonalProfileInteractorProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideUpdatePersonalProfileInteractorFactory.create(
                    module,
                    userInteractorProvider,
                    profileRepositoryProvider,
                    DaggerAppComponent.this.ioScheduler,
                    DaggerAppComponent.this.mainScheduler));
        // No caching: every get() returns a new builder, so each resulting subcomponent is
        // independent.
        this.personalProfileComponentBuilderProvider = new Provider<PersonalProfileComponent.Builder>() {
          @Override
          public PersonalProfileComponent.Builder get() {
            return new PersonalProfileComponentBuilder();
          }
        };
        this.professionalProfileComponentBuilderProvider = new Provider<ProfessionalProfileComponent.Builder>() {
          @Override
          public ProfessionalProfileComponent.Builder get() {
            return new ProfessionalProfileComponentBuilder();
          }
        };
        // The Concur repository and tracker below depend only on the module and app-wide
        // providers, so their position among the other assignments does not matter.
        this.provideConcurRepositoryProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurRepositoryFactory.create(
                    module, DaggerAppComponent.this.retrofitConnector));
        this.provideConcurTrackerProvider =
            DoubleCheck.provider(
                ProfileComponent_Module_ProvideConcurTrackerFactory.create(
                    module, DaggerAppComponent.this.torvelixAnalytics));
        // Not wrapped in DoubleCheck, so each get() goes back to the factory.
        this.provideProfessionalProfileInteractorProvider =
            ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory.create(
                module,
                userInteractorProvider,
                profileRepositoryProvider,
                DaggerAppComponent.this.ioScheduler);
      }

      /**
       * Each call builds a new subcomponent. Nothing is cached, so callers that need one shared
       * graph must keep the returned object themselves.
       */
      @Override
      public ProfileViewComponent createViewComponent(ProfileViewComponent.Module module) {
        return new ProfileViewComponentImpl(module);
      }

      @Override
      public ConcurComponent createConcurComponent(ConcurComponent.Module module) {
        return new ConcurComponentImpl(module);
      }

      @Override
      public ProfessionalFormComponent createProfessionalFormComponent(ProfessionalFormComponent.Module module) {
        return new ProfessionalFormComponentImpl(module);
      }

      /**
       * Returns the memoized instance, the same object on every call.
       */
      @Override
      public ConcurInteractor getConcurInteractor() {
        return concurInteractorProvider.get();
      }

      /**
       * A null module fails in initialize() with NullPointerException, and the component is never
       * usable.
       */
      private ProfileComponentImpl(ProfileComponent.Module module) {
        initialize(module);
      }

            private Provider<ConcurRepository> concurRepositoryProvider;
            private Provider<ConcurTracker> concurTrackerProvider;
            /**
             * Held as a bare factory, not wrapped in DoubleCheck, so it does not cache an instance
             * itself. Both the professional profile presenter and the form presenter take it.
             */
            private ProfileComponent_Module_ProvideProfessionalProfileInteractorFactory professionalProfileInteractorFactory;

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
                            ProfileComponentImpl.this.concurInteractorProvider, ProfileComponentImpl.this.provideConcurTrackerProvider,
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
                            DaggerAppComponent.this.analytics));
                    presenterProvider = DoubleCheck.provider(ProfessionalFormPresenter_Factory.create(ProfileComponentImpl.this.provideProfessionalProfileInteractorProvider,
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
                        ConcurHomeActivity_MembersInjector.injectPendingViewComponentBuilder(activity, new ConcurPendingViewComponentBuilder());
                        ConcurHomeActivity_MembersInjector.injectNotLinkedComponentBuilder(activity, new ConcurNotLinkedComponentBuilder());
                        ConcurHomeActivity_MembersInjector.injectLinkedComponentBuilder(activity, new ConcurLinkedComponentBuilder());
                        return activity;
                    }

                    @Override
                    public void inject(ConcurHomeActivity activity) {
                        injectConcurHomeActivity(activity);
                    }

                    private ConcurHomeViewComponentImpl(ConcurHomeViewComponent.Module module) {
                        initialize(module);
                    }

                    /**
                     * Wires the linked state's view holder. Each provider is wrapped in
                     * DoubleCheck, so within one instance of this component the presenter, In, Out
                     * and view holder are each created once and then reused.
                     */
                    private final class ConcurLinkedComponentImpl implements ConcurLinkedComponent {
                        private Provider<ViewGroup> rootViewProvider;
                        private Provider<DisconnectConcurInteractor> disconnectConcurInteractorProvider;
                        private Provider<ConcurLinkedPresenter> presenterProvider;
                        private Provider<fr.melvania.presentation.user.profile.concur.linked.In> inProvider;
                        private Provider<fr.melvania.presentation.user.profile.concur.linked.Out> outProvider;
                        private Provider<ConcurLinkedViewHolder> viewHolderProvider;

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
                                    ProfileComponentImpl.this.concurInteractorProvider, ProfileComponentImpl.this.provideConcurRepositoryProvider,
                                    DaggerAppComponent.this.ioScheduler));
                            // DoubleCheck here makes in, out and the view holder below all receive
                            // the same presenter instance.
                            concurLinkedPresenter = DoubleCheck.provider(
                                ConcurLinkedPresenter_Factory.create(ProfileComponentImpl.this.provideConcurTrackerProvider,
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

                    private Provider<ConcurHomeInteractor> concurHomeInteractor;

                    private Provider<ConcurHomePresenter> concurHomePresenter;

                    private Provider<fr.melvania.presentation.user.profile.concur.In> in;

                    private Provider<fr.melvania.presentation.user.profile.concur.Out> out;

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
                                    ProfileComponentImpl.this.concurInteractorProvider, ProfileComponentImpl.this.provideConcurRepositoryProvider,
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
                                    ProfileComponentImpl.this.provideConcurTrackerProvider, emailMatcher, email, emailChanged));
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
                                    builder.module, ProfileComponentImpl.this.concurInteractorProvider,
                                    ProfileComponentImpl.this.provideConcurRepositoryProvider, DaggerAppComponent.this.ioScheduler));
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
                                    ProfileComponentImpl.this.provideConcurTrackerProvider, editEmail, email));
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
                        public ConcurPendingViewComponent.Builder module(final ConcurPendingViewComponent.Module module) {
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

            private Provider<ConcurInteractor> concurInteractor;

            private Provider<ProfileRepository> profileRepository;

            private Provider<UpdatePersonalProfileInteractor> personalProfileInteractor;

            private Provider<PersonalProfileComponent.Builder> personalProfileViewComponentBuilder;

            private Provider<ProfessionalProfileComponent.Builder> professionalProfileViewComponentBuilder;

            private Provider<ConcurRepository> concurRepository;

            private Provider<ConcurTracker> concurTracker;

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
                            UserComponentImpl.this.provideAuthRepositoryFactory, DaggerAppComponent.this.locationInteractor,
                            DaggerAppComponent.this.ioScheduler));
                    // The presenter provider is created inline and shared by the In and Out providers.
                    in = DoubleCheck.provider(ProfileViewComponent_Module_ProvideIn$app_prodReleaseFactory.create(moduleParam,
                        profilePresenter = DoubleCheck.provider(
                            ProfilePresenter_Factory.create(DaggerAppComponent.this.appInjector,
                                UserComponentImpl.this.userInteractorProvider, ProfileComponentImpl.this.updatePersonalProfileInteractorProvider,
                                signUpEnabledInteractor, DaggerAppComponent.this.torvelixAnalytics))));
                    // Must stay after in. profilePresenter is only assigned inside the expression
                    // that builds in, so moving this line up would pass null.
                    out = DoubleCheck.provider(
                        ProfileViewComponent_Module_ProvideOut$app_prodReleaseFactory.create(moduleParam, profilePresenter));
                    // Uses the personal and professional view-component builder providers of
                    // ProfileComponentImpl. Those must be set before this component is created.
                    profilesPagerAdapter =
                        DoubleCheck.provider(ProfilesPagerAdapter_Factory.create(
                            ProfileComponentImpl.this.personalProfileComponentBuilderProvider,
                            ProfileComponentImpl.this.professionalProfileComponentBuilderProvider,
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
                    ProfileActivity_MembersInjector.injectScheduler(instance,
                        DaggerAppComponent.this.mainScheduler.get());
                    ProfileActivity_MembersInjector.injectPagerAdapter(instance, profilesPagerAdapter.get());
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

  /**
   * Every tracker built in this file (lost item, past detail, Concur) reads from this provider,
   * not from segmentAnalytics.
   */
  private Provider<com.torvelix.pratik.analytics.Analytics> torvelixAnalytics;

    private Provider<Scheduler> rxObserveScheduler;
    private Provider<ExternalTool> firstExternalTool;
    private Provider<ExternalTool> secondExternalTool;
    private Provider<ExternalTool> thirdExternalTool;
    private Provider<ExternalTool> fifthExternalTool;

  private Provider<com.torvelix.pratik.analytics.Analytics> trackingAnalytics;

  /**
   * This is the RxJava 1 rx.Scheduler. It sits next to the RxJava 2 io.reactivex.Scheduler
   * providers below, and the two types cannot stand in for one another.
   */
  private Provider<Scheduler> legacySchedulerProvider;

  private Provider<io.reactivex.Scheduler> schedulerProvider;

  private Provider<io.reactivex.Scheduler> viewSchedulerProvider;

    private Provider<com.torvelix.pratik.analytics.Analytics> appAnalytics;

  private Provider<com.torvelix.pratik.analytics.Analytics> trackingAnalyticsProvider;

  private Provider<com.torvelix.pratik.analytics.Analytics> appAnalyticsProvider;

    private Provider<com.torvelix.pratik.analytics.Analytics> pratikAnalyticsProvider;

  /**
   * Child graph for the expense flow. Its four subcomponent factories each build a new child with
   * its own form adapter and presenter, while calendar, repository and state holder stay shared
   * through this instance.
   */
  private final class ExpensingComponentImpl implements ExpensingComponent {

        private Provider<ExpenseRepository> expenseRepositoryProvider;

        private Provider<CalendarProvider> calendarProvider;

    private Provider<ExpenseRepository> expenseRepository;

    private Provider<ExpensingStateHolder> expensingStateHolder;

    /**
     * A null module fails here with a NullPointerException from the precondition, not later on
     * first use.
     */
    private ExpensingComponentImpl(ExpensingComponent.Module expensingModule) {
      initialize(expensingModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpensingComponent.Module expensingModule) {
      Preconditions.checkNotNull(expensingModule);
      // Each factory captures the outer provider reference at this moment. The outer
      // networkConnectorProvider, localCalendarProvider and riderFetchedDataBusProvider must
      // already be assigned before this component is constructed, or the captured value stays
      // null.
      expenseRepository = DoubleCheck.provider(ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory.create(expensingModule, networkConnector));
      calendarProvider = DoubleCheck.provider(ExpensingComponent_Module_ProvideCalendar$app_prodReleaseFactory.create(expensingModule, localCalendarProvider));
      // calendarProvider is passed here as the field's current value, so it must be assigned
      // above. Every subcomponent built from this ExpensingComponentImpl reads this one memoized
      // state holder, so all expense screens created from the same parent see the same state.
      expensingStateHolder = DoubleCheck.provider(ExpensingComponent_Module_ProvideExpensingStateHolder$app_prodReleaseFactory.create(expensingModule, riderFetchedDataBusProvider, calendarProvider));
    }

    @Override
    public RangeSelectionComponent createRangeSelectionComponent(
        RangeSelectionComponent.Module rangeSelectionModule) {
      return new RangeSelectionComponentImpl(rangeSelectionModule);
    }

    @Override
    public ExpensingHomeComponent createExpensingHomeComponent(
        ExpensingHomeComponent.Module expensingHomeModule) {
      return new ExpensingHomeComponentImpl(expensingHomeModule);
    }

    @Override
    public RideTypeSelectionComponent createRideTypeSelectionComponent(
        RideTypeSelectionComponent.Module rideTypeSelectionModule) {
      return new RideTypeSelectionComponentImpl(rideTypeSelectionModule);
    }

    @Override
    public DocumentTypeSelectionComponent createDocumentTypeSelectionComponent(
        DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
      return new DocumentTypeSelectionComponentImpl(documentTypeSelectionModule);
    }

    /**
     * One instance per range screen injection. Every provider below is memoized, so repeated get()
     * calls on this component return the same adapter and presenter.
     */
    private final class RangeSelectionComponentImpl implements RangeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<RangeSelectionPresenter> rangeSelectionPresenter;

      private Provider<fr.melvania.feature.expense.range.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.range.presentation.Out> presenterOut;

      private RangeSelectionComponentImpl(RangeSelectionComponent.Module rangeSelectionModule) {
        initialize(rangeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RangeSelectionComponent.Module rangeSelectionModule) {
        Preconditions.checkNotNull(rangeSelectionModule);
        // Built first because the presenter provider on the next line takes this provider
        // reference.
        formAdapter = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(rangeSelectionModule));
        // rangeSelectionPresenter is assigned inside this argument, so it is set before the next
        // line reads it. Moving presenterOut above this line would hand a null provider to the Out
        // factory. The presenter provider also captures formAdapter as it stands now, so
        // formAdapter must be set first.
        presenterIn = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(rangeSelectionModule, (rangeSelectionPresenter = DoubleCheck.provider(RangeSelectionPresenter_Factory.create(ExpensingComponentImpl.this.calendarProvider, formAdapter, ExpensingComponentImpl.this.expensingStateHolder, applicationContextProvider)))));
        // Reuses the provider assigned in the statement above. A second DoubleCheck here would
        // give Out a different presenter from In.
        presenterOut = DoubleCheck.provider(RangeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(rangeSelectionModule, rangeSelectionPresenter));
      }

      private RangeSelectionActivity injectActivity(RangeSelectionActivity instance) {
        // presenterIn.get() is the first call that builds the presenter and its form adapter.
        // Later get() calls on this component return the same objects, so injecting a second
        // activity through the same component shares them.
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, rangeSelectionPresenter.get());
        RangeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(RangeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Same shape as the range screen: memoized adapter, presenter, In and Out for one document
     * type screen.
     */
    private final class DocumentTypeSelectionComponentImpl implements DocumentTypeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<DocumentTypeSelectionPresenter> documentTypePresenter;

      private Provider<fr.melvania.feature.expense.documenttype.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.documenttype.presentation.Out> presenterOut;

      private DocumentTypeSelectionComponentImpl(
          DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
        initialize(documentTypeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DocumentTypeSelectionComponent.Module documentTypeSelectionModule) {
        Preconditions.checkNotNull(documentTypeSelectionModule);
        formAdapter = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(documentTypeSelectionModule));
        // expensingStateHolder here resolves to the enclosing ExpensingComponentImpl field, not an
        // outer one, so this screen shares state with its sibling screens.
        documentTypePresenter = DoubleCheck.provider(DocumentTypeSelectionPresenter_Factory.create(formAdapter, expensingStateHolder));
        // In and Out both wrap the same memoized presenter provider, so the activity gets one
        // presenter object through three injected roles.
        presenterIn = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(documentTypeSelectionModule, documentTypePresenter));
        presenterOut = DoubleCheck.provider(DocumentTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(documentTypeSelectionModule, documentTypePresenter));
      }

      private DocumentTypeSelectionActivity injectActivity(DocumentTypeSelectionActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, documentTypePresenter.get());
        DocumentTypeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(DocumentTypeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Same shape as the document type screen, with its own adapter and presenter per subcomponent.
     */
    private final class RideTypeSelectionComponentImpl implements RideTypeSelectionComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<RideTypeSelectionPresenter> rideTypeSelectionPresenter;

      private Provider<fr.melvania.feature.expense.ridetype.presentation.In> presenterIn;

      private Provider<fr.melvania.feature.expense.ridetype.presentation.Out> presenterOut;

      private RideTypeSelectionComponentImpl(
          RideTypeSelectionComponent.Module rideTypeSelectionModule) {
        initialize(rideTypeSelectionModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideTypeSelectionComponent.Module rideTypeSelectionModule) {
        Preconditions.checkNotNull(rideTypeSelectionModule);
        // Must precede the presenter line, which captures this provider.
        formAdapter = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(rideTypeSelectionModule));
        // Memoized so that the In, Out and presenter injections all see the same object.
        rideTypeSelectionPresenter = DoubleCheck.provider(RideTypeSelectionPresenter_Factory.create(formAdapter, expensingStateHolder));
        presenterIn = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory.create(rideTypeSelectionModule, rideTypeSelectionPresenter));
        presenterOut = DoubleCheck.provider(RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory.create(rideTypeSelectionModule, rideTypeSelectionPresenter));
      }

      private RideTypeSelectionActivity injectActivity(RideTypeSelectionActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, presenterIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, presenterOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, rideTypeSelectionPresenter.get());
        RideTypeSelectionActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(RideTypeSelectionActivity activity) {
        injectActivity(activity);
      }
    }

    /**
     * Adds a receipts interactor and tracker on top of the usual adapter, presenter, In and Out.
     */
    private final class ExpensingHomeComponentImpl implements ExpensingHomeComponent {
      private Provider<FormAdapter> formAdapter;

      private Provider<GatherUserReceiptsInteractor> gatherUserReceiptsInteractor;

      private ExpensingTracker_Factory expensingTracker;

      private Provider<ExpensingHomePresenter> expensingHomePresenter;

      private Provider<fr.melvania.feature.expense.home.presentation.In> homeIn;

      private Provider<fr.melvania.feature.expense.home.presentation.Out> homeOut;

      private ExpensingHomeComponentImpl(ExpensingHomeComponent.Module expensingHomeModule) {
        initialize(expensingHomeModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ExpensingHomeComponent.Module expensingHomeModule) {
        Preconditions.checkNotNull(expensingHomeModule);
        // Set first because the presenter factory takes it by reference.
        formAdapter = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideFormAdapter$app_prodReleaseFactory.create(expensingHomeModule));
        // expenseRepository is the parent's memoized provider, so every home component created
        // from one ExpensingComponentImpl reuses a single repository. Only the interactor is new
        // per home component.
        gatherUserReceiptsInteractor = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvidesGatherUserReceiptsInteractor$app_prodReleaseFactory.create(expensingHomeModule, expenseRepository, riderFetchedDataBusProvider, ioSchedulerProvider, mainScheduler));
        // Unlike its neighbours, the tracker is not wrapped in DoubleCheck. The presenter provider
        // below is memoized, though, so this component's presenter asks it for a tracker only
        // once.
        expensingTracker = ExpensingTracker_Factory.create(analyticsProvider);
        // Calendar and state holder come from the parent, so range and home screens created from
        // one ExpensingComponentImpl read the same selection state.
        expensingHomePresenter = DoubleCheck.provider(ExpensingHomePresenter_Factory.create(formAdapter, gatherUserReceiptsInteractor, ExpensingComponentImpl.this.calendarProvider, ExpensingComponentImpl.this.expensingStateHolder, expensingTracker, applicationContextProvider));
        homeIn = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideIn$app_prodReleaseFactory.create(expensingHomeModule, expensingHomePresenter));
        homeOut = DoubleCheck.provider(ExpensingHomeComponent_Module_ProvideOut$app_prodReleaseFactory.create(expensingHomeModule, expensingHomePresenter));
      }

      /**
       * Field order follows the base activity injector first, then the screen-specific form
       * adapter. Each call pulls from memoized providers, so the order changes no identity.
       */
      private ExpensingHomeActivity injectActivity(ExpensingHomeActivity instance) {
        SwiprActivity_MembersInjector.injectIn(instance, homeIn.get());
        SwiprActivity_MembersInjector.injectOut(instance, homeOut.get());
        SwiprActivity_MembersInjector.injectPresenter(instance, expensingHomePresenter.get());
        ExpensingHomeActivity_MembersInjector.injectFormAdapter(instance, formAdapter.get());
        return instance;
      }

      @Override
      public void inject(ExpensingHomeActivity activity) {
        injectActivity(activity);
      }
    }
  }

  /**
   * Application-level Context handed to the range and home presenters. It outlives any single
   * activity.
   */
  private Provider<Context> applicationContextProvider;

  public static final class Builder {
    private AppModule appModule;

    private ExternalToolModule externalToolModule;

    private LocationRepositoryModule locationRepositoryModule;

    private LocationModule locationModule;

    private InteractorModule interactorModule;

    private AddressRepositoryModule addressRepositoryModule;

    private DataBusModule dataBusModule;

    private MetricsModule metricsModule;

    private AuthRepositoryModule authRepositoryModule;

    private IdentityModule identityModule;

    private PromoCodeDataModule promoCodeDataModule;

    private PushModule pushModule;

    private NetworkModule networkModule;

    private torvelix.libraries.network.Module krakenNetworkModule;

    private AdvertisingModule advertisingModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null right away, so build() can treat a non-null appModule as the set signal.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only appModule has no default. Every other module is created with its no-argument
     * constructor when unset, so a module set on the builder wins over the default.
     */
    public AppComponent build() {
      // Fails fast with the module's canonical name when setAppModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (externalToolModule == null) {
        this.externalToolModule = new ExternalToolModule();
      }
      if (locationRepositoryModule == null) {
        this.locationRepositoryModule = new LocationRepositoryModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (addressRepositoryModule == null) {
        this.addressRepositoryModule = new AddressRepositoryModule();
      }
      if (dataBusModule == null) {
        this.dataBusModule = new DataBusModule();
      }
      if (metricsModule == null) {
        this.metricsModule = new MetricsModule();
      }
      if (authRepositoryModule == null) {
        this.authRepositoryModule = new AuthRepositoryModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (promoCodeDataModule == null) {
        this.promoCodeDataModule = new PromoCodeDataModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (krakenNetworkModule == null) {
        this.krakenNetworkModule = new torvelix.libraries.network.Module();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
