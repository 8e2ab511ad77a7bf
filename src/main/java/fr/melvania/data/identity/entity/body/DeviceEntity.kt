/*
 * Nested JSON object that sends the device model under the key model.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class DeviceEntity(
    @SerializedName("model") val model: String
)
