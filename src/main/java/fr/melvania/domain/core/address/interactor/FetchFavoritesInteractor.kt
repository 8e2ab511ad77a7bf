/*
 * Interactor contract that emits lists of place details. withRider supplies the rider before the
 * interactor runs.
 */
package fr.melvania.domain.core.address.interactor

import com.melvania.core.swipr2.Interactor
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider

interface FetchFavoritesInteractor : Interactor<List<PlaceDetail>> {
    fun withRider(rider: Rider): FetchFavoritesInteractor
}
