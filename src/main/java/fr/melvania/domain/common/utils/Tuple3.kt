/*
 * Immutable three-value holder with data-class equality, copying and destructuring.
 */
package fr.melvania.domain.common.utils

data class Tuple3<out F, out S, out T>(val first: F, val second: S, val third: T)
