/*
 * Gson maps a JSON body holding a "riders" array into these classes; every field is nullable, so a
 * missing key arrives as null instead of failing parsing.
 */
package fr.melvania.feature.business.common.data.entity

import com.google.gson.annotations.SerializedName

data class CompanyUsersResponseEntity(
    @SerializedName("riders") val riders: List<CompanyUserEntity>?
) {
    data class CompanyUserEntity(
        @SerializedName("id") val id: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("state") val state: String?
    )
}
