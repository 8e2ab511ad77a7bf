/*
 * Null-safe helpers: equal is true for two nulls and otherwise delegates to a.equals(b).
 */
package fr.melvania.presentation.utils;

public class Objects {
    public static boolean equal(Object a, Object b) {
        return a != null ? a.equals(b) : b == null;
    }

    public static boolean nonNull(Object o) {
        return o != null;
    }
}
