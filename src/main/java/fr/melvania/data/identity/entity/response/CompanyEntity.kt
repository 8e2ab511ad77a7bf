/*
 * Gson model of a company. Its id, name, logo and ride tags stay null when missing, and both
 * permission flags default to false. The JSON names differ from the fields: can_order_for_others
 * fills canOrderForOther, and can_add_perso_credit_card fills canAddCreditCard.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class CompanyEntity(

	@SerializedName("ride_tags")
	val rideTags: RideTagsEntity? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("logo_url")
	val logoUrl: String? = null,

	@SerializedName("can_order_for_others")
	val canOrderForOther: Boolean = false,

	@SerializedName("can_add_perso_credit_card")
	val canAddCreditCard: Boolean = false)
