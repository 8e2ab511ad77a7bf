package fr.melvania.feature.expense.home.presentation

import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable

/**
 * Streams the expense home screen consumes. The Unit streams only signal a click and carry no
 * data.
 */
interface Out {
    fun buttonState(): Observable<MorphingButton.State>
    fun selectedDateMillis(): Observable<Long>
    fun rangeClicks(): Observable<Unit>
    fun submitClicks(): Observable<Unit>
    fun cancelClicks(): Observable<Unit>
    fun backClicks(): Observable<Unit>
    fun retryClicks(): Observable<Unit>
}
