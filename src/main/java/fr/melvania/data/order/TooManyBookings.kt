/*
 * translateError returns this for TOO_MANY_BOOKINGS and for its per-car-type variant.
 */
package fr.melvania.data.order

class TooManyBookings : Exception()
