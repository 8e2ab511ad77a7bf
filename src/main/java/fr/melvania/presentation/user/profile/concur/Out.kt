/*
 * Streams the activity consumes: the current Concur step and dismiss signals.
 */
package fr.melvania.presentation.user.profile.concur

import fr.melvania.domain.services.concur.ConcurHomeInteractor

import io.reactivex.Observable

interface Out {
    val stepObservable: Observable<ConcurHomeInteractor.ConcurStep>
    val dismissObservable: Observable<Unit>
}
