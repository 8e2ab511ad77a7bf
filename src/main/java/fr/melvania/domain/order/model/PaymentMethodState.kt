/*
 * Describes the payment choice for an order as one of three states. The method can be selected,
 * with an optional secondary method. A card can be added instead. Or the method is unusable, with
 * one of three reasons.
 */
package fr.melvania.domain.order.model

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.SecondaryPaymentMethod

sealed class PaymentMethodState {

    data class Selected(val paymentMethod: PaymentMethod,
                        val secondaryPaymentMethod: Optional<SecondaryPaymentMethod>) : PaymentMethodState()

    object CanAddACard : PaymentMethodState()

    data class Unusable(val reason: Reason) : PaymentMethodState() {

        sealed class Reason {
            object MissingPayment : Reason()
            object UnavailableInZone : Reason()
            object UnavailableForOthers : Reason()
        }
    }
}
