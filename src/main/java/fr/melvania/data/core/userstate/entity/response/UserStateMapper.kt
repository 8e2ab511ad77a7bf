/*
 * Converts a user-state response entity into the domain UserState, which tells the app whether the
 * rider is idle, waiting at a meet-up or riding. mapUserState is the single public entry point. It
 * picks exactly one state branch, and each branch fills different UserState fields through private
 * extension mappers that build rides, drivers, cars, tips, cancelations and marketing banners.
 * Many required fields are unwrapped with !!, so a response missing them throws
 * NullPointerException instead of producing a partial state. The only shared state is one calendar
 * provider, used when converting booking dates.
 */
package fr.melvania.data.core.userstate.entity.response

import com.melvania.fluxdelux.Flux
import fr.melvania.data.core.address.models.toRidePlace
import fr.melvania.data.core.services.toServices
import fr.melvania.data.identity.entity.response.toLocation
import fr.melvania.data.identity.entity.response.toPriceTag
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.domain.core.address.model.RidePlace
import fr.melvania.domain.core.product.model.PathPoint
import fr.melvania.domain.core.userstate.model.CancelDiscount
import fr.melvania.domain.core.userstate.model.CancelOffer
import fr.melvania.domain.core.userstate.model.Cancelation
import fr.melvania.domain.core.userstate.model.Car
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.CustomTipParams
import fr.melvania.domain.core.userstate.model.CustomTipRange
import fr.melvania.domain.core.userstate.model.Driver
import fr.melvania.domain.core.userstate.model.FeaturesConfig
import fr.melvania.domain.core.userstate.model.InAppNotification
import fr.melvania.domain.core.userstate.model.MarketingCampaign
import fr.melvania.domain.core.userstate.model.PaymentInfo
import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.domain.core.userstate.model.RideRecap
import fr.melvania.domain.core.userstate.model.RiderAssets
import fr.melvania.domain.core.userstate.model.RiderState
import fr.melvania.domain.core.userstate.model.Tip
import fr.melvania.domain.core.userstate.model.TippingParams
import fr.melvania.domain.core.userstate.model.UnknownCancelOffer
import fr.melvania.domain.core.userstate.model.UserState
import fr.melvania.domain.identity.model.FlagConfigRide
import fr.melvania.domain.identity.model.PriceTag

object UserStateMapper {

    /**
     * Held once by the singleton object and used only by mapBookingData to turn a booking
     * timestamp and time zone into a calendar.
     */
    private val calendarProvider: TimeZoneCalendarProviderImpl = TimeZoneCalendarProviderImpl()

    /**
     * A null timestamp throws here, before any other field is mapped; features fall back to a
     * default FeaturesConfig when absent.
     */
    fun mapUserState(entity: UserStateEntity): UserState {
        return UserState().apply {
            timestamp = entity.timestamp!!
            setMarketingCampaign(entity.marketingCampaign?.let { mapMarketingCampaign(it) })

            // Idle wins over meet-up, which wins over ride, when several are present; if none is
            // present, riderState and ride keep whatever UserState's constructor set.
            if (entity.idleState != null) {
                mapIdleState(entity.idleState)
            } else if (entity.meetUpState != null) {
                applyMeetUpState(entity.meetUpState)
            } else if (entity.rideState != null) {
                applyRideState(entity.rideState)
            }
            featuresConfig = entity.features?.toFeaturesConfig() ?: FeaturesConfig()
            services = entity.services.toServices()
        }
    }

    private fun UserState.applyRideState(rideState: RideStateEntity) {
        riderState = RiderState.RIDE
        ride = rideState.mapRide()
    }

    /**
     * ride must be assigned before riderState because the state is derived from its meet-up data:
     * isDriverAtStart true gives WAITING_FOR_CLIENT, otherwise MEET_UP.
     */
    private fun UserState.applyMeetUpState(meetUpState: RideStateEntity) {
        ride = meetUpState.mapRide()
        riderState = ride.meetUpData!!.let { if (it.isDriverAtStart) {
                RiderState.WAITING_FOR_CLIENT
            } else {
                RiderState.MEET_UP
            }
        }
        // cancelOffer is only overwritten when the response carries one, so otherwise it keeps its
        // default.
        meetUpState.cancelOffer?.let {
            cancelOffer = mapCancelOffer(it)
        }
    }

    /**
     * previousRide is assigned first because riderState is derived from it; a null recap leaves
     * the rider IDLE.
     */
    private fun UserState.mapIdleState(idleState: IdleStateEntity) {
        notification = idleState.mapNotification()
        previousRide = idleState.rideRecap.mapPreviousRide()
        riderAssets = idleState.riderAssets.mapRiderAssets()
        // The == false test means a null isFeedbackSent does not count as pending feedback. For
        // example, COMPLETED with false gives FEEDBACK, while COMPLETED with true gives IDLE.
        riderState = if (previousRide?.rideState == RideRecap.RideState.COMPLETED && previousRide?.isFeedbackSent == false) {
            RiderState.FEEDBACK
        } else if (previousRide?.rideState == RideRecap.RideState.DRIVER_MATCH) {
            // For a DRIVER_MATCH recap, the presence of a bookingId separates a booked match from
            // an immediate one.
            if (previousRide?.bookingId != null) {
                RiderState.DRIVER_MATCH_BOOKING
            } else {
                RiderState.DRIVER_MATCH
            }
        } else {
            RiderState.IDLE
        }
    }

    private fun IdleStateEntity?.mapNotification(): InAppNotification? {
        return this?.notification?.let {
            InAppNotification().apply {
                content = it.content
                id = it.id
            }
        }
    }
    private fun IdleStateEntity.RiderAssetsEntity?.mapRiderAssets(): RiderAssets? {
        return this?.let {
            RiderAssets(
                loyaltyPoints = RiderAssets.LoyaltyPoints(this.loyaltyPoints),
                priceTag = this.priceTagEntity?.toPriceTag())
        }
    }

    /**
     * Returns null for a missing recap; a present recap with a null state label throws inside
     * rideState().
     */
    private fun IdleStateEntity.RideRecapEntity?.mapPreviousRide(): RideRecap? {
        return this?.let {
            RideRecap(
                id = id,
                bookingId = bookingId,
                rideState = rideState(),
                isFeedbackSent = isFeedback,
                car = driverRecap.mapCar(),
                driver = driverRecap.mapDriver(),
                price = ridePriceInfo.mapPriceTag(),
                cancelation = mapCancelation(),
                tippingParams = tippingParams.mapTippingParams()
            )
        }
    }

    /**
     * Custom tip parameters are built only when the custom button is shown, and in that case
     * customParams and its defaultTip must be present. tips and paymentInfo are required in every
     * case.
     */
    private fun IdleStateEntity.TippingParamsEntity?.mapTippingParams(): TippingParams? {
        if (this == null) return null
        val builder = TippingParams.builder()
            .setCurrency(this.currency)
            .setShowCustomButton(this.isShowCustomButton)
            .setShowNoneButton(this.isShowNonButton)
        val customParamsEntity = this.customParams
        if (this.isShowCustomButton) {
            builder.setCustomParams(CustomTipParams.builder().apply {
                    this.setDefaultTip(customParamsEntity!!.defaultTip!!.mapTip())
                    // A missing range or bound defaults to 0. For example, a null range gives
                    // CustomTipRange.create(0, 0), and a range with only max 10 gives (0, 10).
                    this.setRange(CustomTipRange.create(customParamsEntity.range?.min ?: 0, customParamsEntity.range?.max ?: 0))
                    this.setStep(customParamsEntity.step)
                }.build()
            )
        }
        // Tips keep the order of the response list.
        val tips = ArrayList<Tip>()
        for (tipEntity in this.tips!!) {
            tips.add(tipEntity.mapTip())
        }
        return builder.setTips(tips)
            .setPaymentInfo(this.paymentInfo!!.mapPaymentInfo())
            .build()
    }

    private fun IdleStateEntity.PaymentInfoEntity.mapPaymentInfo(): PaymentInfo {
        return PaymentInfo.builder().apply {
            this.setDigits(this@mapPaymentInfo.digits)
            this.setPaymentId(this@mapPaymentInfo.id)
        }.build()
    }

    private fun IdleStateEntity.TipEntity.mapTip(): Tip {
        return Tip.create(this.displayAmount, this.amount)
    }

    /**
     * A present driver recap must carry a car picture or this throws; the car type description is
     * resolved through CarType.fromDescription.
     */
    private fun DriverRecapEntity?.mapCar(): Car? {
        return this?.let {
            Car(
                brand = carBrand,
                carType = CarType.fromDescription(carType),
                model = carModel,
                plate = carPlate,
                capacity = carCapacity,
                thumbnailUrl = pictures.car!!,
                location = position?.toLocation()
            )
        }
    }

    /**
     * A present driver recap must carry a driver picture; the phone keeps its anonymisation flag.
     */
    private fun DriverRecapEntity?.mapDriver(): Driver? {
        return this?.let {
            Driver(
                id = id,
                name = firstName,
                rating = rating,
                thumbnailUrl = pictures.driver!!,
                phone = mapPhone(phone, isPhoneAnonymized),
                professionalLicense = professionalLicense)
        }
    }

    private fun IdleStateEntity.RidePriceInfoEntity?.mapPriceTag(): PriceTag? {
        return this?.priceTagEntity?.toPriceTag()
    }

    private fun mapPhone(phone: String, isAnonymized: Boolean): Driver.Phone {
        return Driver.Phone(
            number = phone,
            isAnonymised = isAnonymized
        )
    }

    /**
     * Both actor and reason labels are needed; if either is missing, the recap has no cancelation
     * at all.
     */
    private fun IdleStateEntity.RideRecapEntity?.mapCancelation(): Cancelation? {
        return if (this?.cancelActor != null && this.cancelReason != null) {
            Cancelation().apply {
                cancelActor = Cancelation.CancelationActor.getActorFromLabel(this@mapCancelation.cancelActor)
                cancelReason = Cancelation.CancelationReason.getActorFromLabel(this@mapCancelation.cancelReason)
            }
        } else {
            null
        }
    }

    /**
     * Returns null only when there is no ride object. A pickup place, ride id, driver picture, car
     * picture, newApiData and driverPath are all required, while the drop-off is optional.
     */
    private fun RideStateEntity.mapRide(): Ride? {
        val rideData = ride ?: return null

        val to = rideData.to
        val waypointEntity = rideData.from
        val from = waypointEntity!!.toRidePlace()
        val id = rideData.id
        val dropOff = to?.toRidePlace()
        // The ride state carries the driver and car details itself
        val driver = this.mapDriver()!!
        // These extensions return null only for a null receiver, and this receiver is non-null, so
        // the !! here does not fire.
        val car = this.mapCar()!!
        // Meet-up data is built for every mapped ride, including rides in the RIDE state.
        val meetUpData = this.mapMeetUpData(from)
        val bookingData = rideData.mapBookingData()

        val driverPath = newApiData!!.driverPath!!
        // Path points keep the server's order.
        val path = ArrayList<PathPoint>().apply {
            for (pathPointEntity in driverPath) {
                this.add(pathPointEntity.toPathPoint())
            }
        }
        val flagConfigRide = mapFlagConfigRideEntity(this.flagConfigRideEntity)
        return Ride(id!!, from, dropOff, driver, car, meetUpData, bookingData, path, flagConfigRide, rideEta)
    }


    /**
     * A missing ride flag config is logged as a warning and replaced by a default
     * FeaturesConfig-style empty FlagConfigRide rather than failing.
     */
    private fun mapFlagConfigRideEntity(flagConfigRideEntity: FlagConfigRideEntity?): FlagConfigRide {
        return flagConfigRideEntity?.toFlagConfigRide()
            ?: run {
                Flux.warningLazy { "userRideConfig null, default config will be set" }
                FlagConfigRide()
            }
    }


    private fun RideStateEntity.mapMeetUpData(from: RidePlace): Ride.MeetUpData {
        val meetupEta = meetUpEta
        val waitingTimeInSec = waitingTime

        // The penalty comes from the ride's cancellationFees and stays null when there is no ride
        // or no fee.
        var penalty: PriceTag? = null
        ride?.let {
            if (it.cancellationFees != null) {
                penalty = it.cancellationFees.toPriceTag()
            }
        }
        val freeCancelBefore = bookingCancelFreeBefore
        // Waiting data is optional and stays null without newApiData or its waiting block.
        val waitingInfo = mapWaitingData(newApiData?.waiting)

        val meetupInfo = mapMeetUpInfo(from)

        return Ride.MeetUpData(
            meetupEta,
            waitingTimeInSec,
            isAtStart,
            penalty,
            freeCancelBefore,
            waitingInfo,
            meetupInfo
        )
    }

    /**
     * Without meet-up instructions, the fallback uses the pickup street and location with empty
     * instruction and visual lists. It is marked fromPickUp so it can be told apart from
     * server-provided info.
     */
    private fun RideStateEntity.mapMeetUpInfo(from: RidePlace): Ride.MeetUpData.MeetUpInfo {
        // When instructions exist, their title is required; the location always comes from the
        // pickup place.
        return newApiData?.meetUpInstructions?.let { meetUpInstructionsEntity ->
            Ride.MeetUpData.MeetUpInfo(
                name = meetUpInstructionsEntity.title!!,
                location = from.location,
                instructions = mapInstructions(meetUpInstructionsEntity.steps),
                visuals = mapVisuals(meetUpInstructionsEntity.visuals)
            )
        } ?: Ride.MeetUpData.MeetUpInfo(
            name = from.address.street,
            location = from.location,
            instructions = ArrayList(),
            visuals = ArrayList(),
            fromPickUp = true
        )
    }

    /**
     * A null list yields an empty list, and each visual must have a url.
     */
    private fun mapVisuals(visuals: List<RideStateEntity.MeetUpInstructionsEntity.VisualEntity>?): List<Ride.MeetUpData.MeetUpInfo.Visual> {
        return ArrayList<Ride.MeetUpData.MeetUpInfo.Visual>().apply {
            visuals?.forEach { visualEntity ->
                this.add(Ride.MeetUpData.MeetUpInfo.Visual(visualEntity.title, visualEntity.url!!))
            }
        }
    }

    /**
     * A null list yields an empty list, and each step must have text, while its thumbnail may be
     * null.
     */
    private fun mapInstructions(steps: List<RideStateEntity.MeetUpInstructionsEntity.StepEntity>?): List<Ride.MeetUpData.MeetUpInfo.Instruction> {
        return ArrayList<Ride.MeetUpData.MeetUpInfo.Instruction>().apply {
            steps?.forEach { stepEntity ->
                this.add(Ride.MeetUpData.MeetUpInfo.Instruction(stepEntity.text!!, stepEntity.thumbnail_url))
            }
        }
    }

    private fun mapWaitingData(waitingEntity: RideStateEntity.WaitingEntity?): Ride.MeetUpData.WaitingData? {
        return waitingEntity?.let {
            Ride.MeetUpData.WaitingData(
                waitingFeeByMinute = it.waitingFeeByMinute,
                freeBefore = it.freeBefore,
                maxTime = it.maxTime
            )
        }
    }

    /**
     * bookingDate is multiplied by 1000 before the calendar is built, so it is read as seconds.
     * For example, 120 becomes 120000 ms in the ride's own time zone.
     */
    private fun RideStateEntity.RideEntity?.mapBookingData(): Ride.BookingData? {
        return this?.bookingDate?.let {
            val calendar = calendarProvider.getCalendarInMillis(timezone, it * 1000)
            Ride.BookingData(calendar, bookingSpan, timezone)
        }
    }

    /**
     * discountType is required; without a discount percentage, the offer becomes the
     * UnknownCancelOffer object instead of a CancelDiscount.
     */
    private fun mapCancelOffer(cancelOfferEntity: RideStateEntity.CancelOfferEntity): CancelOffer {
        val type: CancelOffer.CatchType = CancelOffer.CatchType.fromType(cancelOfferEntity.discountType!!)
        val percentage = cancelOfferEntity.discountPercentage
        return percentage?.let { CancelDiscount(it, type) }?: UnknownCancelOffer
    }

    private fun IdleStateEntity.RideRecapEntity.rideState() = RideRecap.RideState.fromLabel(this.state!!)

    /**
     * The campaign id is required, while the menu and each banner are optional.
     */
    private fun mapMarketingCampaign(marketingCampaign: MarketingCampaignEntity): MarketingCampaign {
        return MarketingCampaign(
            id = marketingCampaign.id!!,
            menu = marketingCampaign.menu?.mapMenu(),
            ride = marketingCampaign.ride?.mapBanner(),
            meetup = marketingCampaign.meetup?.mapBanner(),
        )
    }

    /**
     * The menu is dropped entirely unless title, icon and link are all present.
     */
    private fun MarketingCampaignEntity.MenuEntity.mapMenu() =
        if (this.title == null || this.icon == null || this.link == null) null else {
            MarketingCampaign.Menu(
                title = this.title,
                icon = this.icon,
                link = this.link
            )
        }

    /**
     * Only the banner image is required here; title and link pass through even when null.
     */
    private fun MarketingCampaignEntity.BannerEntity.mapBanner() =
        if (this.banner == null) null else {
            MarketingCampaign.Banner(
                title = this.title,
                banner = this.banner,
                link = this.link
            )
        }
}
