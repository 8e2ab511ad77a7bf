/*
 * Maps whichever Activity is being shown to a named analytics screen and reports it through the
 * injected Analytics instance. trackActivity chooses the screen by the activity's exact runtime
 * class. Two activities read their launch intent extras to pick between screens, and the web view
 * case can also put the loaded URL into an extras map that is sent with the screen. When no screen
 * results, it only logs a warning. The screen names are private singleton objects declared at the
 * bottom of the class.
 */
package fr.melvania.presentation.common.tracking

import android.app.Activity
import com.google.android.gms.common.api.GoogleApiActivity
import com.torvelix.pratik.analytics.Analytics
import fr.melvania.feature.business.createguest.CreateGuestActivity
import fr.melvania.feature.business.editguest.EditGuestActivity
import fr.melvania.feature.business.home.BusinessHomeActivity
import fr.melvania.feature.business.userlist.UserListActivity
import fr.melvania.feature.charity.CharityActivity
import fr.melvania.feature.expense.documenttype.DocumentTypeSelectionActivity
import fr.melvania.feature.expense.home.ExpensingHomeActivity
import fr.melvania.feature.expense.range.RangeSelectionActivity
import fr.melvania.feature.expense.ridetype.RideTypeSelectionActivity
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity
import fr.melvania.feature.history.home.past.detail.ride.PastDetailActivity
import fr.melvania.feature.history.home.upcoming.detail.UpComingDetailActivity
import fr.melvania.presentation.common.web_view.StaticWebUrl
import fr.melvania.presentation.common.web_view.WebViewActivity
import fr.melvania.presentation.home.call.prompt.InRideCallActivity
import fr.melvania.presentation.identity.view.CountryPickerActivity
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.presentation.payment.detail.PaymentDetailActivity
import fr.melvania.presentation.payment.view.PaymentListActivity
import fr.melvania.presentation.phoneverification.PhoneValidationActivity
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity
import fr.melvania.presentation.promocode.signup.PromoCodeActivity
import fr.melvania.presentation.referral.details.DetailsReferralActivity
import fr.melvania.presentation.referral.home.HomeReferralActivity
import fr.melvania.presentation.user.login.LoginActivity
import fr.melvania.presentation.user.profile.concur.ConcurHomeActivity
import fr.melvania.presentation.user.resetpassword.ResetPasswordActivity
import fr.melvania.presentation.user.signup.SignUpActivity
import fr.melvania.presentation.user.splash.SplashScreenActivity
import fr.melvania.presentation.user.updatepassword.UpdatePasswordActivity
import timber.log.Timber

/**
 * Track activity screen
 */

internal class ActivityScreenTracker(private val screenTracker: Analytics) {

    /**
     * Each call builds its own extras map and screen, so nothing carries over from one activity to
     * the next.
     */
    fun trackActivity(activity: Activity) {
        // Only the WebViewActivity fallback branch writes to this map, so every other screen is
        // sent with an empty map.
        val extras = mutableMapOf<String, Any>()

        // Matching compares activity.javaClass for equality rather than using an is-check, so a
        // subclass of a listed activity falls through to else and is not tracked.
        var screen: Analytics.Screen? = when (activity.javaClass) {
            SplashScreenActivity::class.java -> Launch
            LoginActivity::class.java -> Login
            SignUpActivity::class.java -> SignUp

            PromoCodeActivity::class.java -> AddPromoCode
            PromoCodeHistoryActivity::class.java -> PromoCodeHistory
            CountryPickerActivity::class.java -> CountryPicker
            PhoneValidationActivity::class.java -> ValidatePhoneNumber
            ResetPasswordActivity::class.java -> PasswordReset
            UpdatePasswordActivity::class.java -> PasswordChange

            AddPaymentActivity::class.java -> AddCreditCard
            // These card.io library activities are matched as well, so the scan and manual entry
            // screens are tracked next to the app's own payment screens.
            io.card.payment.DataEntryActivity::class.java -> ManuallyAddCreditCard
            io.card.payment.CardIOActivity::class.java -> CreditCardScan
            PaymentDetailActivity::class.java -> CreditCardDetail
            PaymentListActivity::class.java -> CreditCardList

            BusinessHomeActivity::class.java -> B2BAccountSelection
            CreateGuestActivity::class.java -> B2BCreateGuest
            EditGuestActivity::class.java -> B2BEditGuest

            PastDetailActivity::class.java -> PastRideDetail
            UpComingDetailActivity::class.java -> UpComingRideDetail

            UserListActivity::class.java -> {
                // With no extras bundle, let yields null and this activity gets no screen, only
                // the warning below.
                activity.intent.extras?.let {
                    val riderType =
                            it.getInt("fr.melvania.feature.business.riderslist.BusinessGroupListPresenter.RIDER_TYPE_KEY",
                                    0)

                    // A rider type of 1 gives the collaborator list, and any other value gives the
                    // guest list, including the default 0 used when the key is absent. For
                    // example, an extra set to 2 reports "B2B Guest List".
                    if (riderType == 1) B2BCollaboratorList
                    else B2BGuestList

                }
            }

            // The screen is resolved in two steps. A known StaticWebUrl picks a dedicated screen,
            // and otherwise the generic Web View screen is used.
            WebViewActivity::class.java -> {
                activity.intent.extras?.let {

                    // The default of -1 stands for a missing key, because enum ordinals start at
                    // 0.
                    val screenIdentifier = it.getInt("fr.melvania.presentation.common.web_view.StaticWebUrl", -1)

                    val screen = if (screenIdentifier > -1)
                        // The stored int is used as an index into StaticWebUrl.values(), so
                        // whoever writes this extra must store the enum ordinal.
                        StaticWebUrl.values()[screenIdentifier] else null

                    when (screen) {
                        StaticWebUrl.TERMS_CONDITIONS -> CGU
                        // Terms and privacy pages both report CGU, so analytics cannot tell them
                        // apart.
                        StaticWebUrl.PRIVACY_POLICY -> CGU
                        StaticWebUrl.FAQ -> FAQ
                        StaticWebUrl.LOYALTY_INFO -> LoyaltyLegalPage
                        else -> null
                    } ?: run {
                        // The url entry is added only when that string extra exists, and Web View
                        // is reported either way.
                        it.getString("fr.melvania.presentation.common.view.URL")?.let { url ->
                            extras.put("url", url)
                        }
                        WebView
                    }
                }
            }

            HomeReferralActivity::class.java -> ReferralHome as Analytics.Screen?
            DetailsReferralActivity::class.java -> ReferralDetail

            ExpensingHomeActivity::class.java -> ExpensingHome
            DocumentTypeSelectionActivity::class.java -> ExpensingDocumentType
            RideTypeSelectionActivity::class.java -> ExpensingRideType
            RangeSelectionActivity::class.java -> ExpensingPeriod

            PriceDetailActivity::class.java -> PastRidePriceDetail
            GoogleApiActivity::class.java -> GoogleAPI
            InRideCallActivity::class.java -> InRideCall
            ConcurHomeActivity::class.java -> ConcurHome
            CharityActivity::class.java -> RoundUpCharity

            else -> null
        }

        // A null screen means either an unlisted class, or a UserListActivity or WebViewActivity
        // started without extras.
        if (screen != null) {
            screenTracker.trackScreen(screen, extras)
        } else {
            // The activity class is included so that the unmatched activity can be identified from
            // the log.
            Timber.w("Screen Tracker not implemented for activity : %s", activity.javaClass)
        }
    }

    /**
     * Each object passes its display name to Analytics.Screen, and analytics receives that string
     * rather than the object's identifier. For example, Launch reports "Launch" and ReferralDetail
     * reports "My Referrals".
     */
    private object Launch : Analytics.Screen("Launch")
    private object Login : Analytics.Screen("Login")
    private object SignUp : Analytics.Screen("Signup")

    private object CountryPicker : Analytics.Screen("Country Picker")

    private object AddPromoCode : Analytics.Screen("Add Promocode")
    private object PromoCodeHistory : Analytics.Screen("Promocode History")
    private object ValidatePhoneNumber : Analytics.Screen("Validate Phone Number")
    private object PasswordReset : Analytics.Screen("Password Reset")
    private object PasswordChange : Analytics.Screen("Password Change")

    private object AddCreditCard : Analytics.Screen("Add Credit Card")
    private object ManuallyAddCreditCard : Analytics.Screen("Manually Add Credit Card With Library")
    private object CreditCardScan : Analytics.Screen("Credit Card Scan")
    private object CreditCardDetail : Analytics.Screen("Credit Card Detail")
    private object CreditCardList : Analytics.Screen("Credit Card List")

    private object B2BAccountSelection : Analytics.Screen("B2B Account Selection")
    private object B2BGuestList : Analytics.Screen("B2B Guest List")
    private object B2BEditGuest : Analytics.Screen("B2B Edit Guest")
    private object B2BCreateGuest : Analytics.Screen("B2B Create Guest")
    private object B2BCollaboratorList : Analytics.Screen("B2B Collaborator List")

    private object ReferralHome : Analytics.Screen("Referral")
    private object ReferralDetail : Analytics.Screen("My Referrals")

    /**
     * Shared by the terms-and-conditions and privacy-policy web pages.
     */
    private object CGU : Analytics.Screen("CGU")

    private object RoundUpCharity : Analytics.Screen("Ride4Good")

    private object FAQ : Analytics.Screen("FAQ")
    /**
     * Fallback for web pages without a dedicated screen, sent with the url extra when one is
     * present.
     */
    private object WebView : Analytics.Screen("Web View")

    private object ExpensingHome : Analytics.Screen("Expensing Home")
    private object ExpensingDocumentType : Analytics.Screen("Expensing Document Selection")
    private object ExpensingRideType : Analytics.Screen("Expensing Ride Type Selection")
    private object ExpensingPeriod : Analytics.Screen("Expensing Date Selection")
    private object PastRideDetail : Analytics.Screen("Past Ride Detail")
    private object PastRidePriceDetail : Analytics.Screen("Past Ride Price Detail")

    /**
     * The reported name differs from the identifier: the upcoming ride detail is reported as
     * "Booking Detail".
     */
    private object UpComingRideDetail : Analytics.Screen("Booking Detail")
    private object GoogleAPI : Analytics.Screen("Google Api Resolution")
    private object InRideCall : Analytics.Screen("Ride Call Driver Anonymised")
    private object ConcurHome : Analytics.Screen("Concur Home")
    private object LoyaltyLegalPage : Analytics.Screen("Loyalty Legal Page")
}
