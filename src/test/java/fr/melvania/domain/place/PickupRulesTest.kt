/*
 * Checks two domain rules without the Android runtime. A snapper with a 100f threshold and one
 * favourite snaps a nearby location to that favourite and returns a farther one unchanged.
 * formatCurrency renders an amount in the currency and locale it is given.
 */
package fr.melvania.domain.place

import fr.melvania.domain.common.utils.formatCurrency
import fr.melvania.domain.core.address.model.Address
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.Place
import fr.melvania.domain.core.address.model.PlaceDetail
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Locale

/** Pickup snapping to the rider's favourites within the configured distance, and the price format of quotes. */
class PickupRulesTest {

    /**
     * The address name, both place names and the url all come from name; the other fields are
     * fixed.
     */
    private fun place(name: String, latitude: Double, longitude: Double) = PlaceDetail(Location(latitude, longitude),
        Address(name, "75001", "Paris"), true, false, null, null, null, Place(name, name, "Paris", "url/$name", emptyList()))

    private val home = place("home", 48.8600, 2.3400)

    /**
     * The proxy answers every interface call with the same Single of home, so the snapper always
     * sees exactly one favourite.
     */
    private val favourites = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RiderPlacesInteractor::class.java)) { _, _, _ ->
        Single.just(listOf(home)) } as RiderPlacesInteractor

    private val snapper = PlacesSnapperImpl(100f, favourites)

    @Test
    fun aPickupWithinTheDistanceSnapsToTheFavourite_FartherStaysWhereItIs() {
        // 0.0004 degrees of latitude is about 44 m from home and 0.0020 is about 222 m, on either
        // side of the 100f threshold.
        snapper.snap(Location(48.8604, 2.3400)).test().assertValue(PlacesSnapper.Snapped.Near(home))
        val far = Location(48.8620, 2.3400)
        snapper.snap(far).test().assertValue(PlacesSnapper.Snapped.TooFarFrom(far))
    }

    @Test
    fun pricesShowTheCurrencyOfTheQuoteInTheRidersLocale() {
        // The French format may use a no-break or a narrow no-break space depending on the locale
        // data, so both become plain spaces before comparing.
        assertEquals("12,50 €", formatCurrency(12.5f, "EUR", Locale.FRANCE).replace('\u00a0', ' ').replace('\u202f', ' '))
        assertEquals("$12.50", formatCurrency(12.5f, "USD", Locale.US))
    }
}
