/*
 * Scope annotation kept at runtime; a binding carrying it is shared within its component.
 */
package fr.melvania.presentation.home.map.home

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
