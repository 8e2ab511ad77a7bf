package fr.melvania.feature.history.home.common.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvelix.pratik.view.bindView
import fr.melvania.presentation.common.view.CustomLoader

/**
 * Base adapter used in order to display a list of items
 * @param T the item to display
 * @param VH the view holder used in order to display the item
 */
abstract class ItemAdapter<T : Item, VH : ItemAdapter.ItemViewHolder<in T>> :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    enum class FooterType {
        NO,
        LOADING,
        RETRY
    }

    private var itemClickListener: ((String) -> Any?)? = null
    private var loadMoreListener: (() -> Any?)? = null
    private var retryListener: (() -> Any?)? = null
    private var items: List<T> = emptyList()
    private var footerType: FooterType = FooterType.NO

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // View types come from getItemViewType: 0 is the loading footer, 1 is an item, and
        // anything else is the retry footer.
        return when (viewType) {
            0 -> LoadingViewHolder(parent)
            1 -> createItemViewHolder(parent)
                .apply {
                    // The key is looked up at click time, so it comes from the list current then,
                    // not from the list at creation.
                    setPositionClickListener { this@ItemAdapter.items.getOrNull(it)?.let { item -> this@ItemAdapter.itemClickListener?.invoke(item.id) } }
                }
            else -> RetryViewHolder(parent).apply { setRetryAction { this@ItemAdapter.retryListener?.invoke() } }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder<*> -> {
                // Skips the footer position, which has no item behind it.
                if (position < items.size) {
                    // Only the final item of a list with no footer counts as last. Example: with 5
                    // items and footer NO, position 4 is last; with LOADING or RETRY no item is
                    // last.
                    val isLastItem = footerType == FooterType.NO && position == items.size - 1

                    @Suppress("unchecked_cast")
                    (holder as ItemViewHolder<T>).bind(items[position], isLastItem)
                }
            }
            is LoadingViewHolder -> {
                holder.hideLoader()
                // The next page is requested every time the loading footer is bound, so scrolling
                // it back into view requests again.
                loadMoreListener?.invoke()
            }
        }
    }

    override fun getItemCount(): Int {
        // A footer adds one row. Example: 10 items with LOADING gives 11 rows, with the footer at
        // position 10.
        return items.size + if (footerType != FooterType.NO) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer only ever sits at position items.size, and only when a footer is set.
        return if (footerType == FooterType.NO || position != items.size) {
            1
        } else {
            if (footerType == FooterType.LOADING) {
                0
            } else {
                2
            }
        }
    }

    /**
     * Set the Items displayed by this adapter
     * @param items the items displayed by the adapter
     */
    fun setItems(items: List<T>) {
        // Only swaps the list. Unlike addItems and replaceItems, it neither changes the footer nor
        // notifies the RecyclerView.
        this.items = items
    }

    /**
     * Add Items displayed in the adapter
     * @param items the items added
     * @param showLoader true if a cell should be added at the end of the list and if we should load more items when it is shown, false otherwise
     */
    fun addItems(items: List<T>, showLoader: Boolean) {
        // Passing false also removes a RETRY footer.
        footerType = if (showLoader) {
            FooterType.LOADING
        } else {
            FooterType.NO
        }

        // Using += on a read-only List builds a new list, so a list returned earlier by getItems
        // is left unchanged.
        this.items += items
        notifyDataSetChanged()
    }

    /**
     * Replace the items displayed by the Adapter
     * @param items the new items to display in the Adapter
     * @param showLoader true if a cell should be added at the end of the list and if we should load more items when it is shown, false otherwise
     */
    fun replaceItems(items: List<T>, showLoader: Boolean) {
        footerType = if (showLoader) {
            FooterType.LOADING
        } else {
            FooterType.NO
        }

        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Retrieve the items displayed in the Adapter
     * @return the items displayed by the adapter, an empty list if the Adapter has no items
     */
    fun getItems(): List<T> {
        return items
    }

    /**
     * Set the listener called on item click : provide the key of the item that was clicked
     * @param onClickListener the listener called with the key of the item that was clicked
     */
    fun setItemClickListener(onClickListener: ((String) -> Any?)?) {
        itemClickListener = onClickListener
    }

    /**
     * Get the listener called on item click : provide the key of the item that was clicked
     * @return the listener called with the key of the item that was clicked
     */
    fun getItemClickListener(): ((String) -> Any?)? {
        return itemClickListener
    }

    /**
     * Set the listener called when the adapter is showing the loader and that we should load more items
     * @param onClickListener the listener called when more items should be loaded
     */
    fun setLoadMoreListener(onClickListener: (() -> Any?)?) {
        loadMoreListener = onClickListener
    }

    /**
     * Set the listener called when the adapter is showing the retry button and that we should load more items
     * @param onClickListener the listener called when the retry button is clicked
     */
    fun setRetryListener(onClickListener: (() -> Any?)?) {
        retryListener = onClickListener
    }

    /**
     * Get the listener called when the adapter is showing the retry button and that we should load more items
     * @return the listener called when the adapter is showing the retry button and that we should load more items
     */
    fun getRetryListener(): (() -> Any?)? {
        return retryListener
    }

    /**
     * Show an endless loading
     */
    fun showLoading() {
        footerType = FooterType.LOADING
        notifyDataSetChanged()
    }

    /**
     * Show a retry footer the user can click on to load more items
     */
    fun showRetry() {
        footerType = FooterType.RETRY
        notifyDataSetChanged()
    }

    /**
     * Method called to create the holder which will display the item
     * @param parent the parent of the view for which we want to display the items
     */
    abstract fun createItemViewHolder(parent: ViewGroup): VH

    /** ViewHolder to display a generic item */
    abstract class ItemViewHolder<T>(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private var positionClickListener: ((Int) -> Any?)? = null

        init {
            // adapterPosition is read when the click happens, so the index follows later inserts
            // and removals.
            itemView.setOnClickListener { positionClickListener?.invoke(adapterPosition) }
        }

        fun bind(item: T, isLast: Boolean) {
            bindItem(item)
            // Items that draw their own divider keep their margins. Others get no bottom margin,
            // except the last one, whose bottom margin copies its top margin.
            if (!hasDivider()) {
                (itemView?.layoutParams as ViewGroup.MarginLayoutParams?)?.apply { this.bottomMargin = if (isLast) this.topMargin else 0 }
            }
        }

        abstract fun bindItem(item: T)

        /**
         * Method called while binding the view, indicate if the view should add a divider at the bottom or not
         * @return true if the view should add a divider at the bottom of the view, false otherwise
         */
        abstract fun hasDivider(): Boolean

        /** Set the listener which will be called while the View is clicked */
        fun setPositionClickListener(onClickListener: ((Int) -> Any?)?) {
            positionClickListener = onClickListener
        }

        /**
         * Get the listener which will be called while the View is clicked
         * @return the listener which will be called while the View is clicked
         */
        fun getPositionClickListener(): ((Int) -> Any?)? {
            return positionClickListener
        }
    }

    /** ViewHolder to display the loading view */
    class LoadingViewHolder(parent: ViewGroup) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.loading_layout, parent, false)
        ) {

        val loader: CustomLoader by bindView(R.id.block_loading_loader)

        fun hideLoader() {
            loader.restartAnimation()
        }
    }

    /** ViewHolder to display the retry view */
    class RetryViewHolder(
        parent: ViewGroup
    ) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_retry_layout, parent, false)
        ) {

        private var retryAction: (() -> Any?)? = null

        val retryView: android.view.View by bindView(R.id.item_retry_layout_retry_view)

        init {
            // The listener is attached once; clicks go through retryAction, which the adapter sets
            // after creation.
            retryView.setOnClickListener {
                retryAction?.invoke()
            }
        }

        fun getRetryAction(): (() -> Any?)? {
            return retryAction
        }

        fun setRetryAction(action: (() -> Any?)?) {
            retryAction = action
        }
    }
}
