/*
 * Validates login form input reactively. The email and password subjects start empty, and each is
 * mapped through its matcher. The two results are combined into overall form validity.
 */
package fr.melvania.domain.login

import fr.melvania.domain.common.matcher.EmailMatcher
import fr.melvania.domain.common.matcher.PassMatcher
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class LoginFormInteractorImpl(
    authRepository: AuthRepository
) : LoginFormInteractor {

    override val email: Subject<String> = BehaviorSubject.createDefault("")
    override val password: Subject<String> = BehaviorSubject.createDefault("")

    /**
     * Because the subject replays its latest value, each subscriber gets a validity result at
     * once, starting from the empty default.
     */
    override val emailValidity = email
        .map(EmailMatcher::isValidEmail)

    override val passwordValidity = password
        .map(PassMatcher::isValidPassword)

    /**
     * startWith(false) makes form validity begin as invalid. distinctUntilChanged then drops
     * repeats, such as a following false if both empty defaults fail validation.
     */
    override val formValidity = Observables.combineLatest(
        emailValidity,
        passwordValidity,
        { x: Boolean, y: Boolean -> x && y }
    )
        .startWith(false)
        .distinctUntilChanged()

    /**
     * getAuthToken is read once, when this object is built.
     */
    override val initialEmail: Observable<String> =
        Observable.just(authRepository.getAuthToken())
}
