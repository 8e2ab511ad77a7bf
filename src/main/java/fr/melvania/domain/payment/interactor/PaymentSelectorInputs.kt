/*
 * Streams a payment selector view pushes events into: attachment and back clicks.
 */
package fr.melvania.domain.payment.interactor

import io.reactivex.Observer

interface PaymentSelectorInputs {
    val viewAttached: Observer<Unit>
    val backClicked: Observer<Unit>
}
