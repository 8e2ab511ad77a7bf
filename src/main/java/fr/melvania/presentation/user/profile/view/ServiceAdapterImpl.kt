/*
 * Keeps the service rows in a BehaviorSubject that callers push lists into. While the adapter is
 * attached to a RecyclerView, it mirrors the latest list into itself. Attaching subscribes on the
 * given scheduler, swaps the list and redraws every row. Detaching disposes that subscription and
 * the click stream's connection. Clicks reach subscribers of selectedItem through the inherited
 * listener field.
 */
package fr.melvania.presentation.user.profile.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ServiceAdapterImpl(private val scheduler: Scheduler) :
    fr.melvania.presentation.user.profile.view.ServiceAdapter(),
    fr.melvania.presentation.user.profile.view.ServiceInterface {

    /**
     * Replays its latest list to each new subscriber, so a list pushed before attachment is shown
     * once the adapter attaches.
     */
    private val itemsSubject = BehaviorSubject.create<List<fr.melvania.presentation.user.profile.view.ServiceInterface.Item>>()
    private var items = emptyList<fr.melvania.presentation.user.profile.view.ServiceInterface.Item>()
    private var dataDisposable: Disposable? = null
    private var selectedItemDisposable: Disposable? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        dataDisposable = getItems()
            .observeOn(scheduler)
            .subscribe {
                // The whole list is replaced and every row rebound with no diffing, so even an
                // unchanged list redraws all rows.
                items = it
                notifyDataSetChanged()
            }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        dataDisposable?.dispose()
        // Once this connection is disposed, the emitter reports disposed, and later clicks are
        // dropped by the listener's check.
        selectedItemDisposable?.dispose()
    }

    // Emits the position of each clicked item, connecting on the first subscriber
    override val selectedItem: Observable<Int> = Observable.create<Int> { emitter ->
        listener = {
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        }
    }.publish().autoConnect(1) { selectedItemDisposable = it }

    /**
     * Exposed to callers only as an Observer, so they supply lists through onNext.
     */
    override fun getItems(): BehaviorSubject<List<fr.melvania.presentation.user.profile.view.ServiceInterface.Item>> =
        itemsSubject

    override fun onBindViewHolder(holder: fr.melvania.presentation.user.profile.view.ServiceAdapter.CellViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CellViewHolder(parent)

    override fun getItemCount(): Int = items.size
}
