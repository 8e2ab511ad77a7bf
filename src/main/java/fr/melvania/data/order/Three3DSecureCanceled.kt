/*
 * A single shared instance, since it is declared as an object; compare it by identity.
 */
package fr.melvania.data.order

object Three3DSecureCanceled : Exception()
