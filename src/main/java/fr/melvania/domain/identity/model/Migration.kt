/*
 * Describes a rider's migration status, with an optional permanent region state, an optional
 * incentive with its pages, and an optional soft banner title.
 */
package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

data class Migration(
    val riderState: RiderState,
    val permanentRegionState: PermanentRegionState?,
    val incentive: Incentive?,
    val softBannerTitle: String?
) {
    enum class RiderState { PENDING, MIGRATED, COMPLETED, DUAL_ACCOUNT }

    enum class PermanentRegionState { SOFT, HARD }

    data class Incentive(
        val ctaTitle: String,
        val termsAndConditionsUrl: String,
        val privacyPolicyUrl: String,
        val incentivePages: List<IncentivePage>
    ) {
        /**
         * One incentive page; infoPageUrl is an Optional, so an absent link is an empty value
         * rather than null.
         */
        data class IncentivePage(
            val resource: IncentiveResource,
            val title: String,
            val description: String,
            val infoPageUrl: Optional<String>
        ) {
            data class IncentiveResource(
                val type: IncentiveResourceType,
                val name: String
            ) {
                /**
                 * The kind of asset the resource name points to: a plain image or a Lottie
                 * animation.
                 */
                enum class IncentiveResourceType { IMAGE, LOTTIE }
            }
        }
    }
}
