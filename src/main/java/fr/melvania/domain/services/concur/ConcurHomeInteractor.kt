/*
 * Contract for the Concur home screen: callers push refresh signals and typed mail through
 * observers, and read the current step and disconnection events as streams.
 */
package fr.melvania.domain.services.concur

import io.reactivex.Observable
import io.reactivex.Observer

interface ConcurHomeInteractor {

    sealed class ConcurStep {

        data class NotLinked(
                val email: String?
        ) : ConcurStep()

        data class Pending(
                val email: String
        ) : ConcurStep()

        object Linked : ConcurStep()
    }

    fun getRefreshObserver(): Observer<Unit>

    fun getConcurSteps(): Observable<ConcurStep>

    fun getMailInput(): Observer<String>

    fun getDisconnectedEvents(): Observable<Unit>
}
