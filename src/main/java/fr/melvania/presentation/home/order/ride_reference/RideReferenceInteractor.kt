package fr.melvania.presentation.home.order.ride_reference

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observable

interface RideReferenceInteractor: In {

    val state: Observable<RideReferenceState>

    fun clear()

    /**
     * One snapshot emitted by state, holding the request state, both tag lists, list visibility
     * and tag validation together.
     */
    data class RideReferenceState(val requestState: RideReferenceInteractorImpl.RequestState,
                                  val displayedRideTags: List<String>,
                                  val referenceRideTagList: List<String>,
                                  val shouldDisplayList: Boolean,
                                  val rideTagState: RideTagState)

    enum class RideTagState {
        Idle, Valid, Error
    }

    /**
     * External actions
     */
    object Back : ExternalAction
    object GetRideTags : ExternalAction
    /**
     * Sent with the current input text.
     */
    data class UserTyping(val text: String) : ExternalAction
    data class SelectRideTag(val rideTag: String) : ExternalAction

}
