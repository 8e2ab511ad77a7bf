/*
 * Subcomponent tied to one Ride: its Module carries that ride, and it creates the in-ride call
 * component from a caller-supplied module.
 */
package fr.melvania.presentation.home.map

import dagger.Subcomponent

import fr.melvania.domain.core.userstate.model.Ride
import fr.melvania.presentation.home.call.prompt.InRideCallComponent

/**
 * Dagger component for [Ride] scope.
 */
@Subcomponent(modules = [RideComponent.Module::class])
interface RideComponent {

    fun createInRideCallComponent(module: InRideCallComponent.Module): InRideCallComponent

    @dagger.Module
    class Module(val ride: Ride)
}
