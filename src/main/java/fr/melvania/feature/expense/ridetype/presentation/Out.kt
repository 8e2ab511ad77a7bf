package fr.melvania.feature.expense.ridetype.presentation

import io.reactivex.Observable

/** Outputs emit state changes to be observed by the UI */
interface Out {
    /**
     * Emits once per up press; each emission closes the screen.
     */
    fun finish(): Observable<Unit>
}
