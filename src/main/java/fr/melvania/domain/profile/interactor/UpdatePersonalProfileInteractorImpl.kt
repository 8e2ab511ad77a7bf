/*
 * Runs an editable personal-profile form for the current rider. Each field lives in a
 * BehaviorSubject that is seeded once from the rider, and the setters push the user's edits into
 * it. Derived streams compare every field with the rider's latest values from
 * userInteractor.observeUser() to work out per-field validity, whether anything changed, and a
 * partial form that holds only the changed fields. save sends one such form with the rider's
 * apiNodeId to the repository, then refreshes the user and reports progress through status.
 */
package fr.melvania.domain.profile.interactor

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.disposeSafely
import fr.melvania.domain.common.matcher.EmailMatcher
import fr.melvania.domain.common.matcher.NameMatcher
import fr.melvania.domain.common.matcher.PhoneNumberMatcher
import fr.melvania.domain.common.utils.Tuple
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.model.Phone
import fr.melvania.domain.identity.model.isSamePhone
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status.Error
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status.Idle
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status.Loading
import fr.melvania.domain.profile.interactor.UpdatePersonalProfileInteractor.Status.Success
import fr.melvania.domain.profile.model.UpdatePersonalProfileForm
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject

/**
 * All wiring happens in init, so the form state lives as long as this instance; repository work
 * runs on executionThread and results are delivered on postExecutionThread.
 */
class UpdatePersonalProfileInteractorImpl(
  private val phoneNumberUtil: PhoneNumberUtil,
  private val userInteractor: UserInteractor,
  private val profileRepository: ProfileRepository,
  private val executionThread: Scheduler,
  private val postExecutionThread: Scheduler
) : UpdatePersonalProfileInteractor {

  /**
   * These subjects have no value until init loads the rider, so every combineLatest built on them
   * stays silent until then.
   */
  private val email = BehaviorSubject.create<String>()
  private val firstName = BehaviorSubject.create<String>()
  private val lastName = BehaviorSubject.create<String>()
  private val phoneNumber = BehaviorSubject.create<String>()
  private val phoneIsoCode = BehaviorSubject.create<String>()
  private val personalNif = BehaviorSubject.create<Optional<String>>()

  /**
   * Filled by the subscriptions in init; because of distinctUntilChanged upstream, each emits only
   * when its result flips.
   */
  private val emailValidity = BehaviorSubject.create<Boolean>()
  private val firstNameValidity = BehaviorSubject.create<Boolean>()
  private val lastNameValidity = BehaviorSubject.create<Boolean>()
  /**
   * Holds the integer code from PhoneNumberMatcher.checkPhoneNumber rather than a flag;
   * isValidCode turns it into validity.
   */
  private val phoneStatus = BehaviorSubject.create<Int>()
  private val formValidity = BehaviorSubject.create<Boolean>()

  /**
   * Starts as Idle so subscribers to status() receive a value at once.
   */
  private val status = BehaviorSubject.createDefault<Status>(Idle)

  /**
   * Kept so that a second save() disposes the request still running from the first.
   */
  private var updateSubscription: Disposable? = null

  // Check email
  private fun updatedEmail2(): Observable<Optional<String>> =
    Observable.combineLatest(email, userInteractor.observeUser().map { rider -> rider.email },
      BiFunction { mail, oldMail ->
        when {
          // Emits the new value only when it differs from the rider's value, and otherwise emits
          // empty. Each call subscribes to userInteractor.observeUser() again.
          mail != oldMail -> Optional.of(mail)
          else -> Optional.empty()
        }
      })

  // Check firstName
  private fun updatedFirstName2(): Observable<Optional<String>> =
    Observable.combineLatest(firstName, userInteractor.observeUser().map { rider -> rider.firstName },
      BiFunction { mail, oldMail ->
        when {
          // Same rule as the email stream, applied to the rider's first name.
          mail != oldMail -> Optional.of(mail)
          else -> Optional.empty()
        }
      })

  // Check lastName
  private fun updatedLastName2(): Observable<Optional<String>> =
    Observable.combineLatest(lastName, userInteractor.observeUser().map { rider -> rider.lastName },
      BiFunction { mail, oldMail ->
        when {
          // Same rule again, applied to the rider's last name.
          mail != oldMail -> Optional.of(mail)
          else -> Optional.empty()
        }
      })

  // check phone
  private fun getPhoneForm2(): Observable<Optional<Phone>> {
    // Rebuilds a Phone whenever either the number or the region changes; a parse failure becomes
    // empty instead of an error, so the stream survives bad input.
    return Observable.combineLatest(
      phoneNumber, phoneIsoCode, BiFunction { number: String, code: String ->

      try {
        val util = phoneNumberUtil
        val parsed = util.parse(number, code)
        val nationalNumber = util.getNationalSignificantNumber(parsed)
        // The dialing code is taken from the parsed number. For example, "06 12 34 56 78" parsed
        // with "FR" gives "33" and the national number "612345678".
        val countryCode = parsed.countryCode.toString()
        // The region code the user chose is stored next to the dialing code taken from the parse.
        Optional.of(Phone(nationalNumber, countryCode, code, false))
      } catch (e: NumberParseException) {
        Optional.empty<Phone>()
      }
    })
  }

  /**
   * Emits the parsed phone only when it parses and is not the rider's phone according to
   * isSamePhone; an unparseable number therefore leaves phone null in the saved form.
   */
  private fun updatedPhone2(): Observable<Optional<Phone>> {
    return Observable.combineLatest(getPhoneForm2(),
      userInteractor.observeUser().map { it.phone },
      BiFunction { formOpt: Optional<Phone>, userPhone: Phone ->
        if (formOpt.isPresent && !formOpt.getOrThrow().isSamePhone(userPhone)) formOpt
        else Optional.empty()
      })
  }

  // check form has change
  private fun formChanged2(): Observable<Boolean> {
    // Yields true when any of the five comparisons is not true, i.e. at least one field differs
    // from the rider.
    return Observable.combineLatest(emailHasNoChange2(), firstNameHasNoChange2(),
      lastNameHasNoChange2(), phoneHasNoChange2(), personalNifHasNoChange2(),
      Function5 { emailHasNoChange, firstNameHasNoChange, lastNameHasNoChange, phoneHasNoChange, personalNifHasNoChange ->
        emailHasNoChange != true || firstNameHasNoChange != true
            || lastNameHasNoChange != true || phoneHasNoChange != true || personalNifHasNoChange != true
      })
  }

  /**
   * Unchanged fields become null through orNull, so editing only the last name produces a form
   * with just lastName set.
   */
  private fun getForm2(): Observable<UpdatePersonalProfileForm> {
    return Observable.combineLatest(updatedEmail2(), updatedFirstName2(), updatedLastName2(),
      updatedPhone2(), updatedPersonalNif2(),
      Function5 { email: Optional<String>, firstName: Optional<String>, lastName: Optional<String>,
                  phone: Optional<Phone>, personalNif: Optional<String> ->
        UpdatePersonalProfileForm(email.orNull(), firstName.orNull()
          , lastName.orNull(), phone.orNull(), personalNif.orNull())
      })
  }

  // Only emits the form NIF when it is present and differs from the rider's NIF
  private fun updatedPersonalNif2(): Observable<Optional<String>> =
    Observable.combineLatest(personalNif, userInteractor.observeUser().map { rider ->
      Optional.ofNullable(rider.personalNif) }, BiFunction { formNif, userNif  ->
      if (formNif.isPresent && formNif != userNif) formNif else Optional.empty()
    })
  
  private fun phoneHasNoChange2() =
    Observable.combineLatest(getPhoneForm2(), userInteractor.observeUser().map { it.phone },
      BiFunction { formPhoneOpt: Optional<Phone>, userPhone: Phone ->
        when {
          // An unparseable number gives false here, so it counts as a change for formChanged2.
          formPhoneOpt.isPresent -> formPhoneOpt.getOrThrow()?.let { it.isSamePhone(userPhone) } == true
          else -> false
        }
      })

  private fun lastNameHasNoChange2() =
    Observable.combineLatest(lastName, userInteractor.observeUser().map { it.lastName },
    BiFunction { formLastName: String, userLastName: String -> formLastName == userLastName })

  private fun firstNameHasNoChange2() =
    Observable.combineLatest(firstName, userInteractor.observeUser().map { it.firstName },
      BiFunction { formFirstName: String, userFirstName: String -> formFirstName == userFirstName })

  private fun emailHasNoChange2() =
    Observable.combineLatest(email, userInteractor.observeUser().map { it.email },
    BiFunction { formEmail: String, userEmail: String -> formEmail == userEmail })

  /**
   * Compares the Optionals as wholes, so a rider without a NIF matches only an empty Optional, and
   * any setNif call makes the form differ from such a rider.
   */
  private fun personalNifHasNoChange2() =
    Observable.combineLatest(personalNif, userInteractor.observeUser(),
      BiFunction { formNif: Optional<String>, userNif: Rider ->
        formNif == Optional.ofNullable(userNif.personalNif)})

  /**
   * Only the first rider seeds the fields; later rider emissions move the comparison side of the
   * derived streams but never overwrite the user's edits.
   */
  init {
    // firstOrError also turns an observeUser() that completes without a rider into an Error
    // status.
    userInteractor.observeUser().firstOrError().subscribe({ rider ->
      email.onNext(rider.email)
      firstName.onNext(rider.firstName)
      lastName.onNext(rider.lastName)
      phoneNumber.onNext(rider.phone.number)
      phoneIsoCode.onNext(rider.phone.isoCode)
      personalNif.onNext(Optional.ofNullable(rider.personalNif))
    }, {
      status.onNext(Error(it))
    })

    // Each validity stream re-evaluates on every edit and forwards only changes into its subject.
    email.map { EmailMatcher.isValidEmail(it) }
      .distinctUntilChanged().subscribe(emailValidity)

    firstName.map { NameMatcher.isValidName(it) }
      .distinctUntilChanged().subscribe(firstNameValidity)

    lastName.map { NameMatcher.isValidName(it) }
      .distinctUntilChanged().subscribe(lastNameValidity)

    // A new PhoneNumberMatcher is created for each check, whenever the number or the region
    // changes.
    Observable.combineLatest(phoneNumber, phoneIsoCode,
      BiFunction { phoneNb: String, code: String -> PhoneNumberMatcher().checkPhoneNumber(phoneNb, code)}
    ).distinctUntilChanged().subscribe(phoneStatus)

    // No distinctUntilChanged is needed here because phoneStatus already suppresses repeats.
    val statusValidity = phoneStatus.map { PhoneNumberMatcher().isValidCode(it) }
    val formChanged = formChanged2()

    // For example, editing the email to another valid address with names and phone untouched gives
    // true; reverting it to the rider's address makes changed false and the result false.
    Observable.combineLatest(emailValidity, firstNameValidity, lastNameValidity, statusValidity, formChanged,
      Function5 { emailValid, firstNameValid, lastNameValid, phoneValid, changed ->
        emailValid && firstNameValid && lastNameValid && phoneValid && changed
      }).distinctUntilChanged().subscribe(formValidity)
  }

  /**
   * Always wraps the value, so this setter never returns the NIF to empty.
   */
  override fun setNif(field: String) {
    personalNif.onNext(Optional.of(field))
  }

  /**
   * Each getter moves delivery to postExecutionThread; the subjects themselves may emit on any
   * thread.
   */
  override fun email(): Observable<String> =
    email.observeOn(postExecutionThread)

  override fun lastNameValid(): Observable<Boolean> =
    lastNameValidity.observeOn(postExecutionThread)

  override fun firstName(): Observable<String> =
    firstName.observeOn(postExecutionThread)

  override fun lastName(): Observable<String> =
    lastName.observeOn(postExecutionThread)

  override fun status(): Observable<Status> = status.observeOn(postExecutionThread)

  override fun nif(): Observable<Optional<String>> =
    personalNif.observeOn(postExecutionThread)

  override fun firstNameValid(): Observable<Boolean> =
    firstNameValidity.observeOn(postExecutionThread)

  override fun mailValid(): Observable<Boolean> =
    emailValidity.observeOn(postExecutionThread)

  /**
   * Call this only once canSubmit reports true, since the form is built from the current field
   * values whatever their validity.
   */
  override fun save() {
    // Cancels any earlier save so only the latest request can report a status.
    disposeSafely(updateSubscription)
    // take(1) freezes the current form; withLatestFrom pairs it with the most recent apiNodeId and
    // drops it if no rider has been emitted yet.
    updateSubscription = getForm2()
      .take(1)
      .doOnNext { status.onNext(Loading) }
      .withLatestFrom(userInteractor.observeUser().map { rider -> rider.apiNodeId }, BiFunction { form: UpdatePersonalProfileForm, id: String ->
        Tuple.pair(id,form)
      }).flatMap {
        // The repository result is reduced to Unit and discarded; the next flatMap runs
        // userInteractor.updateUser() to refresh the stored rider.
        profileRepository.updatePersonalProfile(it.first, it.second)
          .map {
            Unit
          }.toV2Observable()
      }
      .flatMap { userInteractor.updateUser() }
      .subscribeOn(executionThread)
      .observeOn(postExecutionThread)
      .subscribe({
        // Success carries whatever updateUser() emits.
        status.onNext(Success(it))
      }, {
        // A failure in the form, the repository or updateUser all end here; each failure replaces
        // Loading with Error.
        status.onNext(Error(it))
      })
  }

  /**
   * Each setter feeds its subject, which re-runs every validity, change and form stream built on
   * it.
   */
  override fun setPhone(field: String) {
    phoneNumber.onNext(field)
  }

  /**
   * Emits the raw matcher code, not a boolean.
   */
  override fun phoneValid(): Observable<Int> {
    return phoneStatus.observeOn(postExecutionThread)
  }

  override fun countryCode(): Observable<String> {
    return phoneIsoCode.observeOn(postExecutionThread)
  }

  override fun phone(): Observable<String> {
    return phoneNumber.observeOn(postExecutionThread)
  }

  /**
   * True only when email, both names and phone are valid and at least one field differs from the
   * rider.
   */
  override fun canSubmit(): Observable<Boolean> {
    return formValidity.observeOn(postExecutionThread)
  }

  override fun setPhoneIsoCode(field: String) {
    phoneIsoCode.onNext(field)
  }

  override fun setLastName(field: String) {
    lastName.onNext(field)
  }

  override fun setFirstName(field: String) {
    firstName.onNext(field)
  }

  override fun setEmail(field: String) {
    email.onNext(field)
  }
}
