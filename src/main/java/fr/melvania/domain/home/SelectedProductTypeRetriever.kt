/*
 * A contract for a stream of the selected product type, which may be absent.
 */
package fr.melvania.domain.home

import com.torvelix.pratik.compat.Optional

import io.reactivex.Observable

interface SelectedProductTypeRetriever {
    fun observeSelectedProductType(): Observable<Optional<String>>
}
