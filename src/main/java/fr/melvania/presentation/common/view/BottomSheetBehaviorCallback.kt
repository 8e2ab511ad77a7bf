/*
 * Adapts a lambda to BottomSheetCallback: each state change is forwarded with the sheet view and
 * the new state, while slide offsets are ignored.
 */
package fr.melvania.presentation.common.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetBehaviorCallback(
    private val onStateChanged: (View, Int) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
        onStateChanged.invoke(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Unused
    }

}
