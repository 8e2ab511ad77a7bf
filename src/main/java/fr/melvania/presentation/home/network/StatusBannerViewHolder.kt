/*
 * Inflates the network status banner and animates its height whenever the view state's show stream
 * emits. createPresenter injects this holder from a component built on the App's AppComponent;
 * bindDisposables sends each flag to show, which animates toward the wrapped content height or
 * toward zero.
 */
package fr.melvania.presentation.home.network

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.melvania.core.swipr2.SwiprViewHolder
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.animation.PolyRangeAnimator
import io.reactivex.disposables.CompositeDisposable

class StatusBannerViewHolder(rootView: ViewGroup) : SwiprViewHolder<RelativeLayout, StatusBannerPresenter, StatusBannerViewState>(LayoutInflater.from(rootView.context).inflate(R.layout.holder_network_status, rootView, false) as RelativeLayout) {

    private var animator : PolyRangeAnimator? = null

    private fun show(show: Boolean) {
        // Read before measureContentHeight re-measures the view and overwrites measuredHeight, so
        // the animation starts from the current height.
        val measuredHeight = view.measuredHeight.toFloat()
        val contentHeight = measureContentHeight()
        animator?.cancel()

        animator = PolyRangeAnimator.Builder().heightScale(0f, 1f,
                measuredHeight,
                if (show) contentHeight else 0f,
                null, view
        ).duration(300).build()
        animator?.start()
    }

    // Wrapped height of the banner, measured against the bounds of its grandparent
    private fun measureContentHeight(): Float {
        // Throws unless the view has a grandparent that is a ViewGroup. For a 1080 by 1920 px
        // grandparent and 120 px of content, the view measures exactly 1080 wide and 120 high,
        // capped at 1920.
        val parentContainer = view.parent.parent as ViewGroup
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.measure(View.MeasureSpec.makeMeasureSpec(parentContainer.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parentContainer.measuredHeight, View.MeasureSpec.AT_MOST))
        return view.measuredHeight.toFloat()
    }

    override fun bindDisposables(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(viewState.show().subscribe {
            show(it)
        })
    }

    override fun createPresenter() {
        ((view.context as Activity?)?.application as App).getAppComponent().let {
            DaggerStatusBannerComponent.builder()
                    .appComponent(it)
                    .build()
        }.inject(this)
    }

    override fun bindViews() {
    }
}
