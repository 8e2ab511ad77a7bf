/*
 * Shows the price breakdown of one past ride. After injection through the ride detail component,
 * the screen reads the product once to fill its header. It then subscribes to the output state
 * stream and switches between a progress view, the price list and an error layout. The error
 * layout's reload button forwards to the input side, and the list rows come from the injected
 * adapter.
 */
package fr.melvania.feature.history.home.past.detail.price

import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawable
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.getMapIcon
import fr.melvania.presentation.common.helper.ActionBarHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PriceDetailActivity : SwiprActivity<PriceDetailPresenter, In, Out>() {

  private lateinit var actionBarHelper: ActionBarHelper
  /**
   * Set by injection in setUpViews, and setUpListeners attaches it to the list, so injection must
   * happen before setUpListeners runs.
   */
  @Inject lateinit var priceDetailListAdapter: PriceDetailListAdapter
  /**
   * These views are resolved lazily by id, so none of them may be read before setContentView in
   * setUpListeners.
   */
  private val productIcon by bindView<ImageView>(R.id.detail_price_product_icon)
  private val productName by bindView<TextView>(R.id.detail_price_product_name)
  private val progress by bindView<View>(R.id.detail_price_progress)
  private val errorLayout by bindView<View>(R.id.error_layout)
  private val errorReload by bindView<View>(R.id.error_reload)
  private val priceLayout by bindView<View>(R.id.detail_price_layout)
  private val priceList by bindView<RecyclerView>(R.id.detail_price_list)

  /**
   * Items the helper does not handle fall through to the default handling.
   */
  override fun onOptionsItemSelected(item: MenuItem) =
      actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

  override fun bindDisposables(disposables: CompositeDisposable) {
    // The header is filled once from the product, and the product id is passed to
    // CarType.fromDescription to pick the map icon.
    productName.text = outputs.product.description
    productIcon.setDrawable(CarType.fromDescription(outputs.product.id).getMapIcon())
    // The subscription is held in the given disposables, so it stays active until they are
    // cleared.
    disposables.add(outputs.observeState().subscribe { renderState(it) })
  }

  override fun setUpViews() {
    (application as App).injector.getRideDetailComponent().createPriceDetailComponent(PriceDetailComponent.Module()).inject(this)
  }

  override fun setUpListeners() {
    setContentView(R.layout.activity_history_detail_price)
    actionBarHelper = ActionBarHelper(this, ::getSupportActionBar, ::finish)
    actionBarHelper.enableHomeUp()
    supportActionBar?.setBackgroundDrawable(ColorDrawable(getCompatColor(R.color.vip_green)))
    setTitle(R.string.ride_detail_price_title)

    priceList.layoutManager = LinearLayoutManager(this)
    priceList.adapter = priceDetailListAdapter
    errorReload.setOnClickListener { inputs.reload() }
  }

  private fun renderState(state: Out.State) {
    when (state) {
      Out.State.Loading -> {
        errorLayout.setVisible(false)
        priceLayout.setVisible(false)
        progress.setVisible(true)
      }
      Out.State.Success -> {
        errorLayout.setVisible(false)
        priceLayout.setVisible(true)
        progress.setVisible(false)
      }
      // Unknown is rendered like Error, so the reload button is offered for any request state that
      // maps to neither Loading nor Success.
      Out.State.Error, Out.State.Unknown -> {
        errorLayout.setVisible(true)
        priceLayout.setVisible(false)
        progress.setVisible(false)
      }
    }
  }
}
