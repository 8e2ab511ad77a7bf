/*
 * Raised for PRICE_EXPIRED, from either translateError or a parsed bad-request body.
 */
package fr.melvania.data.order

class PriceExpired : Exception()
