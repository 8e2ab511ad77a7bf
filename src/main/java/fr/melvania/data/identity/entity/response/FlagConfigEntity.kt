/*
 * Gson model of feature flags and config strings. Every field is nullable and defaults to null, so
 * a missing key stays null here, and toFlagConfig puts a fallback in its place. The JSON key
 * customer_support_mail fills customerServiceMail.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

data class FlagConfigEntity(

	@SerializedName("show_ride_expensing")
	val showRideExpensing: Boolean? = null,

	@SerializedName("show_roundup_charity")
	val showRoundupCharity: Boolean? = null,

	@SerializedName("customer_support_mail")
	val customerServiceMail: String? = null,

	@SerializedName("is_confirm_pickup_enabled")
	val isConfirmPickupEnabled: Boolean? = null,

	@SerializedName("is_new_order_flow_enabled")
	val isNewOrderFlowEnabled: Boolean? = null,

	@SerializedName("torvelix_blog_url")
	val torvelixBlogUrl: String? = null,

	@SerializedName("use_adyen_SDK")
	val useAdyenSDK: Boolean? = null
)
