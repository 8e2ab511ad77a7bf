/*
 * Implements every route by building a Navigator from the calling Activity. HomeActivity is always
 * added first, so any further screens follow it in the builder. Flags, an extra and a clear-task
 * mode are then set before build().navigate() runs. The only field is the home activity class,
 * which no method here changes.
 */
package fr.melvania.presentation.user

import android.app.Activity
import android.content.Intent

import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.home.map.home.HomeActivity
import fr.melvania.presentation.payment.add.AddPaymentActivity
import fr.melvania.presentation.phoneverification.PhoneValidationActivity
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity
import fr.melvania.presentation.referral.home.HomeReferralActivity

class UserCoordinatorImpl : UserCoordinator {

    /**
     * Declared var, but nothing in this class reassigns it. Every route reads it as its first
     * screen.
     */
    private var homeActivityClass: Class<HomeActivity> = HomeActivity::class.java

    override fun showHome(activity: Activity, clearTask: Boolean, newTask: Boolean) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
                // when takes the first true branch, so clearTask=true with newTask=true gives mode
                // 1. With both false no mode is set at all.
                when {
                    clearTask -> withClearTaskMode(1)
                    newTask -> withClearTaskMode(2)
                }
            }.build().navigate()
    }

    /**
     * Follows the same steps as showPromoCodeHistory and differs only in the second screen.
     */
    override fun showReferralHome(activity: Activity) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addScreen(HomeReferralActivity::class.java)
                withClearTaskMode(2)
            }.build().navigate()
    }

    /**
     * Adds only HomeActivity with no flags or mode, which matches showHome called with both flags
     * false.
     */
    override fun showHomeActivity(activity: Activity) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
            }.build().navigate()
    }

    override fun showPromoCodeHistory(activity: Activity) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addScreen(PromoCodeHistoryActivity::class.java)
                withClearTaskMode(2)
            }.build().navigate()
    }

    override fun showAddPayment(activity: Activity) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
                addScreen(AddPaymentActivity::class.java)
                // Set after AddPaymentActivity is added and before PhoneValidationActivity, so the
                // builder's call order decides which screen carries it.
                withBooleanExtra("with_pass_button", true)
                addScreen(PhoneValidationActivity::class.java)
                withClearTaskMode(1)
            }.build().navigate()
    }

    /**
     * Runs the same builder steps as showHome with clearTask=true. Nothing in this method requests
     * or handles a result.
     */
    override fun showHomeForResult(activity: Activity) {
        Navigator.NavigatorBuilder(activity)
            .apply {
                addScreen(homeActivityClass)
                withClearTaskMode(1)
            }.build().navigate()
    }
}
