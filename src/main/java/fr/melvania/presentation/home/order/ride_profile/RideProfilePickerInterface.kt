/*
 * Defines the list model the presenter sends to the adapter, and the event streams the adapter
 * exposes. An Item is either Selectable or Unavailable. A Selectable item is a Payment or an
 * AddCard and carries a selected flag. Unavailable has no flag and instead gives a description of
 * why the profile cannot be used.
 */
package fr.melvania.presentation.home.order.ride_profile

import com.torvelix.pratik.utils.image.Image
import com.torvelix.translations.Localized

import io.reactivex.Observable
import io.reactivex.Observer

interface RideProfilePickerInterface {

    sealed class Item(open val icon: Image, open val title: Localized) {

        /**
         * Only Selectable items have a selected flag, so only they can show as the current choice.
         */
        sealed class Selectable(override val icon: Image, override val title: Localized, open val selected: Boolean) : Item(icon, title) {

            data class Payment(override val icon: Image,
                               override val title: Localized,
                               override val selected: Boolean,
                               val paymentIcon: Image,
                               val paymentDescription: Localized,
                               val rideReference: RideReference) : Selectable(icon, title, selected)

            data class AddCard(override val icon: Image,
                               override val title: Localized,
                               override val selected: Boolean) : Selectable(icon, title, selected)

            /**
             * RideReference is nested here but is not an Item. It pairs a display flag with the
             * current value, which may be null.
             */
            data class RideReference(val isOptionalOrMandatory: Boolean, val currentValue: String?)

        }

        data class Unavailable(override val icon: Image,
                               override val title: Localized,
                               val description: Localized) : Item(icon, title)


    }

    /**
     * The presenter relays each newly mapped item list into this observer.
     */
    fun itemsObserver(): Observer<List<Item>>
    fun selectionEvents(): Observable<Int>
    fun rideReferenceEvents(): Observable<Int>
    fun paymentEditEvents(): Observable<Int>

}
