package fr.melvania.domain.order.interactor

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.order.model.RideProfile
import fr.melvania.domain.order.model.getPriority
import fr.melvania.domain.order.model.isPaymentUsable
import fr.melvania.domain.order.model.isSameType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Holds the selected position in the latest ride profile list, and re-picks it whenever a new list
 * arrives.
 */
class RideProfileSelectorImpl(rideProfilesRetriever: RideProfilesRetriever) : RideProfileSelector,
    SelectedRideProfileRetriever {

    private val disposables = CompositeDisposable()

    private val selectionSubject: Subject<Int> = PublishSubject.create()

    private val rideProfileUpdates: Observable<UpdateRideProfiles> =
        rideProfilesRetriever.observeRideProfiles()
            .map(::UpdateRideProfiles)

    /**
     * observeProfile() is called during construction, so selectionSubject must be declared above
     * this.
     */
    private val externalActions: Observable<ExternalAction> = Observable.merge(
        observeProfile().map(::Select),
        rideProfileUpdates
    )

    /**
     * Starts as NotSelected, so user selections are dropped until the first profile list is
     * received.
     */
    private val nucleus = Nucleus<State>(
        State.NotSelected,
        externalActions,
        reducer
    )

    /**
     * distinctUntilChanged skips emission when a list update keeps the same index, e.g. 2 stays 2
     * after a refresh. shareReplay gives late subscribers the current value.
     */
    private val selection =
        nucleus.observeState().map { state ->
            when (state) {
                State.NotSelected -> Optional.empty<Int>()
                is State.Selected -> Optional.of(state.selected)
            }
        }.distinctUntilChanged().shareReplay(
            disposables
        )

    /**
     * This returns the state of the ride profile selection as an observable.
     *
     * Each time the selection gets updated with [observeProfile], this observable emmits
     * the new selection, with the index of the currently selected [RideProfile] being
     * the position in the list of [RideProfile] this selection is based on.
     */
    override fun getSelectedRideProfileId(): Observable<Optional<Int>> = selection

    fun dispose() {
        nucleus.clear()
        disposables.clear()
    }

    /**
     * This is the subject to notify when a new ride profile is selected by the user.
     *
     */
    override fun observeProfile(): Subject<Int> = selectionSubject

    private data class UpdateRideProfiles(val rideProfiles: List<RideProfile>) : ExternalAction
    private data class Select(val selection: Int) : ExternalAction

    private sealed class State {
        object NotSelected : State()
        /**
         * selected is a position in rideProfiles and is replaced together with it.
         */
        data class Selected(val rideProfiles: List<RideProfile>, val selected: Int) : State()
    }

    companion object {
        /**
         * Only updates state and always returns NoCommand.
         */
        private val reducer = { _: Nucleus<State>,
                                (currentState, _): Pair<State, Command>,
                                action: Action ->
            var newState = currentState
            var command: Command = NoCommand
            when (action) {
                is UpdateRideProfiles -> {
                    // Prefers a usable profile of the previously selected type. With none, it
                    // takes the highest-priority usable one, then falls back to index 0 even if
                    // that profile is not usable.
                    val bestProfileIndex = when (currentState) {
                        is State.Selected -> findEquivalentIndex(
                            currentState.rideProfiles,
                            action.rideProfiles,
                            currentState.selected
                        )
                        else -> findBestProfileIndex(action.rideProfiles)
                    } ?: 0
                    // An empty list gives index 0, which fails the size check and clears the
                    // selection.
                    newState =
                        if (action.rideProfiles.size > bestProfileIndex)
                            State.Selected(action.rideProfiles, bestProfileIndex)
                        else
                            State.NotSelected
                }
                is Select -> {
                    // An index at or beyond the current list size leaves the selection unchanged.
                    if (currentState is State.Selected &&
                        currentState.rideProfiles.size > action.selection
                    )
                        newState = currentState.copy(selected = action.selection)
                }
            }

            newState to command
        }

        /**
         * Index of the usable profile with the highest priority, or null if none is usable.
         */
        private fun findBestProfileIndex(
            rideProfiles: List<RideProfile>
        ): Int? =
            rideProfiles
                .withIndex()
                .filter { it.value.isPaymentUsable() }
                .maxByOrNull { it.value.getPriority().value }
                ?.index

        /**
         * Index of the first usable profile of the same type as the previous selection,
         * falling back to the best profile of the updated list.
         */
        private fun findEquivalentIndex(
            previousList: List<RideProfile>,
            updatedList: List<RideProfile>,
            previousIndex: Int
        ): Int? {
            // Relies on selected being a valid index of previousList.
            val selectedProfile = previousList[previousIndex]
            return updatedList.withIndex()
                .firstOrNull { (_, item) ->
                    item.isSameType(selectedProfile) && item.isPaymentUsable()
                }?.index ?: findBestProfileIndex(updatedList)
        }
    }
}
