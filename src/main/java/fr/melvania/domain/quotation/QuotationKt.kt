/*
 * Finds a quotation by product id, with an option to fall back to the first one.
 */
@file:JvmName("QuotationKt")

package fr.melvania.domain.quotation

fun List<Quotation>.findQuotationOrNull(productId: String) = firstOrNull { it.productId == productId }

/**
 * An empty list throws IndexOutOfBoundsException. For example, with ids [a, b], looking up c
 * returns a.
 */
fun List<Quotation>.findByProductId(productId: String) = findQuotationOrNull(productId) ?: get(0)
