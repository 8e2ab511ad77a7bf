/*
 * JSON request body for a token refresh, carrying only the device object.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

data class RefreshTokenFormEntity(@SerializedName("device") val device: DeviceEntity)
