/*
 * Matches a quotation to a request by pickup and drop-off only.
 */
@file:JvmName("QuotationRequesterKt")

package fr.melvania.domain.quotation

fun Quotation.matches(request: RequestParameters) =
        this.pickUp == request.pickup && this.dropOff == request.dropOff.orNull()
