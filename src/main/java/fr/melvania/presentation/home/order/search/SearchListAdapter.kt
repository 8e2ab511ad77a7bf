/*
 * RecyclerView adapter for the search list. It shows regular result rows and separator rows, and
 * turns row taps and edit-menu picks into shared Observables read through SearchListInterface.
 * Items are replaced only through updateItems, which diffs the new list against the current one so
 * that only changed rows are animated and rebound.
 */
package fr.melvania.presentation.home.order.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import com.torvelix.translations.resolveString
import fr.melvania.R
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItem
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItemType
import io.reactivex.Observable

class SearchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchListInterface {

    /**
     * Subscribing installs the onItemSelected callback that forwards taps into the emitter.
     * Because of share(), the callback is installed once for all subscribers, when the first one
     * arrives. Taps that happen before any subscription hit a null callback and are lost. After
     * every subscriber leaves, the isDisposed check stops further emissions.
     */
    private val selectedItem = Observable.create<SearchItemType> {
        onItemSelected = { item ->
            if (!it.isDisposed) { it.onNext(item) }
        }
    }.share()

    /**
     * Works the same way as selectedItem but through onItemEdited, which the edit popup menu
     * calls.
     */
    private val editItem = Observable.create<SearchItemType> {
        onItemEdited = { item ->
            if (!it.isDisposed) {
                it.onNext(item)
            }
        }
    }.share()

    /**
     * Both callbacks stay null until the matching stream gets its first subscriber, and bind
     * invokes them with ?. so unsubscribed events are skipped.
     */
    var onItemSelected: ((SearchItemType) -> Unit)? = null
    var onItemEdited: ((SearchItemType) -> Unit)? = null

    private var items: List<SearchItem> = emptyList()

    /**
     * Emits the type of each tapped row.
     */
    override fun observeItems(): Observable<SearchItemType> = selectedItem

    /**
     * Emits the type of a row whose edit menu entry was picked. Despite the name, row taps go to
     * observeItems.
     */
    override fun observeSelections(): Observable<SearchItemType> = editItem

    override fun getItemCount(): Int = items.size

    // Separators use their own view type
    override fun getItemViewType(position: Int): Int =
        when (items[position].type) {
            // View type 1 must match the branch in onCreateViewHolder. Other rows use the default
            // type, which is 0.
            SearchItemType.Separator -> 1
            else -> super.getItemViewType(position)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> SearchItemSeparatorViewHolder(parent)
            else -> SearchItemViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Separator holders have no data to show, so only regular rows are bound.
        when (holder) {
            is SearchItemViewHolder -> holder.bind(item)
            else -> Unit
        }
    }

    // Only home and work places flagged as editable show the edit button
    private fun isHomeOrWork(searchItem: SearchItem) = when (searchItem.type) {
        is SearchItemType.Home -> searchItem.type.canBeEdited
        is SearchItemType.Work -> searchItem.type.canBeEdited
        else -> false
    }

    /**
     * The diff is computed against the old list before items is replaced. items is then assigned
     * before dispatching, because the notify calls make RecyclerView read the new list. For
     * example, going from [A, B] to [B] dispatches one removal at position 0.
     */
    internal fun updateItems(newItemsList: List<SearchItem>) {
        val diffCallback = SearchDiffCallback(items, newItemsList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newItemsList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SearchItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.searchlist_item, view, false)
    ) {

        private val icon: ImageView by bindView(R.id.searchlist_item_icon)
        private val title: TextView by bindView(R.id.searchlist_item_title)
        private val subtitle: TextView by bindView(R.id.searchlist_item_subtitle)
        private val edit: View by bindView(R.id.searchlist_item_edit)

        /**
         * Listeners are set again on every bind and capture this item, so a recycled holder always
         * reports the item it currently shows.
         */
        fun bind(searchItem: SearchItem) {
            icon.setImageResource(searchItem.icon)
            title.text = itemView.context.resolveString(searchItem.title)
            // The subtitle is hidden when it is null, so rows without one show only the title.
            subtitle.apply {
                setVisible(searchItem.subtitle != null)
                text = searchItem.subtitle
            }
            edit.setVisible(isHomeOrWork(searchItem))

            itemView.setOnClickListener {
                onItemSelected?.invoke(searchItem.type)
            }

            // A new popup is built on each click. Only the edit entry forwards the item and
            // returns true to consume the click; any other entry returns false.
            edit.setOnClickListener {
                PopupMenu(it.context, it).apply {
                    inflate(R.menu.popup_menu_searchlist_item_edit)

                    setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.popup_menu_searchlist_item_edit) {
                            onItemEdited?.invoke(searchItem.type)
                            true
                        } else {
                            false
                        }
                    }
                }.show()
            }
        }
    }

    inner class SearchItemSeparatorViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.searchlist_item_separator, view, false)
    )
}
