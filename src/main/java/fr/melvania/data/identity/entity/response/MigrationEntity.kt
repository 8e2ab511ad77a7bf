/*
 * Gson response models for an account-migration payload: a rider state string, an optional
 * permanent region state, an optional incentive with its pages and their resources, and an
 * optional soft banner title. The nested classes mirror the JSON nesting, and the extension
 * functions in MigrationEntityKt convert them into the domain Migration.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class MigrationEntity(
    @SerializedName("rider_state")
    val riderState: String,
    @SerializedName("permanent_region_state")
    val permanentRegionState: String? = null,
    @SerializedName("incentive")
    val incentiveEntity: IncentiveEntity? = null,
    @SerializedName("soft_banner_title")
    val softBannerTitle: String? = null
) {
    /**
     * Incentive block: the pages list is declared non-null, while the button title and the two
     * URLs may be absent from the JSON.
     */
    data class IncentiveEntity(
        @SerializedName("cta_title")
        val ctaTitle: String? = null,
        @SerializedName("terms_and_conditions_url")
        val termsAndConditionsUrl: String? = null,
        @SerializedName("privacy_policy_url")
        val privacyPolicyUrl: String? = null,
        @SerializedName("pages")
        val incentivePagesEntity: List<IncentivePagesEntity>
    ) {
        data class IncentivePagesEntity(
            @SerializedName("resource")
            val resource: IncentiveResourceEntity,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("info_page_url")
            val infoPageUrl: String? = null
        ) {
            data class IncentiveResourceEntity(
                @SerializedName("type")
                val type: String,
                @SerializedName("name")
                val name: String? = null
            )
        }
    }
}
