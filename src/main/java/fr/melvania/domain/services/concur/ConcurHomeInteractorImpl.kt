/*
 * Builds the Concur home screen state from the Concur service status and the current user. Status
 * and user together produce a ConcurStep, and typed mail and refresh signals are merged into the
 * same step stream. A separate scan over the status tracks whether Concur has been linked. Once a
 * linked or pending status turns back to not linked, the step stream completes and disconnection
 * events are emitted.
 */
package fr.melvania.domain.services.concur

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.identity.model.Riders
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.services.Services
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConcurHomeInteractorImpl constructor(
        concurInteractor: ConcurInteractor,
        userInteractor: UserInteractor
) : ConcurHomeInteractor {

    enum class ConcurViewVisibilityState {
        NotLinkedYet,
        Linked,
        Disconnected
    }

    /**
     * PublishSubject keeps no history, so mail sent before the step stream is subscribed is lost.
     */
    private val mailSubject: Subject<String> = PublishSubject.create<String>()
    private val refreshSubject: Subject<Unit> = PublishSubject.create<Unit>()

    /**
     * Empty Optional values are dropped, so no step appears until a Concur service exists; a
     * change to either the status or the user recomputes the step.
     */
    private val concurState =
            Observables
                    .combineLatest(concurInteractor.status, userInteractor.observeUser())
                    .filter { (optional, _) -> optional.isPresent }
                    .map { (optional, rider) ->
                        val concurStatus = optional.getOrThrow().status
                        when (concurStatus) {
                            is Services.Concur.Status.NotLinked -> {
                                // Prefills the linking form: company riders get their account
                                // email, professional individuals get their pro profile email, and
                                // everyone else gets null.
                                val email = when {
                                    Riders.hasCompany(rider) -> rider.email
                                    Riders.isProfessionalIndividual(rider) ->
                                        (rider.pro as Rider.ProfessionalProfile.Enabled).email
                                    else -> null
                                }
                                ConcurHomeInteractor.ConcurStep.NotLinked(email)
                            }

                            is Services.Concur.Status.Pending ->
                                ConcurHomeInteractor.ConcurStep.Pending(concurStatus.mail)

                            is Services.Concur.Status.Linked ->
                                ConcurHomeInteractor.ConcurStep.Linked
                        }
                    }

    /**
     * A true input means the status is pending or linked. Example: inputs true then false give
     * NotLinkedYet, Linked, Disconnected; false then false stays NotLinkedYet. A later true moves
     * Disconnected back to Linked.
     */
    private val reducer =
            BiFunction<ConcurViewVisibilityState, Boolean, ConcurViewVisibilityState>
            { state, linkingState ->
                when {
                    linkingState -> ConcurViewVisibilityState.Linked

                    state == ConcurViewVisibilityState.Linked ->
                        ConcurViewVisibilityState.Disconnected

                    else -> state
                }
            }

    /**
     * scan emits NotLinkedYet first, then one state per status emission, with an empty Optional
     * counted as false.
     */
    private val viewVisibilityState =
            concurInteractor.status
                    .map { it.isPresent && it.getOrThrow().status !is Services.Concur.Status.NotLinked }
                    .scan(ConcurViewVisibilityState.NotLinkedYet, reducer)

    /**
     * The initializer calls getMailInput and getRefreshObserver, which needs both subjects
     * declared above it. A refresh restores the latest status step after mail input: NotLinked(a),
     * then mail b gives NotLinked(b), then refresh gives NotLinked(a). The stream completes on the
     * first Disconnected state, and distinctUntilChanged drops repeated equal steps.
     */
    private val viewState =
            Observable
                    .merge(
                            concurState,

                            getMailInput()
                                    .map { ConcurHomeInteractor.ConcurStep.NotLinked(it) },

                            getRefreshObserver()
                                    .withLatestFrom(concurState) { _, previousState -> previousState }
                    )
                    .takeUntil(
                            viewVisibilityState
                                    .filter { it == ConcurViewVisibilityState.Disconnected }
                    )
                    .distinctUntilChanged()

    /**
     * Emits once per Disconnected state, so every further not-linked status after a disconnection
     * emits again.
     */
    private val disconnected =
            viewVisibilityState
                    .filter { it == ConcurViewVisibilityState.Disconnected }
                    .map { }

    override fun getRefreshObserver(): Subject<Unit> = refreshSubject

    override fun getMailInput(): Subject<String> = mailSubject

    override fun getConcurSteps(): Observable<ConcurHomeInteractor.ConcurStep> = viewState

    override fun getDisconnectedEvents(): Observable<Unit> = disconnected
}
