/*
 * Declares what the view observes from the screen's logic. Nearly all members are streams. Flags
 * and error signals drive widget state, and Unit streams are one-shot triggers for navigation or
 * dialogs. The one exception is `ride`, which is a plain value the view can read synchronously.
 */
package fr.melvania.feature.history.home.past.detail.ride

import com.torvelix.translations.Localized

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.ride.model.Ride
import fr.melvania.presentation.common.utils.CustomerServiceEmail

import io.reactivex.Observable

interface Out {

    /**
     * Either the hot-line button is shown with a localized title, or it is hidden.
     */
    sealed class HotLineConfiguration {

        data class Visible(val title: Localized): HotLineConfiguration()

        object Hidden: HotLineConfiguration()
    }

    val priceDetailEnabled: Observable<Boolean>

    val lostItemEnabled: Observable<Boolean>

    val loading: Observable<Boolean>

    val invoiceReady: Observable<Unit>

    val openPriceDetail: Observable<Unit>

    val lostItemClicks: Observable<Unit>

    val rideState: Observable<Ride.State>

    val hotLineConfiguration: Observable<HotLineConfiguration>

    val networkError: Observable<Unit>

    val genericError: Observable<Unit>

    val phoneNumber: Observable<Rider.PhoneNumber>

    val customerServiceEmail: Observable<CustomerServiceEmail>

    /**
     * A direct value, not a stream, so it reflects the ride as it was when the implementation
     * captured it.
     */
    val ride: Ride

    val locations: Observable<List<Location>>
}
