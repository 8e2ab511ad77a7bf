/*
 * Builds two fixed trees of localized support screens with a small builder. createScreen runs a
 * block against a fresh list, and each addReason in it appends one Reason, building that reason's
 * child screen right away when one is given. Each finished root screen is wrapped in a
 * CustomerServiceFlow subtype. Both whole trees are built as soon as the top-level values are
 * initialized.
 */
package torvelix.features.customer_service_contact.data

import androidx.annotation.StringRes
import com.torvelix.resources.R
import com.torvelix.translations.Localized
import torvelix.features.customer_service_contact.domain.Reason
import torvelix.features.customer_service_contact.domain.ReasonDescription
import torvelix.features.customer_service_contact.domain.Screen
import torvelix.features.customer_service_contact.domain.ScreenTitle

/**
 * The top screen offers three reasons. The invoice reason opens a three-reason sub-screen, the
 * during-ride reason opens a six-reason sub-screen, and the last reason has no follow-up screen.
 */
val customerServiceFlowForCompletedRides = CustomerServiceFlow.CompletedRides(
    createScreen(R.string.customer_service_contact_from_rides_title) {
        addReason(R.string.customer_service_contact_from_completed_rides_invoice_description) {
            createScreen(R.string.customer_service_contact_from_completed_rides_invoice_title) {
                addReason(R.string.customer_service_contact_from_completed_rides_invoice_waiting_fees_description)
                addReason(R.string.customer_service_contact_from_completed_rides_invoice_paid_more_description)
                addReason(R.string.customer_service_contact_from_completed_rides_invoice_other_description)
            }
        }
        addReason(R.string.customer_service_contact_from_completed_rides_during_ride_description) {
            createScreen(R.string.customer_service_contact_from_completed_rides_during_ride_title) {
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_accident_description)
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_fell_unsafe_description)
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_dangerous_driver_description)
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_unexpected_driver_description)
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_unprofessional_driver_description)
                addReason(R.string.customer_service_contact_from_completed_rides_during_ride_other_description)
            }
        }
        addReason(R.string.customer_service_contact_from_completed_rides_other_description)
    }
)

/**
 * Shares the top title with the completed-rides flow but has only two reasons. The invoice reason
 * opens a three-reason sub-screen, and the other reason leaves its screen null.
 */
val customerServiceFlowForCanceledRides = CustomerServiceFlow.CanceledRides(
    createScreen(R.string.customer_service_contact_from_rides_title) {
        addReason(R.string.customer_service_contact_from_canceled_rides_invoice_description) {
            createScreen(R.string.customer_service_contact_from_canceled_rides_invoice_title) {
                addReason(R.string.customer_service_contact_from_canceled_rides_invoice_waiting_fees_description)
                addReason(R.string.customer_service_contact_from_canceled_rides_invoice_cancelation_fees_description)
                addReason(R.string.customer_service_contact_from_canceled_rides_invoice_other_description)
            }
        }
        addReason(R.string.customer_service_contact_from_canceled_rides_other_description)
    }
)

/**
 * Returns the same list it appended to. Calls can therefore chain, and the last addReason in a
 * createScreen block supplies that block's List<Reason> result.
 */
fun MutableList<Reason>.addReason(
    @StringRes id: Int,
    toScreen: (() -> Screen)? = null
): MutableList<Reason> = apply {
    // toScreen runs here, when the reason is added, not later when it is chosen. Without it the
    // Reason's screen is null.
    add(
        Reason(
            description = ReasonDescription(Localized.String(id)),
            screen = toScreen?.invoke()
        )
    )
}

/**
 * The block's return value becomes the screen's reasons, not the receiver list itself. Because the
 * block ends in addReason, which returns that list, every appended reason is kept in call order.
 */
fun createScreen(
    @StringRes id: Int,
    reasons: MutableList<Reason>.() -> List<Reason>
) = Screen(
    title = ScreenTitle(Localized.String(id)),
    reasons = ArrayList<Reason>().reasons()
)
