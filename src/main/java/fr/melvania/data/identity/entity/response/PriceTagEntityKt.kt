package fr.melvania.data.identity.entity.response

import fr.melvania.domain.identity.model.PriceTag

/**
 * Copies both fields as they are; amount stays a Float and currency must be present.
 */
fun PriceTagEntity.toPriceTag(): PriceTag = PriceTag(
    amount = amount,
    currency = currency!!
)
