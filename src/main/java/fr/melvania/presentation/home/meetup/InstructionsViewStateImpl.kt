/*
 * Backs each setter of the view state with a BehaviorSubject and hands that subject out as the
 * matching Observable, so a view that subscribes late still receives the latest value. A subject
 * holds no value until its setter is first called.
 */
package fr.melvania.presentation.home.meetup

import com.torvelix.translations.Localized
import fr.melvania.domain.core.userstate.model.Ride
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class InstructionsViewStateImpl : InstructionsViewState {

    private val titleSubject = BehaviorSubject.create<Localized>()
    private val foldSubject = BehaviorSubject.create<InstructionsViewState.FoldState>()
    private val instructionsSubject = BehaviorSubject.create<List<Ride.MeetUpData.MeetUpInfo.Instruction>>()
    private val hasInstructionsSubject = BehaviorSubject.create<Boolean>()

    override fun fold(): Observable<InstructionsViewState.FoldState> = foldSubject

    override fun hasInstructions(): Observable<Boolean> = hasInstructionsSubject

    override fun instructions(): Observable<List<Ride.MeetUpData.MeetUpInfo.Instruction>> = instructionsSubject

    override fun setFold(f: InstructionsViewState.FoldState) {
        foldSubject.onNext(f)
    }

    override fun setInstructions(i: List<Ride.MeetUpData.MeetUpInfo.Instruction>) {
        instructionsSubject.onNext(i)
    }

    override fun setTitle(localized: Localized) {
        titleSubject.onNext(localized)
    }

    /**
     * showArrow feeds the hasInstructions stream, so hasInstructions() emits whatever flag was
     * last passed here, not anything derived from the instruction list.
     */
    override fun showArrow(show: Boolean) {
        hasInstructionsSubject.onNext(show)
    }

    override fun title(): Observable<Localized> = titleSubject

}
