/*
 * Holds the 3d_secure object returned after posting a card.
 */
package fr.melvania.data.payment.entity.response

import com.google.gson.annotations.SerializedName

import fr.melvania.domain.payment.model.ThreeDSecure

data class ThreeDSecureResponseEntity(
        @SerializedName("3d_secure")
        var secure: SecureContentEntity? = null
)

/**
 * Needs all three fields non-null or throws NullPointerException; the fourth argument is always
 * false.
 */
fun SecureContentEntity.toThreeDSecure()
        = ThreeDSecure(pageContent!!, successRedirectUrl!!, failureRedirectUrl!!, false)
