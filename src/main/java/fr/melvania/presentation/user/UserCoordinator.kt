/*
 * Extends HomeNavigator with routes to home, referral, promo code history and add payment screens,
 * each started from a given Activity.
 */
package fr.melvania.presentation.user

import android.app.Activity

interface UserCoordinator : HomeNavigator {

    /**
     * Kotlin forbids restating default values on an override, so the false defaults declared in
     * HomeNavigator still apply to callers.
     */
    override fun showHome(activity: Activity, clearTask: Boolean, newTask: Boolean)

    fun showHomeActivity(activity: Activity)

    fun showHomeForResult(activity: Activity)

    fun showReferralHome(activity: Activity)

    fun showPromoCodeHistory(activity: Activity)

    fun showAddPayment(activity: Activity)

}
