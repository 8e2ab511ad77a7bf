/*
 * Signals a ride failure and carries no message, cause or details.
 */
package fr.melvania.data.order

class GenericRideError : Exception()
