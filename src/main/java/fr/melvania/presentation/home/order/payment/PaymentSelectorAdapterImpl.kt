/*
 * Completes the adapter by storing the latest list pushed into itemsObserver and exposing row taps
 * as selectedItems. The list subscription lives only between attaching to and detaching from a
 * RecyclerView. Each update is delivered on mainScheduler, then every row is redrawn with
 * notifyDataSetChanged.
 */
package fr.melvania.presentation.home.order.payment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class PaymentSelectorAdapterImpl(
    private val mainScheduler: Scheduler

) : PaymentSelectorAdapter(), PaymentSelectorInterface {

    /**
     * BehaviorSubject keeps the latest list, so a list pushed before attaching, or before a
     * reattach, is replayed to the new subscription.
     */
    override val itemsObserver = BehaviorSubject.create<List<PaymentSelectorInterface.Item>>()

    /**
     * The create block runs when the shared stream gets its first subscriber, and it installs
     * selectionListener. share() keeps one listener for all subscribers. Until then the listener
     * is null and taps are dropped.
     */
    override val selectedItems: Observable<PaymentSelectorInterface.PaymentSelectorType> =
        Observable.create<PaymentSelectorInterface.PaymentSelectorType> { emitter ->
            selectionListener = { if (!emitter.isDisposed) emitter.onNext(it) }
        }.share()

    private var items: List<PaymentSelectorInterface.Item> = listOf()
    private var subscription: Disposable? = null

    override fun getItemCount(): Int = items.size

    /**
     * AddPayment rows use view type 1 and the bottom layout. Any other type falls back to the
     * default, so a Card item gets 0 and the full row.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].type == PaymentSelectorInterface.PaymentSelectorType.AddPayment -> 1
        else -> super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        subscription = itemsObserver.observeOn(mainScheduler)
            .subscribe({ data ->
                items = data
                notifyDataSetChanged()
            })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type chosen above, so the cast in the else branch
        // only ever sees bottom holders.
        when (holder) {
            is PaymentSelectorItemViewHolder -> holder.bind(items[position])
            else -> (holder as PaymentSelectorBottomItemViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder = when (i) {
        1 -> PaymentSelectorBottomItemViewHolder(parent)
        else -> PaymentSelectorItemViewHolder(parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Disposing stops list updates while detached, and items keeps its last value until the
        // next attach replays the latest list.
        subscription?.dispose()
    }

}
