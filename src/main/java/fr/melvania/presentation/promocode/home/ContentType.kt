/*
 * Closed set of view content states; only Error carries data, an ErrorType.
 */
package fr.melvania.presentation.promocode.home

sealed class ContentType {

    object Loading : ContentType()

    object NoContent : ContentType()

    class Error(val type: ErrorType) : ContentType()

    object List : ContentType()
}
