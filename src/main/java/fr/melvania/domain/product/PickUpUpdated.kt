package fr.melvania.domain.product

import com.torvelix.nucleus.ExternalAction
import fr.melvania.domain.core.address.model.Location

/**
 * Action that reports pick up address has changed.
 *
 * @property location pick up address
 */
data class PickUpUpdated(val location: Location) : ExternalAction
