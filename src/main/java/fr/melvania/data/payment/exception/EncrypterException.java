/*
 * Checked exception with no message, cause or fields of its own.
 */
package fr.melvania.data.payment.exception;

public@SuppressWarnings("serial")
class EncrypterException extends Exception {
}
