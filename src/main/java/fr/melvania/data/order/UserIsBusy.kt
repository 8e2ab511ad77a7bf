/*
 * Raised for USER_IS_BUSY, from either translateError or a parsed bad-request body.
 */
package fr.melvania.data.order

class UserIsBusy : Exception()
