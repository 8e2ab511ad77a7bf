/*
 * Lists the streams a favourite view reads: items to show, whether a finished search found
 * nothing, the title and the input hint.
 */
package fr.melvania.presentation.home.order.favourite

import com.torvelix.translations.Localized
import fr.melvania.presentation.home.order.search.SearchListInterface
import io.reactivex.Observable

interface FavouriteOutputs {

    val searchItems: Observable<List<SearchListInterface.SearchItem>>
    val emptyResult: Observable<Boolean>
    val viewTitle: Observable<Localized>
    val searchHint: Observable<Localized>
}
