/*
 * Runs a personal-profile edit screen on top of UpdatePersonalProfileInteractor. Setter calls from
 * the view go to the interactor. The interactor's save status, field validity and current values
 * come back through subjects and observables that the view subscribes to. Each field status is
 * combined with an enabled flag before the view sees it, and a failed save is routed to one field
 * or to the network or unknown error stream. A second path builds a services list from the Concur
 * status, passes it to ServiceInterface, and turns a tap on its tagged entry into a tracked
 * navigation event.
 */
package fr.melvania.presentation.user.profile.view.personal

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.identity.model.isB2B
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.services.Services
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.statusTextResId
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.utils.PhoneUtils
import fr.melvania.presentation.common.utils.TextString
import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.combineFieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.user.profile.view.ServiceInterface
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PersonalProfilePresenter(
        private val updatePersonalProfileInteractor: UpdatePersonalProfileInteractor,
        concurInteractor: ConcurInteractor,
        private val concurTracker: ConcurTracker,
        userInteractor: UserInteractor,
        serviceInterface: ServiceInterface,
        scheduler: Scheduler
) : In, Out, SwiprPresenter() {
    /**
     * Created without a default, so these status streams emit nothing until a validity result or
     * save error arrives; after that, a late subscriber gets the latest value.
     */
    private val mailStatus = BehaviorSubject.create<FieldStatus>()
    private val firstNameStatus = BehaviorSubject.create<FieldStatus>()
    private val lastNameStatus = BehaviorSubject.create<FieldStatus>()
    private val phoneStatus = BehaviorSubject.create<FieldStatus>()
    private val nifStatus = BehaviorSubject.create<FieldStatus>()

    /**
     * Every field starts disabled until the view calls the matching setter.
     */
    private val mailEnabled = BehaviorSubject.createDefault<Boolean>(false)
    private val firstNameEnabled = BehaviorSubject.createDefault<Boolean>(false)
    private val lastNameEnabled = BehaviorSubject.createDefault<Boolean>(false)
    private val phoneEnabled = BehaviorSubject.createDefault<Boolean>(false)
    private val nifEnabled = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * These are exposed directly as BehaviorSubjects, so a view that subscribes after a status
     * change still gets the last button and form state.
     */
    override val buttonState = BehaviorSubject.create<MorphingButton.State>()
    override val formEnabled = BehaviorSubject.create<Boolean>()
    /**
     * One-shot events are PublishSubjects: anything emitted while nobody is subscribed is lost and
     * not replayed.
     */
    private val keyboardDismissals = PublishSubject.create<Unit>()
    private val backSignals = PublishSubject.create<Unit>()
    private val countryPickerRequests = PublishSubject.create<Unit>()
    private val networkErrors = PublishSubject.create<Unit>()
    private val unknownErrors = PublishSubject.create<Unit>()

    /**
     * The list is empty when the Concur status is absent, and holds one entry tagged 1 when it is
     * present; that tag is what concurNavigation filters on.
     */
    private val serviceItems: Observable<List<ServiceInterface.Item>> = concurInteractor.status
            .map { concur ->
                ArrayList<ServiceInterface.Item>().also {
                    concur.ifPresent { concurStatus ->
                        it.add(ServiceInterface.Item(
                                2131231079,
                                TextString.Ressource(2131820735),
                                TextString.Ressource(concurStatus.status.statusTextResId),
                                1
                        ))
                    }
                }
            }

    /**
     * True only when the services list has an entry and the user is B2B, so a B2B user without
     * Concur status gets false.
     */
    private val b2bEligible = Observables.combineLatest(serviceItems, userInteractor.observeUser()) { s, r ->
        s.isNotEmpty() && r.isB2B()
    }

    /**
     * Maps a tapped index to its item's tag using the latest list. An index at or past the list
     * size becomes empty and is filtered out, so index 1 on a one-item list emits nothing.
     */
    private val serviceSelection = serviceInterface.selectedItem
            .withLatestFrom(serviceItems) { index, items ->
                Optional.ofNullable(if (items.size > index) items[index] else null)
            }
            .filter(Optional<ServiceInterface.Item>::isPresent)
            .map { it.get()!!.tag }

    /**
     * For a tap on tag 1, takes the current Concur status, drops the tap if the status is absent,
     * records the status with the tracker, and emits Unit for the view to navigate.
     */
    private val concurNavigation = serviceSelection
            .filter { it == 1 }
            .withLatestFrom(concurInteractor.status) { _, concur ->
                concur
            }
            .filter(Optional<Services.Concur>::isPresent)
            .doOnNext { concurTracker.trackEntryTap(it.get()!!.status) }
            .map {}

    /**
     * Subscriptions made here live for the presenter's lifetime through addDisposables. The
     * validity streams are mapped to field statuses and relayed into the status subjects declared
     * above.
     */
    init {
        addDisposables(
                updatePersonalProfileInteractor.status()
                        .observeOn(scheduler)
                        .subscribe({
                            // Each save status sets the form's enabled state and the button state
                            // together, so the two stay consistent.
                            when (it) {
                                is UpdatePersonalProfileInteractor.Status.Idle -> {
                                    formEnabled.onNext(true)
                                    buttonState.onNext(MorphingButton.State.IDLE)
                                }
                                is UpdatePersonalProfileInteractor.Status.Loading -> {
                                    // The keyboard dismissal is emitted before the form is
                                    // disabled, while the save is starting.
                                    keyboardDismissals.onNext(Unit)
                                    formEnabled.onNext(false)
                                    buttonState.onNext(MorphingButton.State.PROGRESS)
                                }
                                is UpdatePersonalProfileInteractor.Status.Success -> {
                                    formEnabled.onNext(true)
                                    buttonState.onNext(MorphingButton.State.COMPLETED)
                                }
                                is UpdatePersonalProfileInteractor.Status.Error -> {
                                    // The form is re-enabled before the error is routed, so the
                                    // user can correct the field that handleUpdateError marks.
                                    formEnabled.onNext(true)
                                    buttonState.onNext(MorphingButton.State.ERROR)
                                    handleUpdateError(it.exception)
                                }
                            }
                        }),
                updatePersonalProfileInteractor.mailValid()
                        .map(this::mailError)
                        .relay(mailStatus),
                updatePersonalProfileInteractor.firstNameValid()
                        .map(this::firstNameError)
                        .relay(firstNameStatus),
                updatePersonalProfileInteractor.lastNameValid()
                        .map(this::lastNameError)
                        .relay(lastNameStatus),
                updatePersonalProfileInteractor.phoneValid()
                        .map(this::phoneError)
                        .relay(phoneStatus),

                serviceItems.relay(serviceInterface.getItems())
        )
    }

    override fun canSubmit(): Observable<Boolean> = updatePersonalProfileInteractor.canSubmit()

    /**
     * Validation status and enabled flag are merged by combineFieldStatus, and the view reads only
     * the merged result.
     */
    override fun mailStatus(): Observable<FieldStatus> = mailStatus.combineFieldStatus(mailEnabled)
    override fun firstNameStatus(): Observable<FieldStatus> = firstNameStatus.combineFieldStatus(firstNameEnabled)
    override fun lastNameStatus(): Observable<FieldStatus> = lastNameStatus.combineFieldStatus(lastNameEnabled)
    override fun phoneStatus(): Observable<FieldStatus> = phoneStatus.combineFieldStatus(phoneEnabled)
    override fun nifStatus(): Observable<FieldStatus> = nifStatus.combineFieldStatus(nifEnabled)

    override fun setEmail(email: String) {
        updatePersonalProfileInteractor.setEmail(email)
    }

    override fun setFirstName(firstName: String) {
        updatePersonalProfileInteractor.setFirstName(firstName)
    }

    override fun setLastName(lastName: String) {
        updatePersonalProfileInteractor.setLastName(lastName)
    }

    override fun setPhone(phone: String) {
        updatePersonalProfileInteractor.setPhone(phone)
    }

    /**
     * combineLatest emits only after all six interactor streams have emitted, then re-emits on any
     * change. The phone is reformatted with the current country code, and an absent NIF is turned
     * into null.
     */
    override fun defaultUser(): Observable<Out.DefaultUser> = Observables.combineLatest(
            updatePersonalProfileInteractor.firstName(),
            updatePersonalProfileInteractor.lastName(),
            updatePersonalProfileInteractor.email(),
            updatePersonalProfileInteractor.phone(),
            updatePersonalProfileInteractor.countryCode(),
            updatePersonalProfileInteractor.nif()
    ) { firstName, lastName, mail, phone, code, nif ->
        Out.DefaultUser(mail, firstName, lastName, PhoneUtils.nationalFormatting(phone, code), code, nif.orNull())
    }

    /**
     * Each picker request emits the latest known country code and dismisses the keyboard. A
     * request made before countryCode has emitted is dropped by withLatestFrom.
     */
    override fun countryPicks(): Observable<String> = countryPickerRequests
            .withLatestFrom(updatePersonalProfileInteractor.countryCode()) { _, code -> code }
            .doOnNext { keyboardDismissals.onNext(Unit) }

    override fun saveChanges() {
        updatePersonalProfileInteractor.save()
    }

    /**
     * The NIF has no validity stream from the interactor, so any edit marks it valid here; this
     * also clears an error set by a previous failed save.
     */
    override fun setPersonaNif(personaNif: String) {
        nifStatus.onNext(FieldStatus.Valid)
        updatePersonalProfileInteractor.setNif(personaNif)
    }

    override fun requestBack() {
        backSignals.onNext(Unit)
    }

    override fun requestCountryPicker() {
        countryPickerRequests.onNext(Unit)
    }

    override fun setMailEnabled(enabled: Boolean) {
        mailEnabled.onNext(enabled)
    }

    override fun setFirstNameEnabled(enabled: Boolean) {
        firstNameEnabled.onNext(enabled)
    }

    override fun setLastNameEnabled(enabled: Boolean) {
        lastNameEnabled.onNext(enabled)
    }

    override fun setPhoneEnabled(enabled: Boolean) {
        phoneEnabled.onNext(enabled)
    }

    override fun keyboardDismissals(): Observable<Unit> = keyboardDismissals
    override fun backSignals(): Observable<Unit> = backSignals
    override fun networkErrors(): Observable<Unit> =  networkErrors
    override fun unknownErrors(): Observable<Unit> = unknownErrors
    override fun b2bEligible(): Observable<Boolean> = b2bEligible
    override fun concurNavigation(): Observable<Unit> = concurNavigation

    override fun countryCode(): Observable<String> = updatePersonalProfileInteractor.countryCode()

    /**
     * A failed client-side check produces an error that carries a localized message and true as
     * its second argument.
     */
    private fun mailError(mailValid: Boolean): FieldStatus {
        return when {
            mailValid -> FieldStatus.Valid
            else -> FieldStatus.Error(Localized.String(2131820912), true)
        }
    }

    private fun firstNameError(firstNameValid: Boolean): FieldStatus {
        return when {
            firstNameValid -> FieldStatus.Valid
            else -> FieldStatus.Error(Localized.String(2131820915), true)
        }
    }

    private fun lastNameError(lastNameValid: Boolean): FieldStatus {
        return when {
            lastNameValid -> FieldStatus.Valid
            else -> FieldStatus.Error(Localized.String(2131820917), true)
        }
    }

    // Result codes from phone validation: 1 and 2 are the two invalid cases, anything else is valid
    private fun phoneError(phoneValidResultCode: Int): FieldStatus = when (phoneValidResultCode) {
        // The two invalid codes differ in their message and in the boolean passed with it.
        1 -> FieldStatus.Error(Localized.String(2131820921), true)
        2 -> FieldStatus.Error(Localized.String(2131820923), false)
        else -> FieldStatus.Valid
    }

    /**
     * A null throwable matches no type branch and falls to the else branch, so it is reported as
     * an unknown error.
     */
    private fun handleUpdateError(e: Throwable?) {
        when (e) {
            // Bad request reasons: 1 mail, 2 phone, 4 NIF
            is ApiBadRequestExceptionLegacy -> when (e.reason) {
                // Server-side field errors are written straight into the status subjects. They
                // stay visible until the next validity result or a later setPersonaNif overwrites
                // them.
                1 -> mailStatus.onNext(FieldStatus.Error(Localized.String(2131821478), false))
                2 -> phoneStatus.onNext(FieldStatus.Error(Localized.String(2131821479), false))
                4 -> nifStatus.onNext(FieldStatus.Error(Localized.String(2131821349), false))
                else -> unknownErrors.onNext(Unit)
            }
            is NetworkExceptionLegacy -> {
                networkErrors.onNext(Unit)
            }
            else -> {
                unknownErrors.onNext(Unit)
            }
        }
    }
}
