package fr.melvania.domain.product

import com.torvelix.nucleus.InternalAction

/**
 * Address is out of availability area
 */
object PickUpOutsideCoverage : InternalAction
