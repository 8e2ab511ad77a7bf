/*
 * Keeps the current meet-up info and turns it into view state: the title, the arrow, the
 * instruction list and the fold state. Fold state goes through a BehaviorSubject subscribed in
 * init, which forwards each value to the view state and keeps the latest one for toggleFold.
 * setMeetUpInfo stores the info and renders it with non-animated fold changes, while collapse and
 * toggleFold emit animated ones.
 */
package fr.melvania.presentation.home.meetup

import android.os.Parcelable
import com.melvania.core.swipr2.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.core.userstate.model.Ride.MeetUpData.MeetUpInfo
import fr.melvania.presentation.home.meetup.InstructionsViewState.FoldState
import io.reactivex.subjects.BehaviorSubject

class InstructionsPresenter(viewState: InstructionsViewState) : SwiprPresenter<InstructionsViewState, Parcelable>(viewState) {

    private var meetUpInfo: MeetUpInfo? = null

    /**
     * Holds the latest fold state; it is empty until the first render or collapse.
     */
    private val foldSubject: BehaviorSubject<InstructionsViewState.FoldState> = BehaviorSubject.create()

    private val hasInstructions: Boolean
        get() {
            val instructionsInfo: MeetUpInfo? = meetUpInfo
            // A null info, a null list and an empty list all count as no instructions.
            return (instructionsInfo?.instructions?.size ?: 0) > 0
        }

    init {
        // region : Reactive bindings

        addDisposable(
                foldSubject.subscribe { foldState: FoldState ->
                    viewState.setFold(fold = foldState)
                }
        )

        // endregion : Reactive bindings
    }

    private fun render() {
        // With null info the view state is left exactly as it was.
        val instructionsInfo: MeetUpInfo = this.meetUpInfo ?: return

        // address title
        viewState.setTitle(
                title = if (!hasInstructions && instructionsInfo.fromPickUp) {
                    // Only a pick-up meet-up without instructions gets the formatted title with
                    // the name as its address; every other case shows the name as it is.
                    Localized.String(R.string.ride_address_title_from_pickup, mapOf("address" to instructionsInfo.name))
                } else {
                    Localized.Literal(instructionsInfo.name)
                }
        )

        // show arrow only if there is instructions
        viewState.showArrow(show = hasInstructions)

        // update list of instructions
        viewState.setInstructions(instructionsInfo.instructions)

        // update fold state
        foldSubject.onNext(
                if (!hasInstructions) {
                    // if there no instructions, fold view
                    FoldState.Folded(false)
                } else {
                    // Each render reopens the panel without animation when there are instructions,
                    // even if the user had folded it.
                    FoldState.UnFolded(false)
                }
        )
    }

    //region : Public

    fun setMeetUpInfo(meetUpInfo: MeetUpInfo?) {
        this.meetUpInfo = meetUpInfo
        render()
    }

    fun collapse() {
        // Emits even when already folded, which only replays the fold animation toward the same
        // end state.
        foldSubject.onNext(FoldState.Folded(true))
    }

    fun toggleFold() {
        // Does nothing without instructions, so the header cannot open an empty panel.
        if (hasInstructions) {
            foldSubject.onNext(
                    if (foldSubject.value is FoldState.UnFolded) {
                        FoldState.Folded(true)
                    } else FoldState.UnFolded(true))
        }
    }

    //endregion : Public
}
