/*
 * Gson-mapped ride tag settings: a nullable company tag policy and a company-tag-list flag.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class RideTagsEntity(
    @SerializedName("company_tag_policy") val companyTagPolicy: String?,
    @SerializedName("use_company_tag_list") val useCompanyTagList: Boolean
)
