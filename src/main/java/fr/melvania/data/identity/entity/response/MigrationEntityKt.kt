/*
 * Extension functions convert the Gson migration models into the domain Migration from the top
 * down: toMigration calls toIncentive, which maps each page and its resource. String codes become
 * enums, and any code that is not recognized falls to a default value. Fields the domain requires
 * are unwrapped with !!, so a missing value throws NullPointerException during mapping.
 */
package fr.melvania.data.identity.entity.response

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.identity.model.Migration

fun MigrationEntity.toMigration(): Migration =
    Migration(
        riderState = riderState.toRiderState(),
        permanentRegionState = permanentRegionState?.toPermanentRegionState(),
        incentive = incentiveEntity?.toIncentive(),
        softBannerTitle = softBannerTitle
    )

/**
 * The button title and both URLs must be present here, or mapping throws.
 */
fun MigrationEntity.IncentiveEntity.toIncentive(): Migration.Incentive =
    Migration.Incentive(
        ctaTitle = ctaTitle!!,
        termsAndConditionsUrl = termsAndConditionsUrl!!,
        privacyPolicyUrl = privacyPolicyUrl!!,
        incentivePages = incentivePagesEntity.toIncentivePages()
    )

fun List<MigrationEntity.IncentiveEntity.IncentivePagesEntity>.toIncentivePages(): List<Migration.Incentive.IncentivePage> =
    map {
        // Title, description and resource name must be present, while infoPageUrl stays optional
        // and is wrapped in Optional.
        Migration.Incentive.IncentivePage(
            resource = it.resource.toIncentiveResource(),
            title = it.title!!,
            description = it.description!!,
            infoPageUrl = Optional.ofNullable(it.infoPageUrl)
        )
    }

fun MigrationEntity.IncentiveEntity.IncentivePagesEntity.IncentiveResourceEntity.toIncentiveResource(): Migration.Incentive.IncentivePage.IncentiveResource =
    Migration.Incentive.IncentivePage.IncentiveResource(
        type = type.toResourceType(),
        name = name!!
    )

/**
 * Only "lottie" gives LOTTIE; any other type, such as "video", gives IMAGE.
 */
fun String.toResourceType(): Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType =
    when (this) {
        "lottie" -> Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType.LOTTIE
        else -> Migration.Incentive.IncentivePage.IncentiveResource.IncentiveResourceType.IMAGE
    }

/**
 * Any code other than the three listed, such as "unknown", maps to PENDING.
 */
fun String.toRiderState(): Migration.RiderState = when (this) {
    "migrated" -> Migration.RiderState.MIGRATED
    "dual-account" -> Migration.RiderState.DUAL_ACCOUNT
    "completed" -> Migration.RiderState.COMPLETED
    else -> Migration.RiderState.PENDING
}

/**
 * Only "soft" gives SOFT; everything else gives HARD.
 */
fun String.toPermanentRegionState(): Migration.PermanentRegionState = when (this) {
    "soft" -> Migration.PermanentRegionState.SOFT
    else -> Migration.PermanentRegionState.HARD
}
