/*
 * Builds a professional-profile screen by turning user, Concur and profile-interactor streams plus
 * view input subjects into output observables. The user's pro status and the Concur status combine
 * into a service item list, which drives container visibility, item selection and navigation.
 * Interactor states become a loading flag and two error-dialog streams split by the failure's
 * exception type. The init block pushes the item list to the service interface and sends a Disable
 * form to the profile interactor whenever the switch is turned off.
 */
package fr.melvania.presentation.user.profile.view.professional

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.interactor.ProfessionalProfileInteractor
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.services.Services
import fr.melvania.domain.services.concur.ConcurInteractor
import fr.melvania.domain.services.statusTextResId
import fr.melvania.presentation.common.tracking.ConcurTracker
import fr.melvania.presentation.common.tracking.ProfileTracker
import fr.melvania.presentation.common.utils.TextString
import fr.melvania.presentation.user.profile.view.ServiceInterface
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ProfessionalProfilePresenter(profileInteractor: ProfessionalProfileInteractor, concurInteractor: ConcurInteractor, userInteractor: UserInteractor, serviceInterface: ServiceInterface, concurTracker: ConcurTracker, private val profileTracker: ProfileTracker) : SwiprPresenter(), In, Out {

    /**
     * Publish subjects keep no history, so view events pushed before a stream subscribes to them
     * are lost.
     */
    private val submitSubject: Subject<Unit> = PublishSubject.create()
    private val retrySubject: Subject<Unit> = PublishSubject.create()
    private val switchCheckedSubject: Subject<Boolean> = PublishSubject.create()

    /**
     * distinctUntilChanged stops repeated equal pro values from recomputing the item list and the
     * default switch state.
     */
    private val b2cProStatus = userInteractor.observeUser().map { it.pro }.distinctUntilChanged()
    private val defaultSwitchCheck: Observable<Boolean> = b2cProStatus.map { it is Rider.ProfessionalProfile.Enabled }

    // Item tags: 0 opens the professional form, 1 opens Concur
    private val items: Observable<List<ServiceInterface.Item>> =
            Observables.combineLatest(b2cProStatus, concurInteractor.status) { proStatus, statusOpt ->
                with(mutableListOf<ServiceInterface.Item>()) {
                    // Without an enabled pro profile the list stays empty, and no Concur item is
                    // added even if a Concur status exists. With an enabled profile and a present
                    // Concur status, the list is [business item tag 0, Concur item tag 1].
                    if (proStatus is Rider.ProfessionalProfile.Enabled) {
                        add(ServiceInterface.Item(null, title = TextString.Ressource(R.string.txt_service_business_title), description = TextString.Litteral(proStatus.email), tag = 0))
                        statusOpt.ifPresent {
                            add(ServiceInterface.Item(R.drawable.ic_logo_concur, title = TextString.Ressource(R.string.txt_service_concur_title), description = TextString.Ressource(it.status.statusTextResId), tag = 1))
                        }
                    }
                    this
                }
            }

    /**
     * The business container is shown exactly when the item list is non-empty.
     */
    private val showProServices = items.map { it.isNotEmpty() }

    private val updating: Observable<Boolean> = profileInteractor.status.map { it is ProfessionalProfileInteractor.State.Loading }
    /**
     * Only Failure states pass the filter, so the cast cannot fail.
     */
    private val updateError: Observable<ProfessionalProfileInteractor.State.Failure> = profileInteractor.status.filter { it is ProfessionalProfileInteractor.State.Failure }.cast(ProfessionalProfileInteractor.State.Failure::class.java)

    /**
     * autoConnect(1) subscribes upstream on the first subscriber and hands the connection's
     * disposable to addDisposables, so it is released with the presenter.
     */
    private val showNetworkErrorDialog = updateError
            .filter { it.throwable is NetworkExceptionLegacy }
            .map { Unit }
            .publish().autoConnect(1) { addDisposables(it) }
    private val showUnknownErrorDialog = updateError
            .filter { it.throwable !is NetworkExceptionLegacy }
            .map {
                Unit
            }
            .publish().autoConnect(1) { addDisposables(it) }

    private val saveClicks = onDescriptionClick()
    /**
     * The switch state starts from the user's pro status and is then overridden by each toggle
     * from the view.
     */
    private val switchChecked = Observable.merge(b2cProStatus.map { it is Rider.ProfessionalProfile.Enabled },
            onSwitchToggled())
    /**
     * Each container click emits the inverse of the latest switch state. Before the switch stream
     * has emitted anything, clicks are dropped.
     */
    private val formEnabled = onSwitchContainerClick().withLatestFrom(switchChecked, BiFunction { _: Unit, b: Boolean -> !b })

    private val serviceSelection = serviceInterface.selectedItem
            .withLatestFrom(items, BiFunction<Int, List<ServiceInterface.Item>, Optional<ServiceInterface.Item>> { index, items ->
                Optional.ofNullable(if (items.size > index) items[index] else null)
            })
            .filter { it.isPresent }
            .map { it.getOrThrow()!!.tag }
    private val navigateToProfileForm: Observable<Unit> = Observable
            .merge(serviceSelection.filter { it == 0 }, onSwitchToggled().filter { it })
            .map { Unit }
    /**
     * Concur navigation needs a present Concur status at selection time. The entry tap is tracked
     * with that status before emitting.
     */
    private val navigateToConcur: Observable<Unit> = serviceSelection.filter { it == 1 }
            .withLatestFrom(concurInteractor.status, BiFunction { _: Int, statusOpt: Optional<Services.Concur> -> statusOpt })
            .filter { it.isPresent }
            .doOnNext { concurTracker.trackEntryTap(it.getOrThrow().status) }
            .map { Unit }

    init {
        // Every toggle is tracked, but only a toggle to off becomes a Disable form, which relay
        // pairs with the interactor's form observer.
        addDisposables(
                relay(
                        onSwitchToggled()
                                .doOnNext {
                                    profileTracker.toggleActivateProfile(it)
                                }
                                .filter { !it }
                                .map { ProfessionalProfileInteractor.Form.Disable },
                        profileInteractor.formObserver),
                relay(items, serviceInterface.getItems()))

    }

    /**
     * Each input accessor returns the same subject on every call, so the view and the streams
     * built from it share one source.
     */
    override fun onDescriptionClick(): Subject<Unit> {
        return submitSubject
    }

    override fun onSwitchToggled(): Subject<Boolean> {
        return switchCheckedSubject
    }

    override fun onSwitchContainerClick(): Subject<Unit> {
        return retrySubject
    }

    override fun loading(): Observable<Boolean> = updating

    override fun switchCheckedChanges(): Observable<Boolean> = defaultSwitchCheck

    override fun businessContainerVisible(): Observable<Boolean> = showProServices

    override fun openRides(): Observable<Unit> = saveClicks

    override fun openConcurHome(): Observable<Unit> = navigateToConcur

    override fun openProfessionalForm(): Observable<Unit> = navigateToProfileForm

    override fun switchChecked(): Observable<Boolean> = formEnabled

    /**
     * The full-screen dialog is fed by failures whose throwable is not a NetworkExceptionLegacy.
     */
    override fun showNetworkErrorFullDialog(): Observable<Unit> = showUnknownErrorDialog

    override fun showNetworkErrorDialog(): Observable<Unit> = showNetworkErrorDialog
}
