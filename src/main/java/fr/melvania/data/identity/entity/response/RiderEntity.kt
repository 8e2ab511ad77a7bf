/*
 * Models a rider profile as Gson reads it from JSON, with each @SerializedName binding a
 * snake_case key to a property. Nested sections such as phone, payments, loyalty, referral and
 * company decode into their own entity types. The pro profile, A/B test flags and in-app messages
 * are small shapes nested here. Nearly every property is nullable, so callers must handle absent
 * sections.
 */
package fr.melvania.data.identity.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: last_position is location, credits is
 * priceTag, app_config is flagConfig and in_app_messages is messages. Both credits and
 * debt_collection decode to PriceTagEntity.
 */
data class RiderEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: PhoneEntity?,
    @SerializedName("payments") val payments: PaymentsEntity?,
    @SerializedName("pro") val pro: ProfessionalProfileEntity?,
    @SerializedName("idp_id") val idpId: String?,
    @SerializedName("last_position") val location: LocationEntity?,
    @SerializedName("credits") val priceTag: PriceTagEntity?,
    @SerializedName("loyalty") val loyalty: LoyaltyEntity?,
    @SerializedName("guest") val guest: GuestEntity?,
    @SerializedName("referral") val referral: ReferralEntity?,
    @SerializedName("company") val company: CompanyEntity?,
    @SerializedName("state") val state: String?,
    @SerializedName("app_config") val flagConfig: FlagConfigEntity?,
    @SerializedName("personal_nif") val personalNif: String?,
    @SerializedName("ab_tests") val abTests: AbTestEntity?,
    @SerializedName("charity") val charity: CharitySetupEntity?,
    @SerializedName("customer_support_phone_number") val customerSupportPhoneNumber: String?,
    @SerializedName("in_app_messages") val messages: List<MessageEntity>?,
    @SerializedName("migration") val migration: MigrationEntity?,
    @SerializedName("debt_collection") val debt: PriceTagEntity?
) {
    data class ProfessionalProfileEntity(
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("email") val email: String?
    )

    /**
     * All four flags are nullable; toAbTestConfig turns null into false and merges the two
     * new-order flags.
     */
    data class AbTestEntity(
        @SerializedName("strike_through_price_ab_test") val strikeThroughPriceAbTest: Boolean?,
        @SerializedName("is_new_order_enabled_android_b2c") val isNewOrderEnabledAndroidB2C: Boolean?,
        @SerializedName("is_new_order_enabled_android_b2b") val isNewOrderEnabledAndroidB2B: Boolean?,
        @SerializedName("new_loyalty_onboarding") val newLoyaltyOnBoarding: Boolean?
    )

    /**
     * toMessage converts this to a domain Message and needs title to be non-null.
     */
    data class MessageEntity(
        @SerializedName("type") val type: String?,
        @SerializedName("source") val source: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?
    )
}
