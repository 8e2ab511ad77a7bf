/*
 * Builds the request bodies for login, Facebook login, sign-up, Facebook account linking and token
 * refresh from domain forms and device details. The login, Facebook, sign-up and linking builders
 * attach a device entity made from the device model by createDevice and a tracking entity made
 * from the device identifier by createTracking. The mapper holds no state, so its methods can be
 * called in any order.
 */
package fr.melvania.data.identity.entity.body

import fr.melvania.data.core.address.models.CoordinatesEntity
import fr.melvania.data.identity.entity.response.PhoneEntity
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.identity.model.FacebookLinkingForm
import fr.melvania.domain.identity.model.LoginForm
import fr.melvania.domain.identity.model.Phone
import fr.melvania.domain.identity.model.SignUpForm

class UserFormMapper {

	fun createLoginCredentials(
		form: LoginForm,
		deviceIdentifier: String,
		deviceModel: String
	) = CredentialsEntity(
		email = form.email,
		password = form.password,
		tracking = createTracking(deviceIdentifier),
		device = createDevice(deviceModel)
	)

	fun createFacebookCredentials(
		facebookToken: String,
		deviceIdentifier: String,
		deviceModel: String
	) = FacebookCredentialsEntity(
		token = facebookToken,
		tracking = createTracking(deviceIdentifier),
		device = createDevice(deviceModel)
	)

	/**
	 * The kind of sign-up credential decides which secret is sent: a Password credential fills
	 * password and leaves facebookAccessToken null, while any other credential leaves password
	 * null and sends its value as the Facebook token. A null location gives a null locationEntity.
	 */
	fun createSignUpForm(
		form: SignUpForm,
		deviceIdentifier: String,
		deviceModel: String,
		location: Location?
	) = SignUpFormEntity(
		firstName = form.firstName,
		lastName = form.lastName,
		email = form.email,
		password = (form.credentials as? SignUpForm.Credentials.Password)?.value,
		phoneEntity = createPhone(form.phone),
		trackingEntity = createTracking(deviceIdentifier),
		deviceEntity = createDevice(deviceModel),
		promoCode = form.promoCode,
		locationEntity = location?.run(::createCoordinates),
		facebookAccessToken = if (form.credentials is SignUpForm.Credentials.Password) null else form.credentials.value
	)

	/**
	 * Copies the phone fields one to one, including the validation flag.
	 */
	fun createPhone(form: Phone) = PhoneEntity(
		number = form.number,
		countryCode = form.countryCode,
		isoCode = form.isoCode,
		isValidated = form.isValidated
	)

	fun createDevice(form: String) = DeviceEntity(form)

	fun createFacebookLinking(
		facebookLinkingForm: FacebookLinkingForm,
		deviceIdentifier: String,
		deviceModel: String
	) = FacebookLinkingEntity(
		email = facebookLinkingForm.email,
		password = facebookLinkingForm.password,
		facebookToken = facebookLinkingForm.facebookToken,
		tracking = createTracking(deviceIdentifier),
		device = createDevice(deviceModel)
	)

	fun createCoordinates(location: Location) = CoordinatesEntity(
		latitude = location.latitude,
		longitude = location.longitude
	)

	/**
	 * Refresh requests carry only the device, with no tracking entity.
	 */
	fun createRefreshTokenForm(deviceModel: String) = RefreshTokenFormEntity(
		device = createDevice(deviceModel)
	)

	fun createTracking(form: String) = TrackingEntity(form)
}
