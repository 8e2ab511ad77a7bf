package fr.melvania.domain.profile.interactor

import fr.melvania.domain.identity.model.Rider
import io.reactivex.Observable

interface UserInteractor {
    /**
     * May emit null, unlike riderUpdates.
     */
    fun rider(): Observable<Rider?>

    fun updateRider(rider: Rider)

    fun riderUpdates(): Observable<Rider>

    fun clearRider()

    fun release()

    fun setRiderLoading(isLoading: Boolean)
}
