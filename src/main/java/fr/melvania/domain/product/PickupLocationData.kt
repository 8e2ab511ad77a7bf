package fr.melvania.domain.product

/**
 * Entity describing all pick up location data related information.
 *
 * @property zoneConfiguration associated [ZoneConfiguration]
 * @property productTypes associated [ProductType] list
 */
data class PickupLocationData(
    val zoneConfiguration: ZoneConfiguration,
    val productTypes: List<ProductType>
)
