/*
 * Displays one price row in three states, loading, error and loaded, driven by status values from
 * the view state. createPresenter has Dagger inject the holder through the application's
 * component. bindViews sends row taps to the presenter. bindDisposables subscribes to the status
 * stream on the given scheduler, and each emission redraws the row through updateQuotationState.
 * For a loaded Simple price, icon names become image views in the icons row.
 */
package fr.melvania.presentation.common.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvania.core.swipr2.SwiprViewHolder
import com.torvelix.pratik.view.setVisible
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.utils.DrawableUtils
import fr.melvania.presentation.common.utils.bindView
import fr.melvania.presentation.common.viewmodel.PriceMapper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class PriceViewHolder(rootView: ViewGroup, private val scheduler: Scheduler) :
    SwiprViewHolder<RelativeLayout, PricePresenter, PriceViewState>(
        LayoutInflater.from(rootView.context).inflate(R.layout.item_price, rootView, false) as RelativeLayout) {

    private val price by bindView<TextView>(R.id.price)
    private val priceContainer by bindView<View>(R.id.price_container)
    private val description by bindView<TextView>(R.id.description)
    private val iconsContainer by bindView<LinearLayout>(R.id.icons_container)
    private val loader by bindView<View>(R.id.loader)
    private val error by bindView<View>(R.id.error)

    override fun createPresenter() {
        // The view's context must be an Activity whose application is App. With a null context,
        // the non-null cast to App throws.
        val context = view.context as Activity?
        val application = context?.application as App
        DaggerPriceComponent
            .builder()
            .appComponent(application.getAppComponent())
            .build()
            .inject(this)
    }

    override fun bindViews() {
        view.setOnClickListener {
            presenter.emitClick()
        }
    }

    override fun bindDisposables(disposable: CompositeDisposable) {
        // The subscription joins the caller's disposable, which ends it. The constructor's
        // scheduler sets the thread updateQuotationState runs on, and it must be the main thread
        // because it changes views.
        disposable.addAll(viewState
            .priceStatus()
            .observeOn(scheduler)
            .subscribe {
                updateQuotationState(it)
            })
    }

    private fun addIcons(icons: List<String>) {
        // Recycled holders would otherwise keep icons from an earlier price.
        iconsContainer.removeAllViews()
        // Names that DrawableUtils maps to -1 are dropped before indexing. Index therefore counts
        // only shown icons, and the first shown icon never gets a margin.
        icons
            .map { DrawableUtils.getIconResource(it) }
            .filter { it != -1 }
            .forEachIndexed { index, icon ->
                val iconView = ImageView(iconsContainer.context)
                iconView.setImageResource(icon)
                iconsContainer.addView(iconView)

                if (index > 0) {
                    // Read after addView, because LinearLayout assigns its own LayoutParams when
                    // the child is added. Every icon after the first gets a small left margin,
                    // which spaces the icons without padding the first.
                    val layoutParams = iconView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = iconsContainer.resources.getDimensionPixelSize(R.dimen.space_small)

                    iconView.layoutParams = layoutParams
                }

            }
    }

    private fun updateQuotationState(status: PriceViewState.PriceStatus) {
        when (status) {
            is PriceViewState.PriceStatus.Success -> {
                val quotation = status.price
                loader.setVisible(false)
                priceContainer.setVisible(true)

                // Only Simple prices show icons. A Full price sets title and subtitle and leaves
                // the icons row as it was.
                if (quotation is PriceMapper.Price.Simple) {
                    price.text = quotation.title
                    description.text = quotation.subtitle

                    addIcons(quotation.icons)

                } else if (quotation is PriceMapper.Price.Full) {
                    price.text = quotation.title
                    description.text = quotation.subtitle
                }

                error.setVisible(false)
            }
            is PriceViewState.PriceStatus.Error -> {
                // Error and Loading hide the container but keep its old texts and icons, which the
                // next Success overwrites.
                priceContainer.setVisible(false)
                loader.setVisible(false)
                error.setVisible(true)
            }
            is PriceViewState.PriceStatus.Loading -> {
                priceContainer.setVisible(false)
                loader.setVisible(true)
                error.setVisible(false)
            }
        }
    }
}
