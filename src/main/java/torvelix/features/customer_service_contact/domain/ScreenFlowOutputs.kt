package torvelix.features.customer_service_contact.domain

import io.reactivex.Observable

interface ScreenFlowOutputs {

    val state: Observable<State>

    /**
     * Navigation stack. The first entry is the flow's root and the last is the screen that
     * selections apply to.
     */
    data class State(
            val screens: List<Screen>
    )
}
