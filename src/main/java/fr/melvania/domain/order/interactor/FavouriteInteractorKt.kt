/*
 * Maps each FavouriteType to what it needs: createCommand picks an add or a delete command, while
 * getLabel and getLabels give the place label, "home" for both home types and "work" for both work
 * types. The JvmName fixes the class name that Java callers use.
 */
@file:JvmName("FavouriteInteractorKt")

package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Command
import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.place.PlaceRepository
import fr.melvania.domain.place.RiderPlacesInteractor
import fr.melvania.presentation.home.order.favourite.AddFavouriteCommand
import fr.melvania.presentation.home.order.favourite.DeleteFavouriteCommand

import io.reactivex.Observable

/**
 * ADD types build an add command from place. EDIT types build a delete command from position and
 * require favouritePlaceDetail to be present, since getOrThrow fails when it is empty.
 */
fun FavouriteType.createCommand(
    placeRepository: PlaceRepository,
    riderPlacesInteractor: RiderPlacesInteractor,
    place: Place,
    rider: Observable<Rider>,
    favouritePlaceDetail: Optional<PlaceDetail>,
    position: Int
): Command {
    // The when has no else, so a new FavouriteType constant will not compile until it is handled
    // here; add types never read position or favouritePlaceDetail, and edit types never read place
    // or rider.
    return when (this) {
        FavouriteType.ADD_HOME,
        FavouriteType.ADD_WORK -> AddFavouriteCommand(
            placeRepository,
            riderPlacesInteractor,
            place,
            getLabel(),
            rider
        )
        FavouriteType.EDIT_HOME,
        FavouriteType.EDIT_WORK -> DeleteFavouriteCommand(
            placeRepository,
            riderPlacesInteractor,
            getLabel(),
            position,
            favouritePlaceDetail.getOrThrow()
        )
    }
}

/**
 * Same mapping as getLabel, wrapped in a one-element list, so EDIT_WORK gives ["work"].
 */
fun FavouriteType.getLabels(): List<String> {
    return when (this) {
        FavouriteType.ADD_HOME,
        FavouriteType.EDIT_HOME -> listOf("home")

        FavouriteType.ADD_WORK,
        FavouriteType.EDIT_WORK -> listOf("work")
    }
}

fun FavouriteType.getLabel(): String {
    return when (this) {
        FavouriteType.ADD_HOME,
        FavouriteType.EDIT_HOME -> "home"

        FavouriteType.ADD_WORK,
        FavouriteType.EDIT_WORK -> "work"
    }
}
