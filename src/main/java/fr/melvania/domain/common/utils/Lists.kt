/*
 * Returns true when the list is null or has no elements.
 */
package fr.melvania.domain.common.utils

fun <E> List<E>?.isNullOrEmpty() = this == null || isEmpty()
