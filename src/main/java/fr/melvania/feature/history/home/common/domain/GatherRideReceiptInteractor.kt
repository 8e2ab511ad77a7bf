/*
 * Domain contract typing the ride receipt interactor as Interactor of Unit.
 */
package fr.melvania.feature.history.home.common.domain

import com.melvania.core.swipr2.Interactor

interface GatherRideReceiptInteractor : Interactor<Unit>
