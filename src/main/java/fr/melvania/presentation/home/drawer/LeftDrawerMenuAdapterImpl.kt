/*
 * Concrete adapter that also acts as the LeftMenuInterface. Lists pushed into a BehaviorSubject
 * are copied into the adapter while it is attached to a RecyclerView. Row taps become a shared
 * Observable of positions. Its create block sets onItemClick only when the first subscriber
 * arrives, and share keeps one emitter for all subscribers, so taps before any subscription are
 * lost.
 */
package fr.melvania.presentation.home.drawer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class LeftDrawerMenuAdapterImpl : LeftDrawerMenuAdapter(), LeftMenuInterface {

    /**
     * Returns the subject itself, so callers push new menu lists with onNext.
     */
    override fun itemsObserver(): BehaviorSubject<List<LeftMenuInterface.Item>> {
        return itemsSubject
    }

    // subjects
    private val itemsSubject = BehaviorSubject.create<List<LeftMenuInterface.Item>>()

    // observers
    private val selectedItem: Observable<Int> =
        Observable.create<Int> { emitter ->
            onItemClick = { position ->
                if (!emitter.isDisposed) emitter.onNext(position)
            }
        }.share()

    private var subscription: Disposable? = null
    private var items: List<LeftMenuInterface.Item> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The BehaviorSubject replays its latest list, so attaching or reattaching fills the
        // adapter at once.
        subscription = itemsObserver()
            .subscribe { list ->
                items = list
                // Redraws all rows on every list, with no diffing.
                notifyDataSetChanged()
            }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After disposal, items keeps the last list, and lists pushed while detached arrive only
        // on the next attach through replay.
        subscription?.dispose()
    }

    /**
     * Outputs
     */
    override fun clicks(): Observable<Int> = selectedItem

    /**
     * [RecyclerView.Adapter] overridden methods
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftDrawerMenuViewHolder =
        LeftDrawerMenuViewHolder(parent)

    /**
     * Uses the same items field as getItemCount; it is replaced before notifyDataSetChanged, so
     * position stays in range.
     */
    override fun onBindViewHolder(holder: LeftDrawerMenuViewHolder, position: Int) = holder.bind(items[position])
}
