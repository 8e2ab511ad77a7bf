@file:JvmName("PriceTagKt")

package fr.melvania.domain.identity.model

import com.torvelix.pratik.compat.Optional

/**
 * Extension on the nullable type, so a null receiver goes straight to Optional.of.
 */
fun PriceTag?.toOptional(): Optional<PriceTag> = Optional.of(this)
