/*
 * Signals that banking information is needed; it carries no message.
 */
package fr.melvania.data.order

class NeedBankingInformation : Exception()
