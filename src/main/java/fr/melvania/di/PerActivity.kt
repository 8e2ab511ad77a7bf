/*
 * Scope annotation kept at runtime; a scoped binding yields one instance per component.
 */
package fr.melvania.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
