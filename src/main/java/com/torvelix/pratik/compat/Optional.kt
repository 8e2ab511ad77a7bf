/*
 * Holds a possibly-null value behind a private constructor, so instances come only from the
 * companion factories. A read either throws when the value is absent, falls back to a given value,
 * or runs a callback. ifPresent returns an IfNotPresent, so the empty case can be chained with
 * orElseRun.
 */
package com.torvelix.pratik.compat

class Optional<T> private constructor (private val value: T?) {

    companion object {
        fun <T> empty(): Optional<T> = Optional(null)
        fun <T> of(o: T): Optional<T> = Optional(o)
        /**
         * A null argument yields an empty instance, and any other value is wrapped the same way as
         * in of.
         */
        fun <T> ofNullable(o: T?): Optional<T> = o?.let { of(it) } ?: empty()
    }

    fun getOrThrow(): T {
        if (value == null) {
            throw NoSuchElementException("No value present")
        } else {
            return value
        }
    }


    /**
     * Runs consumer only when a value exists but always returns the helper. For example,
     * ofNullable(null).ifPresent { a() }.orElseRun { b() } runs only b.
     */
    fun ifPresent(consumer: (T) -> Unit): IfNotPresent {
        value?.let { consumer.invoke(value) }
        return IfNotPresent()
    }

    val isPresent: Boolean
        get() = value != null

    fun get(): T = getOrThrow()

    fun orElse(o: T): T = value ?: o
    fun orDefault(o: T): T = value ?: o
    fun orNull(): T? = value

    override fun toString(): String =
        value?.let { String.format("Optional[%s]", value) }
            ?: "Optional.empty"

    /**
     * Instances are equal when their wrapped values are equal, so two empty instances are equal
     * and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is Optional<*>
                && this.value == other.value
    }

    override fun hashCode(): Int = this.value?.hashCode() ?: 0

    /**
     * Declared inner so that orElseRun can read the enclosing instance's value.
     */
    inner class IfNotPresent  {

        fun orElseRun(consumer: () -> Unit) {
            if (value == null) {
                consumer.invoke()
            }
        }
    }
}
