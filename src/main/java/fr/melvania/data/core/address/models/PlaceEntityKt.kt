/*
 * Builds a domain Place from a parsed suggestion.
 */
package fr.melvania.data.core.address.models

import fr.melvania.domain.core.address.model.Place

/**
 * The arguments are positional and throw if any of them is null.
 */
fun PlaceEntity.toPlace(): Place = Place(description!!, mainText!!, secondaryText!!, url!!,tags!!)
