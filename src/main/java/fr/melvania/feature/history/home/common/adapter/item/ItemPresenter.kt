/*
 * Drives a paginated list: it requests the first page on construction, turns the result into a
 * whole-list state, and appends later pages on demand. contentTypeSubject holds that state
 * (loading, items, empty or error). The other subjects carry one-off events for appended pages,
 * next-page errors and retries. paging holds the cursor: reloadList restarts from the first page,
 * and loadNextItems follows paging.next.
 */
package fr.melvania.feature.history.home.common.adapter.item

import com.torvelix.pratik.rx.disposeSafely
import com.torvelix.swipr.SwiprPresenter
import fr.melvania.feature.history.home.common.adapter.item.ItemOut.ContentType
import fr.melvania.domain.common.interactor.PaginatedInteractor
import fr.melvania.domain.common.model.PaginatedList
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class ItemPresenter<TA : Item, TP : Any>(
    private val getItemInteractor: PaginatedInteractor<TP>,
    private val mapper: ItemMapper<out TA, in TP>
) : SwiprPresenter(), ItemIn, ItemOut {

    /**
     * A behavior subject keeps the latest state, so a view that subscribes after the load started
     * in init still gets Loading or the first result. The publish subjects below drop anything
     * emitted before someone subscribes.
     */
    protected val contentTypeSubject = BehaviorSubject.create<ItemOut.ContentType>()
    private val loadMoreSubject = PublishSubject.create<Unit>()
    private val itemsSubject = PublishSubject.create<ItemOut.ContentType.Items<*>>()
    private val refreshSubject = PublishSubject.create<Unit>()
    private val nextErrorSubject = PublishSubject.create<Unit>()

    private var reloadDisposable: Disposable? = null

    private var loadNextDisposable: Disposable? = null

    /**
     * Raw items: the first page replaces this list and each next page appends to it, so pages of
     * 20 and 20 give 40 entries.
     */
    protected var items: List<TP> = listOf()

    /**
     * This is null until the first page arrives, so loadNextItems does nothing before then.
     */
    private var paging: PaginatedList.Paging? = null

    init {
        startLoading()
    }

    private fun handleErrorGetFirstItems(throwable: Throwable) {
        contentTypeSubject.onNext(ContentType.Error())
    }

    private fun handleErrorGetNextItems(throwable: Throwable) {
        nextErrorSubject.onNext(Unit)
    }

    private fun handleGetFirstItems(paginatedList: PaginatedList<TP>) {
        paging = paginatedList.paging
        this.items = paginatedList.list
        // An empty first page becomes NoItem even if paging.next is set; otherwise hasMore is true
        // while a next cursor exists.
        val contentType = paginatedList.list.let {
            if (it.isNotEmpty()) {
                ContentType.Items(it.map { mapper.map(it) }, paginatedList.paging.next != null)
            } else {
                ContentType.NoItem()
            }
        }
        contentTypeSubject.onNext(contentType)
    }


    private fun handleGetNextItems(paginatedList: PaginatedList<TP>) {
        paging = paginatedList.paging
        this.items = this.items + paginatedList.list
        // Only the new page is mapped and emitted; the view appends it to the rows the adapter
        // already shows.
        val items = paginatedList.list.map { mapper.map(it) }
        val hasMore = paginatedList.paging.next != null
        itemsSubject.onNext(ContentType.Items(items, hasMore))
    }

    private fun startLoading() {
        reloadList()
    }

    override fun requestRefresh() {
        refreshSubject.onNext(Unit)
    }

    override fun onReloadClicked() {
        reloadList()
    }

    // Signals the pending next page, then requests it again
    override fun retryNextItems() {
        // This reaches the view through refreshStream, where the view holder shows the adapter's
        // loading row.
        loadMoreSubject.onNext(Unit)
        loadNextItems()
    }

    override fun loadNextItems() {
        // Nothing happens before the first page or on the last page. Disposing the previous
        // request means only the latest next-page result is handled.
        paging?.next?.let {
            disposeSafely(loadNextDisposable)
            loadNextDisposable = getItemInteractor.setUrl(it).execute().subscribe(::handleGetNextItems, ::handleErrorGetNextItems)
        }
    }

    override fun reloadList() {
        // Loading is emitted first. Both in-flight requests are then cancelled, so a late next
        // page cannot be appended to the fresh list.
        contentTypeSubject.onNext(ContentType.Loading())
        disposeSafely(reloadDisposable)
        disposeSafely(loadNextDisposable)
        reloadDisposable = getItemInteractor.reset().execute().subscribe(::handleGetFirstItems, ::handleErrorGetFirstItems)
    }


    override fun retryStream(): Observable<Unit> {
        return nextErrorSubject
    }

    override fun loadMoreStream(): Observable<Unit> {
        // This emits each time requestRefresh is called.
        return refreshSubject
    }

    override fun itemsStream(): Observable<ItemOut.ContentType.Items<*>> {
        return itemsSubject
    }

    override fun contentStream(): Observable<ItemOut.ContentType> {
        return contentTypeSubject
    }

    override fun refreshStream(): Observable<Unit> {
        return loadMoreSubject
    }


    override fun onDispose() {
        super.onDispose()
        disposeSafely(reloadDisposable)
        disposeSafely(loadNextDisposable)
    }
}
