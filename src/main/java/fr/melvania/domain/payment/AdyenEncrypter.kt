/*
 * Turns card details into an encrypted string using the public key the caller supplies.
 */
package fr.melvania.domain.payment

import fr.melvania.data.payment.exception.EncrypterException
import fr.melvania.domain.payment.model.Card

import org.json.JSONException

interface AdyenEncrypter {
    @Throws(
        EncrypterException::class,
        SecurityException::class,
        NullPointerException::class,
        ArrayIndexOutOfBoundsException::class,
        JSONException::class,
        adyen.com.adyencse.encrypter.exception.EncrypterException::class
    )
    fun encryptCard(publicKey: String, card: Card): String
}
