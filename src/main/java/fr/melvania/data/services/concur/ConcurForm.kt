/*
 * Request body for linking, where Gson still serializes the private email property.
 */
package fr.melvania.data.services.concur

import com.google.gson.annotations.SerializedName

data class ConcurForm(
        @SerializedName("email") private val email : String
)
