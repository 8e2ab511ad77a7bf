/*
 * Tracks the selected product type by feeding user picks and product type lists from the pickup
 * location configuration into a Nucleus as actions. The reducer holds the selection state. That
 * state is published as an optional selected id. dispose ends both the shared selection stream and
 * the Nucleus.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.Action
import com.torvelix.nucleus.Command
import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.shareReplay
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.ProductType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ProductTypeSelectorImpl(pickupLocationDataManager: PickupLocationDataManager) : ProductTypeSelector, SelectedProductTypeRetriever {

    /**
     * Only Selected carries a list and a resolved id; PreSelected holds a pick that has not yet
     * been checked against any list.
     */
    private sealed class State {
        object NotSelected : State()
        data class PreSelected(val preselected: String) : State()
        data class Selected(val productTypes: List<ProductType>, val selected: String) : State()
    }

    private data class UpdateProductTypes(val productTypes: List<ProductType>) : ExternalAction
    private data class Select(val selectId: String) : ExternalAction

    private val disposables = CompositeDisposable()

    // A selection made before the product types are known is kept as a preselection
    private val reducer = { _: Nucleus<State>, pair: Pair<out State, Command>, action: Action ->
        var state = pair.first

        when (action) {
            is UpdateProductTypes -> {
                // An empty list gives no id, so the state drops to NotSelected and any
                // preselection is lost. Example: with list [a, b] where b is the default,
                // NotSelected becomes Selected(b), and Selected(c) also becomes Selected(b)
                // because c is gone.
                state = when (state) {
                    is State.NotSelected -> defaultSelection(action.productTypes)
                    is State.PreSelected -> findMatchingName(action.productTypes, state.preselected) ?: defaultSelection(action.productTypes)
                    is State.Selected -> resolveSelection(action.productTypes, state.selected)
                }?.let { State.Selected(action.productTypes, it) } ?: State.NotSelected
            }

            is Select -> {
                // Once a list is known, an id not in it leaves the state unchanged; without a
                // list, every pick replaces the preselection.
                state = when (state) {
                    is State.Selected -> state.productTypes.find { it.id == action.selectId }?.let { (state as State.Selected).copy(selected = it.id) } ?: state
                    is State.PreSelected -> State.PreSelected(action.selectId)
                    is State.NotSelected -> State.PreSelected(action.selectId)
                }
            }
        }

        Pair(state, NoCommand)
    }

    private val selectionSubject: Subject<String> = PublishSubject.create()
    /**
     * Only Success configuration states reach the reducer, each one as a full replacement list.
     */
    private val productTypeUpdates = pickupLocationDataManager
            .observeConfigurationState()
            .filter { state -> state is PickupLocationDataManager.ConfigurationState.Success }
            .cast(PickupLocationDataManager.ConfigurationState.Success::class.java)
            .map { state -> state.pickupLocationData }
            .map { pickupLocationData -> UpdateProductTypes(pickupLocationData.productTypes) }

    private val externalActions: Observable<ExternalAction> = Observable.merge(
            selectionSubject.map { Select(it) },
            productTypeUpdates)

    /**
     * Starts in NotSelected, where no id is exposed.
     */
    private val nucleus = Nucleus(State.NotSelected, externalActions, reducer)
    /**
     * PreSelected maps to empty, so a pick is only reported once a list contains it or a default
     * replaces it.
     */
    private val selection = nucleus.observeState()
            .map { state ->
                when (state) {
                    is State.NotSelected -> Optional.empty()
                    is State.PreSelected -> Optional.empty()
                    is State.Selected -> Optional.of(state.selected)
                }
            }
            .shareReplay(disposables)

    /**
     * Returns the subject itself, so each value pushed here becomes a Select action.
     */
    override val selectionObserver: Subject<String>
        get() = selectionSubject

    override fun observeSelectedProductType(): Observable<Optional<String>> = selection

    fun dispose() {
        disposables.clear()
        nucleus.clear()
    }

    // The default product type, else the first one
    private fun defaultSelection(productTypes: List<ProductType>) =
            productTypes.firstOrNull { it.isDefault }?.id ?: productTypes.firstOrNull()?.id

    /**
     * Returns the id equal to name, or null when no product type has it.
     */
    private fun findMatchingName(productTypes: List<ProductType>, name: String) =
            productTypes.map { it.id }.find { it == name }

    /**
     * Keeps name if it is still in the list, else falls back to the default selection.
     */
    private fun resolveSelection(productTypes: List<ProductType>, name: String) =
            productTypes.find { it.id == name }?.id ?: defaultSelection(productTypes)
}
