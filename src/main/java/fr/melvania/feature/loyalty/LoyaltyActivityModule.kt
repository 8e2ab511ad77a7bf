/*
 * Empty Dagger module that adds no bindings to the subcomponent.
 */
package fr.melvania.feature.loyalty

import dagger.Module

@Module
class LoyaltyActivityModule
