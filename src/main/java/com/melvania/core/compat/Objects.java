/*
 * Static helpers for equality and hashing that accept null, plus null checks; Optional uses them
 * for its value.
 */
package com.melvania.core.compat;

public class Objects {

    public static boolean areEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hashOf(Object value) {
        return (value != null) ? value.hashCode() : 0;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            // Throwing null makes the JVM raise a NullPointerException with no message.
            throw null;
        } else {
            return value;
        }
    }

    public static boolean isNonNull(Object parcelable) {
        return parcelable != null;
    }

}
