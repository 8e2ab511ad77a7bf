/*
 * Signals that phone validation is needed; it carries no message.
 */
package fr.melvania.data.order

class NeedPhoneValidation : Exception()
