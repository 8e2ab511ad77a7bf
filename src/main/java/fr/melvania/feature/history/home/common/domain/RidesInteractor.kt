/*
 * Two boolean streams, rider change and expensing availability, read by RidesPresenter.
 */
package fr.melvania.feature.history.home.common.domain

import io.reactivex.Observable

interface RidesInteractor {

    val riderChanged: Observable<Boolean>
    val expensingAvailable: Observable<Boolean>
}
