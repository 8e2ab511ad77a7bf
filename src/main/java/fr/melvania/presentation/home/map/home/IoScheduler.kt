/*
 * Qualifier kept at runtime that separates one binding from others of the same type.
 */
package fr.melvania.presentation.home.map.home

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler
