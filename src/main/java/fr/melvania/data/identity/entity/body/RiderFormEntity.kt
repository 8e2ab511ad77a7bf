/*
 * JSON request body with a single id string under the key id.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class RiderFormEntity(@SerializedName("id") val id: String)
