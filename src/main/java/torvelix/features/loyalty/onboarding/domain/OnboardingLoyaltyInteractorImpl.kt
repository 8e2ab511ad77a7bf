/*
 * Drives the three-slide loyalty onboarding as a reducer over user clicks. Each click source is a
 * PublishSubject handed to the view. Its emissions are mapped to action objects and merged into
 * one stream, which the Nucleus takes together with the initial state and the reducer. Next and
 * previous actions only change the current slide. Leave, go-home and blog actions keep the slide
 * and return a command that carries the coordinator, the repository and the scheduler. Views read
 * the current slide through state, which comes from the nucleus.
 */
package torvelix.features.loyalty.onboarding.domain

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import torvelix.features.loyalty.domain.LoyaltyRepository
import torvelix.features.loyalty.onboarding.OnboardingLoyaltyCoordinator
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyState.HowToEarnCoin
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyState.NewLoyaltyProgram
import torvelix.features.loyalty.onboarding.domain.OnboardingLoyaltyState.TryLoyaltyProgram

class OnboardingLoyaltyInteractorImpl(
        private val loyaltyRepository: LoyaltyRepository,
        private val coordinator: OnboardingLoyaltyCoordinator,
        private val blogUrl: String,
        private val scheduler: Scheduler,
        private val tracker: OnboardingLoyaltyTracker
) : OnboardingLoyaltyInteractor {

    /**
     * These must be declared above externalActions and nucleus: Kotlin runs property initializers
     * in declaration order, so a later declaration would still be null when the merge reads it.
     */
    private val leaveOnboardingSubject = PublishSubject.create<Unit>()
    private val goToLoyaltyHomeSubject = PublishSubject.create<Unit>()
    private val previousScreenSubject = PublishSubject.create<Unit>()
    private val nextScreenSubject = PublishSubject.create<Unit>()
    private val redirectToBlogSubject = PublishSubject.create<Unit>()

    /**
     * Each subject emits Unit, so the map only tags the click with its action; merging keeps each
     * click's own timing rather than the source order.
     */
    private val externalActions: Observable<ExternalAction> = Observable.mergeArray<ExternalAction>(
            nextScreenSubject.map { NextScreenRequested },
            leaveOnboardingSubject.map { LeaveOnboardingRequested },
            goToLoyaltyHomeSubject.map { GoToLoyaltyHomeRequested },
            previousScreenSubject.map { PreviousScreenRequested },
            redirectToBlogSubject.map { RedirectToBlog }

    )

    /**
     * Onboarding always starts on the first slide.
     */
    private val initialState = State(NewLoyaltyProgram)

    /**
     * The previous command is ignored; each action is handled from the current state alone.
     */
    private val reducer: Nucleus<State>.(Pair<State, Command>, Action) -> Pair<State, Command> =
            { (state, _), action ->
                when (action) {
                    is NextScreenRequested -> {
                        // Forward moves clamp at the last slide, e.g. three next clicks from the
                        // start give HowToEarnCoin, TryLoyaltyProgram, TryLoyaltyProgram.
                        val newScreenState = when (state.state) {
                            NewLoyaltyProgram -> HowToEarnCoin
                            HowToEarnCoin -> TryLoyaltyProgram
                            TryLoyaltyProgram -> TryLoyaltyProgram
                        }

                        // Slide changes are pure state updates with no side effect.
                        state.copy(newScreenState) to NoCommand
                    }

                    is PreviousScreenRequested -> {
                        // Back moves clamp at the first slide, so previous on NewLoyaltyProgram
                        // leaves it there.
                        val newScreenState = when (state.state) {
                            NewLoyaltyProgram -> NewLoyaltyProgram
                            HowToEarnCoin -> NewLoyaltyProgram
                            TryLoyaltyProgram -> HowToEarnCoin
                        }

                        state.copy(newScreenState) to NoCommand
                    }

                    is LeaveOnboardingRequested -> state to
                            LeaveOnboardingCommand(
                                    coordinator = coordinator,
                                    loyaltyRepository = loyaltyRepository,
                                    shouldGoToHome = false,
                                    scheduler = scheduler,
                                    tracker = tracker)

                    is GoToLoyaltyHomeRequested -> state to
                            LeaveOnboardingCommand(
                                    coordinator = coordinator,
                                    loyaltyRepository = loyaltyRepository,
                                    shouldGoToHome = true,
                                    scheduler = scheduler,
                                    tracker = tracker)

                    is RedirectToBlog -> state to
                            RedirectToBlogCommand(
                                    coordinator = coordinator,
                                    loyaltyRepository = loyaltyRepository,
                                    blogUrl = blogUrl,
                                    scheduler = scheduler
                            )

                    else -> state to NoCommand
                }
            }

    private val nucleus = Nucleus(initialState, externalActions, reducer)

    /**
     * Emits State values holding the current slide.
     */
    override val state: Observable<State> = nucleus.observeState()


    /**
     * The view pushes Unit into these subjects; each push becomes one action.
     */
    override fun previousStepClicks() = previousScreenSubject
    override fun nextStepClicks() = nextScreenSubject
    override fun leaveLoyaltyClicks() = leaveOnboardingSubject
    override fun goToLoyaltyClicks() = goToLoyaltyHomeSubject
    /**
     * The close button is wired to the blog redirect, not to the leave action.
     */
    override fun closeClicks() = redirectToBlogSubject
}
