/*
 * Exposes Concur service state through an input observer and an optional current-value stream,
 * with clear.
 */
package fr.melvania.domain.services.concur

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.services.Services
import io.reactivex.Observable
import io.reactivex.Observer

interface ConcurInteractor {

    val statusObserver: Observer<Services.Concur>

    val status: Observable<Optional<Services.Concur>>

    fun clear()
}
