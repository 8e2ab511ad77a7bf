package fr.melvania.feature.history.home.common.adapter.item

import io.reactivex.Observable

/**
 * This interface defines all components output streams
 */
interface ItemOut {

    /** Indicate the type of content which will be displayed by the view */
    open class ContentType {
        /**
         * The states are told apart by their subclass; only Items carries data.
         */
        class Loading : ContentType()
        class Error : ContentType()
        class NoItem : ContentType()
        /**
         * hasMore tells whether more items can follow these.
         */
        class Items<T : Item>(
            private val items: List<T>,
            private val hasMore: Boolean
        ) : ContentType() {
            fun getItems() = items
            fun hasMore() = hasMore
        }
    }

    /**
     * An Observable which emits the items to display
     */
    fun itemsStream(): Observable<ContentType.Items<*>>

    /**
     * An Observable which emits the kind of content to display
     */
    fun contentStream(): Observable<ContentType>

    /**
     * Observable to catch refresh action
     * @return A observable that emits when user wants refresh the list
     */
    fun refreshStream(): Observable<Unit>

    /**
     * Observable to catch loadMore action
     * @return A observable that emits when user wants load more items
     */
    fun loadMoreStream(): Observable<Unit>

    /**
     * Emits when a retry is requested after a failed load.
     */
    fun retryStream(): Observable<Unit>
}
