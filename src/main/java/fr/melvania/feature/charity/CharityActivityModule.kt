/*
 * Declares a module class with no constructor parameters and no provider methods.
 */
package fr.melvania.feature.charity

class CharityActivityModule
