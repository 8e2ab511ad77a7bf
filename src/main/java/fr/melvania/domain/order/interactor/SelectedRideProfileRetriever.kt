package fr.melvania.domain.order.interactor

import com.torvelix.pratik.compat.Optional
import io.reactivex.Observable

/**
 * Provides the id of the currently selected ride profile, if any.
 */
interface SelectedRideProfileRetriever {
    /**
     * This emits an empty Optional, never null, when no profile is selected.
     */
    fun getSelectedRideProfileId(): Observable<Optional<Int>>
}
