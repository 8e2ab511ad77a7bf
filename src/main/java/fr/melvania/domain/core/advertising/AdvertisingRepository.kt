/*
 * Contract for getting an advertising identifier as a stream, as a direct value, as a change
 * stream or as a nullable property.
 */
package fr.melvania.domain.core.advertising

import io.reactivex.Observable

interface AdvertisingRepository {
    fun observeAdvertisingId(): Observable<String>
    fun getAdvertisingId(): String
    fun observeAdvertisingIdChanges(): Observable<String>
    val id: String?
}
