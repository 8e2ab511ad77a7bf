/*
 * Exposes a ConstraintLayout that implementers use as an overlay.
 */
package fr.melvania.presentation.map

import androidx.constraintlayout.widget.ConstraintLayout

interface Overlaying {
	val overlay: ConstraintLayout
}
