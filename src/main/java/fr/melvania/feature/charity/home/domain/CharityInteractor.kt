/*
 * Contract that receives charity inputs, exposes the resulting state as a stream, and offers clear
 * to stop its work.
 */
package fr.melvania.feature.charity.home.domain

import fr.melvania.feature.charity.home.presentation.CharityInputs

import io.reactivex.Observable

interface CharityInteractor : CharityInputs {
    val state: Observable<CharityState>

    fun clear()
}
