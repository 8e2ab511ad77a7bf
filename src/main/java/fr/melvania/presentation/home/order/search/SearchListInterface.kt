/*
 * Describes a search list in which each row is a SearchItem tagged with a SearchItemType, and
 * implementers expose two Rx streams of those types.
 */
package fr.melvania.presentation.home.order.search

import androidx.annotation.DrawableRes
import com.torvelix.translations.Localized
import io.reactivex.Observable

interface SearchListInterface {

    /**
     * The generated equals still compares all five fields, type included, so items differing only
     * by type are unequal but share a hash, which the equals/hashCode contract allows.
     */
    data class SearchItem(
        @DrawableRes val icon: Int,
        val title: Localized,
        val subtitle: String?,
        val type: SearchItemType,
        val id: Int?
    ) {
        // Plain sum of the fields; the type does not take part in the hash.
        override fun hashCode(): Int =
            icon + title.hashCode() + (subtitle?.hashCode() ?: 0) + (id ?: 0)
    }

    /**
     * The object variants are singletons and compare by identity; the data variants compare by
     * their field.
     */
    sealed class SearchItemType {
        data class Home(val canBeEdited: Boolean) : SearchItemType()
        data class Work(val canBeEdited: Boolean) : SearchItemType()
        object EmptyHome : SearchItemType()
        object EmptyWork : SearchItemType()
        object CurrentLocation : SearchItemType()
        object Separator : SearchItemType()
        data class History(val position: Int) : SearchItemType()
        data class AutoComplete(val position: Int) : SearchItemType()
    }

    fun observeItems(): Observable<SearchItemType>
    fun observeSelections(): Observable<SearchItemType>

}
