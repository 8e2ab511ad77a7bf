/*
 * Observers that feed reason selections by position, and back requests, into the flow.
 */
package torvelix.features.customer_service_contact.domain

import io.reactivex.Observer

interface ScreenFlowInputs {

    val selectInput: Observer<Index>
    val backInput: Observer<Unit>

    data class Index(val value: Int)
}
