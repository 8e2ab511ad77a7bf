package fr.melvania.domain.history.upcoming.detail

import fr.melvania.domain.ride.model.Use

import io.reactivex.Observable

/**
 * This class is responsible for handling processes required for order operations
 */
interface OrderProfileSwitchInteractor {
    /**
     * Observes the current order mode. If orderForMyself emits true then order is assumed as for
     * myself, otherwise the order is not for myself
     */
    val forMyself: Observable<Boolean>

    /**
     * Observes the current order mode. If professional emits true then order is assumed as for
     * business profile, otherwise the order is for personal profile
     */
    val professional: Observable<Boolean>

    /**
     * For informing interactor about order mode change
     */
    fun setProfessional(value: Boolean)

    /**
     * This method should be called when the object no longer needed
     */
    fun clear()

    /**
     * This method binds a given use observable to the interactor
     * @see Use
     */
    fun bindUse(use: Observable<Use>)

    /**
     * This value emits as soon as it is determined that "Professional" switch will be shown to the
     * user, or if there is a reason that the ride can't be booked for professional
     */
    val orderProfile: Observable<OrderProfile>

    /**
     * For informing interactor about order for myself mode change
     */
    fun setForMyself(value: Boolean)

    /**
     * Which profile an order uses. In OrderProfileSwitchInteractorImpl, only Personal and
     * Professional can be replaced by ProfessionalUnavailable. The B2C values are passed through
     * unchanged.
     */
    sealed class OrderProfile {
        object Personal : OrderProfile()

        // B2B profile
        data class Professional(
            val companyName: String,
            val companyImage: String?
        ) : OrderProfile()

        // Emitted instead of Personal or Professional when ordering for oneself with a product
        // whose config doesn't allow professional rides.
        object ProfessionalUnavailable : OrderProfile()

        // B2C profile
        object B2CPersonal : OrderProfile()
        // Chosen for a professional use when the rider has no company attached.
        object B2CProfessional : OrderProfile()
    }
}
