/*
 * Declares what the home UI layer must render or launch for its presenter. That includes the
 * header, banners, snackbars, in-app notifications, meet-up details and phone selection and calls.
 * It also covers permission and Play services prompts, drawer locking, deep links, and the store
 * and app settings pages. It builds on BaseView, adding these home-specific operations to that
 * contract.
 */
package fr.melvania.presentation.home.map.home

import android.util.Pair

import com.torvelix.translations.Localized

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.presentation.common.view.BaseView

/**
 * Interface of the home ui layer
 */
interface HomeView : BaseView {

    fun setHeaderVisible(isVisible: Boolean)

    fun showSnackbar(messageRes: Int)
    fun showMeetUp(meetUpInfo: Ride.MeetUpData.MeetUpInfo)

    fun showPhoneSelection(phoneNumber: String)

    fun setBusinessButtonVisible(isVisible: Boolean)
    fun requestLocationPermission()

    fun showPlayServicesErrorDialog(errorCode: Int)
    fun hideMeetUp()

    fun showPermissionInfo()
    /**
     * This is android.util.Pair, not kotlin.Pair. It holds a Boolean flag and text.
     */
    fun setBannerState(state: Pair<Boolean, String>)

    fun callPhoneNumber(phoneNumber: String)
    fun hidePhoneSelection()
    fun setDrawerLockedClosed(isLocked: Boolean)

    fun showInAppNotification(message: String)
    fun openDeepLink(deepLink: String)

    fun showAppSettings()
    fun showRatingInfo()
    fun openPlayStorePage()
    fun openInRideCall()
    fun showOrderForRiderName(name: Localized)
}
