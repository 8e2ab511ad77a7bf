/*
 * Marketing campaign with an optional menu entry and optional ride and meetup banners; equality
 * and hashing use only the id.
 */
package fr.melvania.domain.core.userstate.model

data class MarketingCampaign(
    val id: String,
    val menu: Menu?,
    val ride: Banner?,
    val meetup: Banner?
) {
    data class Menu(
        val title: String,
        val icon: String,
        val link: String
    )

    data class Banner(
        val title: String?,
        val banner: String,
        val link: String?
    )

    /**
     * Campaigns sharing an id count as equal even when their menus or banners differ.
     */
    override fun equals(other: Any?): Boolean = (other is MarketingCampaign) && id == other.id

    override fun hashCode(): Int = id.hashCode()

}
