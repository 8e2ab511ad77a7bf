/*
 * Google Maps view that carries a full-size ConstraintLayout overlay, which is added as a child
 * once the view is attached to a window.
 */
package fr.melvania.presentation.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.MapView as GoogleMapsView
import fr.melvania.presentation.home.map.home.ActivityLifecycleObserver

/**
 * Map view holding a [ConstraintLayout] overlay drawn on top of the map.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GoogleMapsView(context, attrs, defStyleAttr), ActivityLifecycleObserver,
	Overlaying {
	
	override val overlay: ConstraintLayout = ConstraintLayout(context)
	
	init {
		overlay.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		// Children of the overlay are not clipped to its padding.
		overlay.clipToPadding = false
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// A view can be attached more than once, and addView throws if the child already has a
		// parent, so the overlay is added only once.
		if(overlay.parent == null) {
			addView(overlay)
		}
	}
}
