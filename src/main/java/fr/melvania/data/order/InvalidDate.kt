/*
 * Marks an invalid date and carries no message or cause.
 */
package fr.melvania.data.order

class InvalidDate : Exception()
