/*
 * Marks an invalid ride reference, with no message or cause.
 */
package fr.melvania.data.order

class InvalidRideReference : Exception()
