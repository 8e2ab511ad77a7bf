/*
 * Enum with exactly one constant, so every reference is the same value.
 */
package com.melvania.core.rx;

public enum Irrelevant {
	INSTANCE
}
