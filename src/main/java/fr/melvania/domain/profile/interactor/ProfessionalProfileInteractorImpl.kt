/*
 * Turns forms pushed into formObserver into status updates. Each form first sets Loading, then is
 * paired with the current user's apiNodeId, sent to the repository and followed by a user refresh,
 * ending as Success or Failure. Status starts at Idle and replays its latest value.
 */
package fr.melvania.domain.profile.interactor

import com.torvelix.pratik.rx.relay
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.Form
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.Form.Disable
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.Form.Enable
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State.Failure
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State.Idle
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State.Loading
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor.State.Success
import fr.melvania.domain.profile.model.EnableProfessionalProfileForm
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ProfessionalProfileInteractorImpl(
    userInteractor: UserInteractor,
    private val profileRepository: ProfileRepository,
    scheduler: Scheduler
) : ProfessionalProfileInteractor {

    private val disposables = CompositeDisposable()
    private val requestSubject: Subject<Form> = PublishSubject.create()
    override val formObserver: Subject<Form> get() = requestSubject

    /**
     * A BehaviorSubject, so a late subscriber at once receives the latest state, which is Idle
     * until a form arrives.
     */
    private val statusSubject: Subject<State> = BehaviorSubject.createDefault(Idle)
    override val status: Subject<State> get() = statusSubject

    init {
        // This is subscribed before the request chain, so the shared PublishSubject emits Loading
        // for each form ahead of that form's outcome.
        val loadingState: Observable<State> = formObserver.map { Loading }
        loadingState.relay(status).addTo(disposables)

        val userApiNodeId = userInteractor.observeUser().map(Rider::apiNodeId)
        // withLatestFrom pairs each form with the latest apiNodeId and drops forms that arrive
        // before observeUser first emits. flatMap runs requests concurrently, and onErrorReturn
        // turns their errors into Failure so they never end the outer stream.
        val requests = formObserver.withLatestFrom(userApiNodeId) { form, id -> id to form }
            .flatMap { (id, form) ->
                submitForm(id, form)
                    .andThen(userInteractor.updateUser())
                    .map<State> { Success }
                    .onErrorReturn { Failure(it) }
                    .subscribeOn(scheduler)
            }
        requests.relay(status).addTo(disposables)
    }

    /**
     * The form type picks the repository call: Enable sends its email, while Disable needs only
     * the node id.
     */
    private fun submitForm(apiNodeId: String, form: Form) = when (form) {
        is Enable -> profileRepository.enableProfessionalProfile(apiNodeId, EnableProfessionalProfileForm(form.email))
        Disable -> profileRepository.disableProfessionalProfile(apiNodeId)
    }

}
