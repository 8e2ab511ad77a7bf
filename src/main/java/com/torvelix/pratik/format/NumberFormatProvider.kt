/*
 * Contract for turning an integer into locale-formatted text.
 */
package com.torvelix.pratik.format

interface NumberFormatProvider {
    fun formatNumber(number: Int): String
}
