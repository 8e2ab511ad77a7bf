/*
 * Holds either one non-null value or nothing, with equality, hashing and text derived from that
 * value; every empty result is the shared EMPTY instance.
 */
package com.melvania.core.compat;

public final class Optional<T> {
    private final T value;
    private static final Optional<?> EMPTY = new Optional<Object>();

    private Optional() {
        value = null;
    }

    public static<T> Optional<T> empty() {
        // EMPTY holds no value, so the single instance serves every T.
        return (Optional<T>) EMPTY;
    }

    private Optional(T value) {
        // of(null) fails here with a NullPointerException, so a constructed instance always holds
        // a value.
        this.value = Objects.requireNonNull(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public T orElse(T other) {
        return (value != null) ? value : other;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Optional)) {
            return false;
        }

        Optional<?> other = (Optional<?>) obj;
        // Two empty instances compare equal because both values are null.
        return Objects.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashOf(value);
    }

    @Override
    public String toString() {
        return (value != null)
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }

}
