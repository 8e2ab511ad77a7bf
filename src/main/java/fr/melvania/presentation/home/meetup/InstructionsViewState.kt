/*
 * Contract for the meet-up instructions panel: setters push a title, fold state, instruction list
 * and arrow flag, and matching Observable getters let a view react to each value.
 */
package fr.melvania.presentation.home.meetup

import com.melvania.core.swipr2.ViewState
import com.torvelix.translations.Localized
import fr.melvania.domain.core.userstate.model.Ride
import io.reactivex.Observable

interface InstructionsViewState : ViewState {

    fun setTitle(title: Localized)

    fun setFold(fold: FoldState)

    fun setInstructions(instructions: List<Ride.MeetUpData.MeetUpInfo.Instruction>)

    fun showArrow(show: Boolean)

    fun title(): Observable<Localized>

    fun instructions(): Observable<List<Ride.MeetUpData.MeetUpInfo.Instruction>>

    fun hasInstructions(): Observable<Boolean>

    fun fold(): Observable<FoldState>

    /**
     * Folded or UnFolded, each with a flag for whether the switch should be animated.
     */
    sealed class FoldState(val animated: Boolean) {
        class Folded(animated: Boolean) : FoldState(animated)
        class UnFolded(animated: Boolean) : FoldState(animated)
    }

}
