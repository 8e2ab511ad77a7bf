/*
 * Runs the migration screen as a state machine: each click subject is turned into an action in the
 * init block and pushed into viewActions, and the Nucleus receives Initialization first, followed
 * by those view actions. The reducer maps the current State and each action to a new State plus a
 * Command object that carries the dependencies it needs. Analytics calls happen both in the click
 * streams and inside the reducer branches. The user stream is read lazily: commands receive mapped
 * observables of it, not values. clear() must be called to stop the nucleus and drop every
 * subscription made in init.
 */
package fr.melvania.feature.migration_freenow

import com.melvania.fluxdelux.Flux
import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.rx.replaceWithLatestFrom
import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.Migration.RiderState.COMPLETED
import fr.melvania.domain.identity.model.Migration.RiderState.DUAL_ACCOUNT
import fr.melvania.domain.identity.model.Migration.RiderState.MIGRATED
import fr.melvania.domain.identity.model.Migration.RiderState.PENDING
import fr.melvania.domain.identity.model.MigrationTokens
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.login.AuthRepository
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.AlmostDone
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.DualAccount
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.Init
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus.Idle
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus.Migrating
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus.Success
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.State
import fr.melvania.feature.migration_freenow.token.MigrationTokensManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The migration and tracker parameters are captured by the reducer and init block, not stored as
 * fields; riderState is therefore fixed to its value at construction.
 */
class MigrationFreeNowInteractorImpl(
  user: Observable<Rider>,
  migration: Migration,
  migrationTokensManager: MigrationTokensManager,
  private val authRepository: AuthRepository,
  private val freeNowApp: FreeNowApp,
  private val coordinator: MigrationFreeNowCoordinator,
  private val openWebView: (text: String) -> Unit,
  private val contactSupportCallback: (mail: String, resId: Int) -> Unit,
  private val mainScheduler: Scheduler,
  private val ioScheduler: Scheduler,
  tracker: MigrationFreeNowTracker
) : MigrationFreeNowInteractor {

  object Initialization : ExternalAction

  object MigrationPressed : ExternalAction

  object ContactSupport : ExternalAction

  object DismissPressed : ExternalAction

  /**
   * Internal actions such as this and HandleMigrationError are never emitted by this class's
   * streams, so they can only come from outside them.
   */
  class ProcessMigrationTokens(val tokens: MigrationTokens) : InternalAction

  object ShareSavedTokens : ExternalAction

  class HandleMigrationError(val error: Throwable) : InternalAction

  /**
   * Implements both action kinds; it reaches the nucleus here through the dual-account button
   * relay.
   */
  object LaunchFreeNow : InternalAction, ExternalAction

  object MigrationCompleted : ExternalAction

  object DoNothing : InternalAction

  /**
   * Each subject backs one of the on...Click accessors and is both the view's input and the source
   * the init block subscribes to.
   */
  private val pageNumberSubject = PublishSubject.create<Int>()
  private val migrationClickedSubject = PublishSubject.create<Unit>()
  private val contactSupportClickedSubject = PublishSubject.create<Unit>()
  private val termsAndConditionsClickedSubject = PublishSubject.create<Unit>()
  private val privacyPolicyClickedSubject = PublishSubject.create<Unit>()
  private val informationClickedSubject = PublishSubject.create<Int>()
  private val incentiveDismissClickedSubject = PublishSubject.create<Unit>()
  private val almostDoneGoToFreeNowClickedSubject = PublishSubject.create<Unit>()
  private val dualAccountDismissClickedSubject = PublishSubject.create<Unit>()
  private val dualAccountGoToFreeNowClickedSubject = PublishSubject.create<Unit>()
  /**
   * Single funnel for every external action; it is merged into the Nucleus action stream after
   * Initialization.
   */
  private val viewActions = PublishSubject.create<ExternalAction>()

  /**
   * Each branch returns the pair (next state, command); branches that only log or ignore reset the
   * command to NoCommand so a stale command from the previous step is not reused.
   */
  private val reducer = { _: Nucleus<State>, stateAndCommand: Pair<State, Command>, action: Action ->
    when (action) {
      // Initialization only takes effect from Init; rider state PENDING starts the onboarding
      // (Idle), MIGRATED and DUAL_ACCOUNT go to their screens and are tracked.
      Initialization -> when (stateAndCommand.first.migrationStatus) {
        is Init ->
          stateAndCommand.copy(first = stateAndCommand.first.copy(migrationStatus = when (migration.riderState) {
            PENDING -> MigrationIncentiveStatus.Idle
            MIGRATED -> {
              tracker.trackAlmostDoneScreen()
              AlmostDone
            }
            DUAL_ACCOUNT -> {
              tracker.trackDualAccountScreen()
              DualAccount
            }
            // COMPLETED is reported as an error but still falls back to AlmostDone so the screen
            // has a valid status.
            COMPLETED -> {
              Flux.errorLazy { "unexpected migration interactor init while user is in COMPLETED state" }
              AlmostDone
            }
          }), second = NoCommand)
        else -> stateAndCommand.copy(second = NoCommand).also {
          Flux.warningLazy { "Unexpected Initialization action while state is ${stateAndCommand.first.migrationStatus}" }
        }
      }
      // Migration can start from Idle or be retried from any Error; while Migrating, Success or
      // other screens a second press only logs a warning, so at most one DoMigrationCommand runs
      // at a time.
      MigrationPressed -> with(stateAndCommand.first) {
        when (migrationStatus) {
          is Idle, is MigrationIncentiveStatus.Error -> {
            val state = copy(migrationStatus = Migrating)
            val command = DoMigrationCommand(authRepository, ioScheduler)
            Pair(state, command)
          }
          else -> Pair(this, NoCommand).also {
            Flux.warningLazy { "Unexpected MigrationPressed action while state is $migrationStatus" }
          }
        }
      }
      ContactSupport -> with(stateAndCommand.first) {
        when (migrationStatus) {
          is MigrationIncentiveStatus.Error -> {
            // The support mail is passed as an observable mapped from the rider, read when the
            // command runs.
            stateAndCommand.copy(second = ContactSupportCommand(
              user.map { it.flagConfig.customerServiceMail },
              contactSupportCallback
            ))
          }
          else -> stateAndCommand.copy(second = NoCommand).also {
            Flux.warningLazy { "Unexpected ContactSupport action while state is $migrationStatus" }
          }
        }
      }
      is ProcessMigrationTokens -> stateAndCommand.copy(
        first = stateAndCommand.first.copy(
          migrationStatus = Success(action.tokens)
        ),
        second = SaveAndShareTokenCommand(
          user.map { it.apiNodeId },
          migrationTokensManager,
          action.tokens
        )
      )
      is ShareSavedTokens -> stateAndCommand.copy(
        second = ShareSavedTokensCommand(
          user.map { it.apiNodeId },
          migrationTokensManager
        )
      )
      is HandleMigrationError -> stateAndCommand.copy(
        first = stateAndCommand.first.copy(
          migrationStatus =
          if (action.error is AuthRepository.InvalidPhoneNumber) {
            // Only AuthRepository.InvalidPhoneNumber gets its own status; every other throwable
            // becomes GenericError.
            MigrationIncentiveStatus.Error.InvalidPhoneNumberError
          } else {
            MigrationIncentiveStatus.Error.GenericError
          }
        ),
        second = NoCommand
      )
      // Any incentive status (Idle, Migrating, Success or Error) moves to AlmostDone and is
      // tracked; Init, AlmostDone and DualAccount keep their status, and the launch command is
      // issued in every case.
      LaunchFreeNow -> stateAndCommand.let {
        if (it.first.migrationStatus is MigrationIncentiveStatus) {
          tracker.trackAlmostDoneScreen()
          it.copy(first = it.first.copy(migrationStatus = AlmostDone))
        } else {
          it
        }
      }.copy(second = LaunchFreeNowCommand(freeNowApp, migration.riderState))
      // Both user dismissal and the server-side completion close the flow through the coordinator,
      // except while the migration call is in flight.
      DismissPressed, MigrationCompleted ->
        if (stateAndCommand.first.migrationStatus !is Migrating) // ignore dismissal event while migrationCall is running
          stateAndCommand.copy(second = DismissMigrationCommand(coordinator, mainScheduler))
        else stateAndCommand.copy(second = NoCommand)
      else -> stateAndCommand.copy(second = NoCommand) // do nothing
    }
  }

  /**
   * Returns stateObservable, which exists only after the nucleus is built, so anything reading
   * state must run after that field is initialised.
   */
  override val state: Observable<State>
    get() = stateObservable


  /**
   * App installation is checked once here; installing the app while the screen is open does not
   * update this flag.
   */
  private val initialState = MigrationFreeNowInteractor.State(
    migrationStatus = Init,
    incentive = Optional.ofNullable(migration.incentive),
    isFreeNowAppInstalled = freeNowApp.isAppInstalled()
  )

  /**
   * Initialization is the first action, so the reducer leaves Init before any click can reach it.
   */
  private val nucleus = Nucleus(
    initialState,
    Observable.merge(Observable.just(Initialization as Action), viewActions),
    reducer
  )

  /**
   * Declared before the init block on purpose: property initialisers run top to bottom, and the
   * init block subscribes to state.
   */
  private val stateObservable = nucleus.observeState()
  private val disposables = CompositeDisposable()

  override fun onDualAccountDismissClick(): Subject<Unit> = dualAccountDismissClickedSubject
  override fun onDualAccountGoToFreeNowClick(): Subject<Unit> = dualAccountGoToFreeNowClickedSubject
  override fun onContactSupportClick(): Subject<Unit> = contactSupportClickedSubject
  override fun onTermsAndConditionsClick(): Subject<Unit> = termsAndConditionsClickedSubject
  override fun onAlmostDoneGoToFreeNowClick(): Subject<Unit> = almostDoneGoToFreeNowClickedSubject
  override fun onPrivacyPolicyClick(): Subject<Unit> = privacyPolicyClickedSubject
  override fun onIncentiveDismissClick(): Subject<Unit> = incentiveDismissClickedSubject
  override fun onInfoClick(): Subject<Int> = informationClickedSubject
  override fun onStartClick(): Subject<Unit> = migrationClickedSubject
  override fun onPageSelected(): Subject<Int> = pageNumberSubject

  init {
    // combineLatest waits for both a page selection and an incentive status; afterwards a new page
    // or a new incentive status re-sends the latest page, e.g. page index 0 is tracked as screen
    // 1.
    Observables.combineLatest(
      state
        .map { it.migrationStatus }
        .filter { it is MigrationStatus.MigrationIncentiveStatus }
        .cast(MigrationIncentiveStatus::class.java)
        .map { },
      onPageSelected()
    )
      .subscribe { (_, page) ->
        tracker.trackOnBoardingScreen(page + 1)
      }
      .addTo(disposables)

    // The click is swapped for an Int from the page-selected stream, which is tracked one-based
    // before becoming MigrationPressed.
    onStartClick()
      .replaceWithLatestFrom(onPageSelected())
      .doOnNext { tracker.trackOnBoardingMigrate(it + 1) }
      .map { MigrationPressed as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    onContactSupportClick()
      .map { ContactSupport as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    // Same one-based page tracking as the start button, then the onboarding dismissal goes through
    // the Migrating guard in the reducer.
    onIncentiveDismissClick()
      .replaceWithLatestFrom(onPageSelected())
      .doOnNext { tracker.trackOnBoardingDiscard(it + 1) }
      .map { DismissPressed as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    // Dual-account dismissal reuses DismissPressed without page tracking.
    onDualAccountDismissClick()
      .map { DismissPressed as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    // Opens nothing when there is no incentive or no terms URL; the callback runs on the main
    // scheduler.
    onTermsAndConditionsClick()
      .observeOn(mainScheduler)
      .subscribe { migration.incentive?.termsAndConditionsUrl?.let(openWebView) }
      .addTo(disposables)

    onPrivacyPolicyClick()
      .observeOn(mainScheduler)
      .subscribe { migration.incentive?.privacyPolicyUrl?.let(openWebView) }
      .addTo(disposables)

    // The page index is used unchanged to pick the info page, so an out-of-range index or a page
    // without infoPageUrl opens nothing, while tracking still records index plus one.
    onInfoClick()
      .doOnNext { tracker.trackOnBoardingLearnMore(it + 1) }
      .observeOn(mainScheduler)
      .subscribe { page ->
        migration.incentive?.incentivePages?.getOrNull(page)?.infoPageUrl?.orNull()?.let(openWebView)
      }
      .addTo(disposables)

    // The almost-done button shares the saved tokens instead of launching the app directly; the
    // tracked action comes from freeNowApp at click time.
    onAlmostDoneGoToFreeNowClick()
      .doOnNext { tracker.trackAlmostDoneButtonTap(freeNowApp.getAction()) }
      .map { ShareSavedTokens as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    // Dual-account launch skips token sharing and goes straight to LaunchFreeNow.
    onDualAccountGoToFreeNowClick()
      .doOnNext { tracker.trackDualAccountButtonTap(freeNowApp.getAction()) }
      .map { LaunchFreeNow as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)

    // Each rider emission in COMPLETED produces another MigrationCompleted, so repeated emissions
    // yield repeated dismiss commands unless the status is Migrating.
    user.filter { it.migration.getOrThrow().riderState == COMPLETED }
      .map { MigrationCompleted as ExternalAction }
      .relay(viewActions)
      .addTo(disposables)
  }

  /**
   * Stops the nucleus first, then disposes the init subscriptions; the subjects stay valid, but
   * clicks after this no longer reach any subscriber.
   */
  override fun clear() {
    nucleus.clear()
    disposables.clear()
  }

}
