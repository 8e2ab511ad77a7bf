/*
 * Parent component that creates the Concur home subcomponent from its module.
 */
package fr.melvania.presentation.user.profile.concur

interface ConcurComponent {

    fun createHomeView(module: ConcurHomeViewComponent.Module): ConcurHomeViewComponent

    @dagger.Module
    class Module
}
