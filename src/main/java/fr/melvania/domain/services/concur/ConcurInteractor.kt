package fr.melvania.domain.services.concur

import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.services.Services
import io.reactivex.Observable
import io.reactivex.Observer

interface ConcurInteractor {

    fun getStatusObserver(): Observer<Services.Concur>

    /**
     * Optional lets an absent Concur status be emitted as a value instead of nothing.
     */
    fun getStatus(): Observable<Optional<Services.Concur>>

    fun clear()
}
