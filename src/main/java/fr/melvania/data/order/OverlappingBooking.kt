/*
 * translateError returns this when the API reports an OVERLAPPING_BOOKING response type.
 */
package fr.melvania.data.order

class OverlappingBooking : Exception()
