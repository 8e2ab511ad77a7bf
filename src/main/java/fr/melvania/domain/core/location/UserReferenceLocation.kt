/*
 * Contract for a reference location that callers update and observe as an optional value.
 */
package fr.melvania.domain.core.location

import com.melvania.core.compat.Optional

import fr.melvania.domain.core.address.model.Location

import rx.Observable

interface UserReferenceLocation {
    fun observeLocation(): Observable<Optional<Location>>
    fun updateLocation(location: Location)
}
