package fr.melvania.presentation.home.map.home

import android.util.Pair

import com.torvelix.translations.Localized

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.presentation.common.view.BaseView

/**
 * Interface of the home ui layer
 */
interface HomeView : BaseView {

    fun setLoadingVisible(isVisible: Boolean)

    fun setProgressMessage(progress: Int)
    fun showMeetUp(meetUpInfo: Ride.MeetUpData.MeetUpInfo)

    fun showPhoneSelection(phoneNumber: String)

    fun setMapVisible(isVisible: Boolean)
    fun clearRide()

    fun showPlayServicesErrorDialog(errorCode: Int)
    fun showOrderPanel()

    fun showRideEnded()
    /**
     * This is android.util.Pair, not kotlin.Pair. It holds a Boolean flag and text.
     */
    fun setBannerState(state: Pair<Boolean, String>)

    fun callPhoneNumber(phoneNumber: String)
    fun hideBanner()
    fun setRefreshEnabled(isEnabled: Boolean)

    fun showToast(message: String)
    fun showSnackbar(message: String)

    fun showAppSettings()
    fun showRatingInfo()
    fun hideCancelButton()
    fun showNetworkError()
    /**
     * Takes a Localized value, unlike showToast and showSnackbar, which take a plain String.
     */
    fun showMessage(message: Localized)
}
