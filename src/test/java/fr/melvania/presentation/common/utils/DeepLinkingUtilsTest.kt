/*
 * Checks how DeepLinkingUtils turns a VIEW intent's URI into deep link data, with the action taken
 * from the path form or from the action query parameter. Values are read back through
 * DeepLinkHelper.getValue, typed by the caller. Each test builds intents through parse and asserts
 * either the action and values, or a null result for a link the parser rejects.
 */
package fr.melvania.presentation.common.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import fr.melvania.domain.common.utils.DeepLinkHelper
import fr.melvania.domain.core.deeplink.model.DeepLinkAction
import fr.melvania.domain.core.deeplink.model.DeepLinkParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkingUtilsTest {

    /**
     * One parser from the factory's no-argument newInstance serves every test in the class.
     */
    private val utils = DeepLinkingUtils_Factory.newInstance()

    private fun parse(link: String) = utils.parse(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun promoCodeLinksInPathOrQueryFormCarryTheirCode() {
        // Both link forms must give the same action and code; the extra utm query on the path form
        // still parses.
        listOf("chauffeur-p://promocode/WELCOME10?utm=mail", "chauffeur-p://?action=promo&promo_code=WELCOME10").forEach {
            val data = parse(it)!!
            assertEquals(DeepLinkAction.PROMO_CODE, data.action)
            assertEquals("WELCOME10", DeepLinkHelper.getValue<String>(data, DeepLinkParameter.PROMO_CODE))
        }
        // An empty promo_code makes the whole link parse to null, not to a promo with an empty
        // code.
        assertNull(parse("chauffeur-p://?action=promo&promo_code="))
    }

    @Test
    fun bookingLinkNeedsItsDropOffAndBothOrNoneOfThePickupCoordinates() {
        // The drop-off latitude comes back as the Float 48.85f, and with booking_date present the
        // BOOKING parameter reads true.
        val booking = parse("chauffeur-p://?action=book&dropoff[latitude]=48.85&dropoff[longitude]=2.35&booking_date=1700000000")!!
        assertEquals(DeepLinkAction.BOOK, booking.action)
        assertEquals(48.85f, DeepLinkHelper.getValue<Float>(booking, DeepLinkParameter.DROPOFF_LATITUDE))
        assertEquals(true, DeepLinkHelper.getValue<Boolean>(booking, DeepLinkParameter.BOOKING))

        // A pickup latitude without its longitude rejects the link, as do a pickup with no
        // drop-off and the unknown action ride.
        assertNull(parse("chauffeur-p://?action=book&dropoff[latitude]=48.85&dropoff[longitude]=2.35&pickup[latitude]=48.8"))
        assertNull(parse("chauffeur-p://?action=book&pickup[latitude]=48.8&pickup[longitude]=2.3"))
        assertNull(parse("chauffeur-p://?action=ride&promo_code=WELCOME10"))
    }

    @Test
    fun anEncodedParameterValueArrivesDecoded() {
        // The %20 escapes in the address must come back as plain spaces.
        val booking = parse("chauffeur-p://?action=book&dropoff[latitude]=48.85&dropoff[longitude]=2.35&dropoff[formattedaddress]=10%20rue%20de%20Rivoli")!!
        assertEquals("10 rue de Rivoli", DeepLinkHelper.getValue<String>(booking, DeepLinkParameter.DROPOFF_FORMATTED_ADDRESS))
    }
}
