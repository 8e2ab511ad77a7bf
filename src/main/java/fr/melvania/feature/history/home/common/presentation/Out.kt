/*
 * View outputs: tab title and selection, content type, bookings and expensing visibility, and
 * expensing navigation.
 */
package fr.melvania.feature.history.home.common.presentation

import io.reactivex.Observable

interface Out {

    val contentTypeSelection: Observable<ContentType>
    val title: Observable<Title>
    val bookingsVisible: Observable<Boolean>
    val navToExpensing: Observable<Unit>
    val expensingVisible: Observable<Boolean>
    val contentType: Observable<ContentType>
}
