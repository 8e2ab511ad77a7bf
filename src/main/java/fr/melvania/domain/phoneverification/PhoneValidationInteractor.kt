/*
 * Accepts entered codes on codeSubject and reports each verification outcome on validationResult.
 */
package fr.melvania.domain.phoneverification

import io.reactivex.Observable
import io.reactivex.Observer

interface PhoneValidationInteractor {
    val validationResult: Observable<Boolean>
    val codeSubject: Observer<String>
}
