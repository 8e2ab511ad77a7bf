@file:JvmName("PriceTagKt")

package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

/**
 * Extension on the nullable type, so a null receiver gives an empty Optional.
 */
fun PriceTag?.toOptional(): Optional<PriceTag> = Optional.ofNullable(this)
