/*
 * Gson model of a marketing campaign: an id, an optional menu entry and two banners read from the
 * ride and meetup keys. Every field is nullable, so an absent key gives null.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName

data class MarketingCampaignEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("menu") val menu: MenuEntity?,
    @SerializedName("ride") val ride: BannerEntity?,
    @SerializedName("meetup") val meetup: BannerEntity?
) {
    data class MenuEntity(
        @SerializedName("title") val title: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("link") val link: String?
    )

    /**
     * This is a plain class rather than a data class, so two banners compare by reference.
     */
    class BannerEntity(
        @SerializedName("banner") val banner: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("title") val title: String?
    )
}
