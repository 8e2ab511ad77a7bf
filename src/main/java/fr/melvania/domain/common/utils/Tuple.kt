/*
 * Two-value holder whose companion builds both pairs and three-value Tuple3 instances.
 */
package fr.melvania.domain.common.utils

data class Tuple<out F, out S>(val first: F, val second: S) {

    companion object {
        fun <F, S, T> triple(first: F, second: S, third: T) = Tuple3(first, second, third)

        fun <A, B> pair(first: A, second: B) = Tuple(first, second)
    }
}
