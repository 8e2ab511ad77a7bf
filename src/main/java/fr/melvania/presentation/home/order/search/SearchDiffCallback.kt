/*
 * Lets DiffUtil compare two snapshots of search items. Two items count as the same entry when they
 * are equal by equals. Their contents count as unchanged when their hash codes match, so equal
 * hashes suppress a rebind.
 */
package fr.melvania.presentation.home.order.search

import androidx.recyclerview.widget.DiffUtil
import fr.melvania.presentation.home.order.search.SearchListInterface.SearchItem

internal class SearchDiffCallback(
    private val oldList: List<SearchItem>,
    private val newList: List<SearchItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
}
