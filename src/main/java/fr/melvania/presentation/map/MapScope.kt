/*
 * Runtime-retained javax.inject scope annotation used to mark scoped bindings.
 */
package fr.melvania.presentation.map

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MapScope
