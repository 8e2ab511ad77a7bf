/*
 * Reactive outputs of the expense home screen: button state streams, network and server error
 * signals, selection-screen navigation events, and a finish carrying a Long.
 */
package fr.melvania.feature.expense.home.presentation

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

interface Out {
    fun buttonState(): Observable<MorphingButton.State>
    fun finishWithNotification(): Observable<Long>
    fun networkError(): Observable<Unit>
    fun openRideTypeSelection(): Observable<Unit>
    fun openDocumentTypeSelection(): Observable<Unit>
    fun serverError(): Observable<Unit>
    fun openRangeSelection(): Observable<Unit>
}
