/*
 * Dagger subcomponent that fills LoyaltyActivity's injected fields.
 */
package fr.melvania.feature.loyalty

import dagger.Subcomponent

@Subcomponent(modules = [LoyaltyActivityModule::class])
interface LoyaltyActivityComponent {

    fun inject(activity: LoyaltyActivity)
}
