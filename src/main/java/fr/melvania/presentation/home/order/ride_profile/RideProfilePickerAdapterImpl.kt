/*
 * Connects the picker's reactive interface to RecyclerView updates. Lists pushed into
 * itemsObserver are held by a BehaviorSubject, so a list sent before attach is replayed when
 * onAttachedToRecyclerView subscribes. Each emission replaces the whole list and redraws every
 * row. Row taps leave through three shared streams that install the base adapter's callbacks when
 * subscribed.
 */
package fr.melvania.presentation.home.order.ride_profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class RideProfilePickerAdapterImpl(private val scheduler: Scheduler) : RideProfilePickerAdapter(), RideProfilePickerInterface {
    /**
     * Holds the newest list; the adapter listens to it only between attach and detach.
     */
    private val itemsObserver = BehaviorSubject.create<List<RideProfilePickerInterface.Item>>()

    // Each stream forwards the matching adapter callback while the emitter is alive
    private val selectedItemObservable = Observable.create<Int> { emitter ->
        itemClickCallback = {
            if (!emitter.isDisposed) {
                // Because of share(), this block runs on the first subscription, and again once
                // all subscribers have left and a new one arrives. Until then, taps are not
                // delivered.
                emitter.onNext(it)
            }
        }
    }.share()

    private val paymentEditObservable = Observable.create<Int> { emitter ->
        cardClickCallback = {
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        }
    }.share()

    private val rideReferenceObservable = Observable.create<Int> { emitter ->
        editClickCallback = {
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        }
    }.share()

    override fun itemsObserver(): Observer<List<RideProfilePickerInterface.Item>> = itemsObserver

    override fun selectionEvents(): Observable<Int> = selectedItemObservable

    // The interactor reads payment edits from paymentEditEvents and ride reference taps from
    // rideReferenceEvents.
    override fun paymentEditEvents(): Observable<Int> = paymentEditObservable

    override fun rideReferenceEvents(): Observable<Int> = rideReferenceObservable

    /**
     * Set on attach and disposed on detach.
     */
    private var disposable: Disposable? = null
    private var items: List<RideProfilePickerInterface.Item> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The list swap and notifyDataSetChanged both run on the injected scheduler, and this is
        // the only place items is replaced.
        disposable = itemsObserver
            .observeOn(scheduler)
            .subscribe {
                items = it
                notifyDataSetChanged()
            }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // The subject keeps the newest list, so the next attach starts from it.
        disposable?.dispose()
    }

    override fun onBindViewHolder(holder: RideProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so these three branches cover every Item subtype. For example, a
        // Payment item maps to WithPayment.ordinal, 2.
        return when (items[position]) {
            is RideProfilePickerInterface.Item.Unavailable -> Type.Unavailable.ordinal
            is RideProfilePickerInterface.Item.Selectable.AddCard -> Type.AddCard.ordinal
            is RideProfilePickerInterface.Item.Selectable.Payment -> Type.WithPayment.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideProfileViewHolder {
        // Maps the ordinals from getItemViewType back to holders; any other value falls back to
        // the unavailable layout.
        return when (viewType) {
            Type.Unavailable.ordinal -> RideProfileUnavailableViewHolder(parent)
            Type.AddCard.ordinal -> RideProfileAddCardViewHolder(parent)
            Type.WithPayment.ordinal -> RideProfileWithPaymentViewHolder(parent)
            else -> RideProfileUnavailableViewHolder(parent)
        }
    }

    /**
     * Zero until the first list arrives after attach.
     */
    override fun getItemCount() = items.size
}
