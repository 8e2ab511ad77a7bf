/*
 * Runs a callback when the string is non-null, or when it is null or empty, and returns the
 * receiver.
 */
package fr.melvania.domain.common.utils

inline fun String?.onNotNull(consumer: (String) -> Unit) = apply {
    if (this != null) consumer(this)
}

inline fun String?.onEmpty(consumer: () -> Unit) = apply {
    if (isNullOrEmpty()) consumer()
}
