package fr.melvania.feature.charity.home.data

import com.google.gson.annotations.SerializedName
import fr.melvania.feature.charity.home.domain.Charity

/**
 * Every field is nullable because Gson leaves missing JSON keys null; missing ones reach
 * Charity as empty strings.
 */
internal data class CharityEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("logo_url")
    var logoUrl: String?,
    @SerializedName("url")
    var url: String?
)

/**
 * Arguments are positional, so their order must match Charity's constructor.
 */
internal fun CharityEntity.toCharity() = Charity(
    id.orEmpty(),
    name.orEmpty(),
    description.orEmpty(),
    logoUrl.orEmpty(),
    url.orEmpty()
)
