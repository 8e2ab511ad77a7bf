/*
 * Turns the rider, company-user and referral response entities into domain models, and turns a
 * Rider back into a form entity holding only its node id. toRider is the main entry point: it
 * calls the private helpers to convert each nested entity, while toCompanyUsers and
 * toOptionalReferral can also be called on their own. Required fields are read with !!, so a
 * missing one throws NullPointerException and aborts the whole conversion, while optional parts
 * become null, an empty list, Optional.empty() or a default.
 */
package fr.melvania.data.identity.entity.response

import com.melvania.fluxdelux.Flux
import com.torvelix.pratik.compat.Optional
import fr.melvania.data.identity.entity.body.RiderFormEntity
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.identity.model.CharitySetup
import fr.melvania.domain.identity.model.Company
import fr.melvania.domain.identity.model.FlagConfig
import fr.melvania.domain.identity.model.Guest
import fr.melvania.domain.identity.model.Phone
import fr.melvania.domain.identity.model.PriceTag
import fr.melvania.domain.identity.model.Referral
import fr.melvania.domain.identity.model.RideTagsConfig
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.TagPolicy
import fr.melvania.domain.payment.model.Loyalty
import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.domain.payment.model.Wallet
import fr.melvania.feature.business.common.data.entity.CompanyUsersResponseEntity
import fr.melvania.feature.business.home.domain.CompanyUser

class RiderMapper {

  private fun PhoneEntity.toPhone(): Phone =
    Phone(number, countryCode, isoCode, isValidated)

  /**
   * A null receiver gives a null Location, so a rider without a last known position maps cleanly.
   */
  private fun LocationEntity?.toLocation(): Location? {
    this ?: return null
    return Location(latitude, longitude)
  }

  /**
   * Enabled needs both the flag and an email, so an enabled entity with a null email still maps to
   * Disabled.
   */
  private fun RiderEntity.ProfessionalProfileEntity.toProfessionalProfile(): Rider.ProfessionalProfile =
    if (enabled && email != null) Rider.ProfessionalProfile.Enabled(email) else Rider.ProfessionalProfile.Disabled

  /**
   * Only a present key goes through RiderState.getByKey; a null state stays null.
   */
  private fun String?.toNullableRiderState(): RiderState? = this?.toRiderState()

  private fun String.toRiderState(): RiderState =
    RiderState.getByKey(this)

  // A missing payment list is mapped to an empty one
  private fun List<PaymentsEntity.PaymentEntity>?.toPaymentMethods(): List<PaymentMethod> =
    this?.let { payments -> ArrayList(payments.map { it.toPaymentMethod() }) } ?: ArrayList()

  private fun toLoyalty(entity: LoyaltyEntity?): Loyalty? = entity.toLoyalty()

  private fun PaymentsEntity.toWallet(): Wallet =
    Wallet(perso.toPaymentMethods(), pro.toPaymentMethods())

  /**
   * Any missing id, name or state throws, and because toCompanyUsers maps in a single pass, one
   * bad entry fails the whole list.
   */
  private fun toCompanyUser(riderEntity: CompanyUsersResponseEntity.CompanyUserEntity): CompanyUser =
    CompanyUser(riderEntity.id!!,
                riderEntity.firstName!!,
                riderEntity.lastName!!,
                riderEntity.state!!.toRiderState())

  private fun String.toPhoneNumber(): Rider.PhoneNumber =
    Rider.PhoneNumber(this)

  /**
   * A null companyTagPolicy throws here, which is why a company whose rideTags lack a policy
   * cannot be mapped.
   */
  private fun RideTagsEntity.toRideTagsConfig(): RideTagsConfig =
    RideTagsConfig(TagPolicy.fromLabel(this.companyTagPolicy!!), useCompanyTagList)

  /**
   * A null entity gives no company, but a present one must carry an id, a name and rideTags.
   */
  private fun CompanyEntity?.toCompany(): Company? =
    this?.let {
      Company(
        id = it.id!!,
        name = it.name!!,
        logoUrl = it.logoUrl,
        rideTagsConfig = it.rideTags!!.toRideTagsConfig(),
        canOrderForOthers = it.canOrderForOther,
        canAddPersonalCreditCard = it.canAddCreditCard
      )
    }

  private fun toPriceTag(entity: PriceTagEntity?): PriceTag? = entity?.toPriceTag()

  /**
   * Never returns null: a missing entity, or a conversion that yields null, logs a warning and
   * falls back to a default FlagConfig().
   */
  private fun toFlagConfig(entity: FlagConfigEntity?): FlagConfig = entity?.toFlagConfig() ?: run {
    Flux.warningLazy { "userPermanentAppConfig null, default config will be set" }
    FlagConfig()
  }

  private fun CharitySetupEntity.toCharitySetup(): CharitySetup =
    CharitySetup(id!!, isEnabled)

  /**
   * Creates a fresh Guest and copies the two fields onto it with setters.
   */
  private fun GuestEntity?.toGuest(): Guest? = this?.let { guestEntity ->
    Guest().apply {
      isCopyNotifications = guestEntity.copyNotifications
      group = guestEntity.group
    }
  }

  /**
   * Only a null entity gives Optional.empty(); a present entity with any null field throws instead
   * of being skipped.
   */
  fun toOptionalReferral(entity: ReferralEntity?): Optional<Referral> =
    entity?.let { r ->
      Optional.of(
        Referral(r.code!!,
                 r.shareUrl!!,
                 Referral.Share(r.shareMessage!!, r.mailSubject!!, r.twitterShareMessage!!),
                 Referral.Info(r.gainForReferrer!!, r.gainDetailsForReferrer!!, r.referrerGainDescription!!),
                 Referral.Info(r.gainPerChild!!, r.gainDetailsPerChild!!, r.childGainDescription!!)))
    } ?: Optional.empty()

  fun toRiderFormEntity(rider: Rider?): RiderFormEntity? = rider?.let { RiderFormEntity(it.apiNodeId) }

  /**
   * The entity id becomes apiNodeId, while idpId fills the model's id field. id, names, email,
   * phone, payments and pro are mandatory.
   */
  fun toRider(entity: RiderEntity): Rider = with(entity) {
    Rider(
      apiNodeId = id!!,
      firstName = firstName!!,
      lastName = lastName!!,
      email = email!!,
      phone = phone!!.toPhone(),
      payments = payments!!.toWallet(),
      pro = pro!!.toProfessionalProfile(),
      lastLocation = location.toLocation(),
      id = idpId,
      credit = toPriceTag(priceTag),
      loyalty = toLoyalty(loyalty),
      guest = guest.toGuest(),
      referral = toOptionalReferral(referral),
      company = company.toCompany(),
      state = state.toNullableRiderState(),
      flagConfig = toFlagConfig(flagConfig),
      personalNif = personalNif,
      abTests = abTests.toAbTestConfig(),
      charitySetup = charity?.toCharitySetup(),
      customerSupport = customerSupportPhoneNumber?.toPhoneNumber(),
      messages = messages?.map { it.toMessage() } ?: emptyList(),
      migration = migration?.let { Optional.ofNullable(it.toMigration()) } ?: Optional.empty(),
      debt = debt?.let { Optional.ofNullable(it.toPriceTag()) } ?: Optional.empty()
    )
  }

  /**
   * Output order matches the input list, and an empty input gives an empty list.
   */
  fun toCompanyUsers(riderEntities: List<CompanyUsersResponseEntity.CompanyUserEntity>): List<CompanyUser> =
    riderEntities.map { toCompanyUser(it) }

}
