/*
 * Exposes the interactor's streams to the activity through In and Out. Disconnection events are
 * delayed by 500 ms and turned into Unit before they dismiss the screen.
 */
package fr.melvania.presentation.user.profile.concur

import com.torvelix.swipr.SwiprActivityPresenter

import fr.melvania.domain.services.concur.ConcurHomeInteractor

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ConcurHomePresenter @Inject constructor(interactor: ConcurHomeInteractor) : SwiprActivityPresenter(), In, Out {

    override val pendingEmailObserver: Observer<String> = interactor.getMailInput()

    override val retryObserver: Observer<Unit> = interactor.getRefreshObserver()

    override val stepObservable: Observable<ConcurHomeInteractor.ConcurStep> = interactor.getConcurSteps()

    /**
     * The empty map converts each event to Unit, which matches Out's dismissObservable type.
     */
    override val dismissObservable = interactor.getDisconnectedEvents()
            .delay(500L, TimeUnit.MILLISECONDS)
            .map { }
}
