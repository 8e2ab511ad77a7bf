/*
 * Describes an address by the text shown for it: nothing, a string resource, or a chosen place's
 * own description, each wrapped as Localized.
 */
package fr.melvania.domain.order.interactor

import androidx.annotation.StringRes

import com.torvelix.translations.Localized

import fr.melvania.domain.core.address.model.PlaceDetail

sealed class AddressDescriptor(val localized: Localized) {
    object None : AddressDescriptor(Localized.Literal(""))

    data class UserPlace(@StringRes val stringRes: Int) : AddressDescriptor(Localized.String(stringRes))

    data class CustomPlace(
            val placeDetail: PlaceDetail
    ) : AddressDescriptor(Localized.Literal(placeDetail.description))

}
