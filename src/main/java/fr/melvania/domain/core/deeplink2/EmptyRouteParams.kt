/*
 * Empty class with no members, declared in the deep link package.
 */
package fr.melvania.domain.core.deeplink2

class EmptyRouteParams
