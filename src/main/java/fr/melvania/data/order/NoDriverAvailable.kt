/*
 * Signals that no driver is available; it carries no message.
 */
package fr.melvania.data.order

class NoDriverAvailable : Exception()
