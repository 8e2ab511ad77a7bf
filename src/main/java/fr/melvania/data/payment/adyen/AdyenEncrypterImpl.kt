/*
 * Encrypts card details with the Adyen client-side encryption library. The card fields and a UTC
 * generation timestamp are packed into a JSON object, serialized, and encrypted with the supplied
 * public key into the returned string.
 */
package fr.melvania.data.payment.adyen

import adyen.com.adyencse.encrypter.ClientSideEncrypter
import fr.melvania.domain.payment.AdyenEncrypter
import fr.melvania.domain.payment.model.Card
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdyenEncrypterImpl : AdyenEncrypter {

    private fun encryptData(publicKey: String, data: String): String {
        val encrypter = ClientSideEncrypter(publicKey)
        return encrypter.encrypt(data)
    }

    override fun encryptCard(publicKey: String, creditCard: Card): String {

        val card = JSONObject()

        // Locale.US keeps ASCII digits whatever the device locale, and the UTC zone set next makes
        // the literal Z suffix accurate.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        card.put("generationtime", sdf.format(Date()))

        card.put("number", creditCard.number)
        card.put("holderName", creditCard.holderName)
        card.put("cvc", creditCard.cvv)
        card.put("expiryMonth", creditCard.month)
        card.put("expiryYear", creditCard.year)

        return encryptData(publicKey, card.toString())
    }
}
