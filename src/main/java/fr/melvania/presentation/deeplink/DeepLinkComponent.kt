/*
 * Dagger subcomponent, built with DeepLinkModule, that injects DeepLinkActivity's fields.
 */
package fr.melvania.presentation.deeplink

import dagger.Subcomponent

@Subcomponent(modules = [DeepLinkModule::class])
interface DeepLinkComponent {
    fun inject(activity: DeepLinkActivity)
}
