/*
 * Pairs the company tag policy with whether the company's tag list is used.
 */
package fr.melvania.domain.identity.model

data class RideTagsConfig(
    val companyTagPolicy: TagPolicy,
    val useCompanyTagList: Boolean
)
