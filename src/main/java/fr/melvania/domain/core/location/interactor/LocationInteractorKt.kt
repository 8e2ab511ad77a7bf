/*
 * Adds a hasPermission flag, true for FINE or COARSE.
 */
@file:JvmName("LocationInteractorKt")

package fr.melvania.domain.core.location.interactor

val LocationInteractor.LocationPermission.hasPermission: Boolean
    get() = this != LocationInteractor.LocationPermission.NONE
