/*
 * Declares the event sinks that a screen pushes user actions into. Each is an RxJava Observer of
 * Unit, so only the fact that a click or map readiness happened is passed on, with no payload.
 */
package fr.melvania.feature.history.home.upcoming.detail

import io.reactivex.Observer

/**
 * It acts as the input of the presenter
 */
interface In {
    val confirmParamUpdateClicked: Observer<Unit>
    val cancelConfirmationClicked: Observer<Unit>
    val cancelBookingClicked: Observer<Unit>
    val updateDateClicked: Observer<Unit>
    val backButtonClicked: Observer<Unit>
    val editBookingClicked: Observer<Unit>
    val addToCalendarClicked: Observer<Unit>
    val priceLayoutClicked: Observer<Unit>
    val mapReady : Observer<Unit>
    val saveEditionClicked : Observer<Unit>
}
