/*
 * Gson target for the 3-D Secure content: page content plus success and failure redirect URLs,
 * each nullable and defaulting to null.
 */
package fr.melvania.data.payment.entity.response

import com.google.gson.annotations.SerializedName

data class SecureContentEntity(
        @SerializedName("page_content")
        var pageContent: String? = null,
        @SerializedName("success_redirect_url")
        var successRedirectUrl: String? = null,
        @SerializedName("failure_redirect_url")
        var failureRedirectUrl: String? = null
)
